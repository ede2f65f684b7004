/*
 * Shows a two-pane picker where the user picks a province and then turns monitoring on or off for
 * its cities, with a header filled from the "info" and "channelInfo" intent extras. The
 * presenter's obtainAreaSubscribeList result arrives in getAreaSubscribeListSuccess. That result
 * fills the province list, and refreshAdapter fills the city list from the selected province's
 * secondList. Tapping a city's status button calls presenter.setMonitorCity. Its callbacks,
 * setMonitorCity and setCancelMonitorCity, update the tapped row, post REFRESH_MONITOR and reload
 * the whole list. provincePosition and clickPosition carry the user's choice from the click
 * handlers into these later callbacks.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.IMouTaiCityAdapter
import cn.gartania.spirit.adapter.IMouTaiProvinceAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.ChannelInfoBean
import cn.gartania.spirit.bean.IMouTaiSubscribeDataBean
import cn.gartania.spirit.bean.MonitorBean
import cn.gartania.spirit.databinding.ActivityImoutaiMonitorBinding
import cn.gartania.spirit.presenter.IMouTaiMonitorPresenter
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.IMouTaiMonitorView

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus

class IMouTaiMonitorActivity :
    MvpActivity<IMouTaiMonitorPresenter, ActivityImoutaiMonitorBinding>(R.layout.activity_imoutai_monitor),
    IMouTaiMonitorView {

    /**
     * Index of the city row whose status was last tapped; both presenter callbacks write the new
     * state into this row of mCityAdapter.data.
     */
    var clickPosition: Int = 0
    /**
     * Kept across reloads so getAreaSubscribeListSuccess shows the same province again after each
     * refresh.
     */
    var provincePosition: Int = 0

    private val mProvinceAdapter by lazy {
        IMouTaiProvinceAdapter()
    }

    private val mCityAdapter by lazy {
        IMouTaiCityAdapter()
    }

    override fun initPresenter(): IMouTaiMonitorPresenter {
        return IMouTaiMonitorPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        if (intent.getStringExtra("info") != null) {
            val info = intent.getStringExtra("info")
            val bean = Gson().fromJson(info, MonitorBean::class.java)
            binding.tvMonitorNum.text = bean.monitorNumber
            if (bean.monitorTime.isNotEmpty()) {
                // monitorTime must hold at least one comma; for example "08,30" puts "08" in
                // tvHour and "30" in tvMinute.
                val times = bean.monitorTime.split(",")
                val hour = times[0]
                val minute = times[1]
                binding.tvHour.text = hour
                binding.tvMinute.text = minute
            }
        }
        if (intent.getStringExtra("channelInfo") != null) {
            val info = intent.getStringExtra("channelInfo")
            val bean = Gson().fromJson(info, ChannelInfoBean::class.java)
            // Skips the text and the Glide image load once the activity is finishing.
            if (!isFinishing) {
                binding.tvChannelName.text = bean.name
                GlideUtils.showImage(bean.logo, binding.ivWine)
            }
        }
        // The result comes back through getAreaSubscribeListSuccess, which is also the point where
        // both lists first get data.
        presenter.obtainAreaSubscribeList()

        // Reloads on LOGIN_SUCCESS so the subscribe states match the user who just logged in; the
        // observer is bound to this activity's lifecycle.
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) {
            presenter.obtainAreaSubscribeList()
        }

        binding.mRvProvince.layoutManager = LinearLayoutManager(this)
        binding.mRvProvince.adapter = mProvinceAdapter
        binding.mRvCity.layoutManager = LinearLayoutManager(this)
        binding.mRvCity.adapter = mCityAdapter
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        mProvinceAdapter.setOnItemClickListener { adapter, view, position ->
            provincePosition = position
            refreshAdapter(position)
        }

        mCityAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.mTvMonitorStatus -> {
                    // Only when getIsMember() returns 1 can a city be toggled; anyone else gets
                    // the dialog, whose button opens MemberCenterActivity.
                    if (UserConfig.getIsMember() == 1) {
                        clickPosition = position
                        val bean = mCityAdapter.data[position]
                        // Sends 1 for a row whose is_subscribe is 0 and 2 for any other value.
                        if (bean.is_subscribe == 0) {
                            presenter.setMonitorCity(bean.code, bean.p_code, 1)
                        } else {
                            presenter.setMonitorCity(bean.code, bean.p_code, 2)
                        }
                    } else {
                        DialogUtils.getInstance()
                            .vipDialog(this, R.mipmap.icon_vip_dialog_center1) { _, _ ->
                                startActivity(Intent(this, MemberCenterActivity::class.java))
                            }.show()
                    }
                }
            }
        }
    }

    override fun onNotManyClick(view: View?) {
        super.onNotManyClick(view)
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }
            else -> {
            }
        }
    }

    /**
     * Applies provincePosition again after the data is replaced, so the city pane matches the
     * highlighted province.
     */
    override fun getAreaSubscribeListSuccess(response: List<IMouTaiSubscribeDataBean>) {
        mProvinceAdapter.replaceData(response)
        refreshAdapter(provincePosition)
    }

    override fun setMonitorCity() {
        // Updates the row right away, tells other observers through REFRESH_MONITOR, and then
        // reloads, which replaces both adapters' data with the server's state.
        mCityAdapter.data[clickPosition].is_subscribe = 1
        mCityAdapter.notifyDataSetChanged()
        LiveEventBus.get<Any>("REFRESH_MONITOR").post("refresh")
        presenter.obtainAreaSubscribeList()
    }

    override fun setCancelMonitorCity() {
        mCityAdapter.data[clickPosition].is_subscribe = 0
        mCityAdapter.notifyDataSetChanged()
        LiveEventBus.get<Any>("REFRESH_MONITOR").post("refresh")
        presenter.obtainAreaSubscribeList()
    }

    /**
     * position must be a valid index into the province data; the city list becomes that province's
     * secondList.
     */
    private fun refreshAdapter(position: Int) {
        mProvinceAdapter.selectedItemPosition(position)
        mProvinceAdapter.notifyDataSetChanged()
        val bean = mProvinceAdapter.data[position]
        val list = bean.secondList
        mCityAdapter.replaceData(list)
        mCityAdapter.notifyDataSetChanged()
    }

}
