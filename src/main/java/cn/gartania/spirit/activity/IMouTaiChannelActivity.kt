/*
 * Shows one channel's monitoring summary and a paged list of monitored shops. The data is
 * requested through the presenter and delivered to the view callbacks. Every resume and every
 * LOGIN_SUCCESS event reload from page 1, and the adapter's load-more hook requests the next page.
 * The success callback replaces or appends rows according to page. The last monitor and channel
 * info are kept for the add-monitor screen, and clickPosition ties a shield tap to the callback
 * that sets that row's status.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.ChannelInfoBean
import cn.gartania.spirit.bean.IMouTaiDataBean
import cn.gartania.spirit.bean.MonitorBean
import cn.gartania.spirit.bean.MonitorShopBean
import cn.gartania.spirit.databinding.ActivityImoutaiChannelBinding
import cn.gartania.spirit.adapter.IMouTaiChannelAdapter
import cn.gartania.spirit.presenter.IMouTaiChannelPresenter
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.view.IMouTaiChannelView

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus

class IMouTaiChannelActivity :
    MvpActivity<IMouTaiChannelPresenter, ActivityImoutaiChannelBinding>(R.layout.activity_imoutai_channel),
    IMouTaiChannelView {
    /**
     * Read from the intent, 0 when absent, and sent with every page request.
     */
    private var channelId = 0
    private lateinit var skipData: MonitorBean
    private lateinit var channelData: ChannelInfoBean
    private val mChannelAdapter by lazy { IMouTaiChannelAdapter() }
    /**
     * Reset to 1 on resume and login, raised on load-more, and read by the success callback to
     * choose between replacing and appending.
     */
    private var page = 1
    /**
     * Row of the last shield tap, used by both shield callbacks. It stays -1 until a tap.
     */
    private var clickPosition = -1

    override fun initPresenter(): IMouTaiChannelPresenter {
        return IMouTaiChannelPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        channelId = intent.getIntExtra("channelId", 0)
        binding.mRvMonitorShop.layoutManager = LinearLayoutManager(this)
        binding.mRvMonitorShop.adapter = mChannelAdapter

        LiveEventBus
            .get<Any>("LOGIN_SUCCESS")
            .observe(this) {
                page = 1
                presenter.obtainIMouTaiHomeData(page, channelId)
            }
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.mTvAddMonitor.setOnClickListener(this)
        binding.mTvJump.setOnClickListener(this)
        mChannelAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.mTvShield) {
                clickPosition = position
                val bean = (mChannelAdapter.data[position]) as MonitorShopBean
                // Status 1 sends 2 and status 2 sends 1. Any other status sends nothing.
                when (bean.status) {
                    1 -> {
                        presenter.setShieldShop(bean.shop_code, 2)
                    }

                    2 -> {
                        presenter.setShieldShop(bean.shop_code, 1)
                    }
                }
            }
        }
        mChannelAdapter.setOnLoadMoreListener({
            // Page is incremented before the request, so after page 3 the next call asks for page
            // 4.
            page++
            presenter.obtainIMouTaiHomeData(page, channelId)
        }, binding.mRvMonitorShop)
    }

    override fun onNotManyClick(view: View?) {
        super.onNotManyClick(view)
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.mTvJump -> {
                CommonUtils.Jump2App(this, "com.moutai.mall")
            }

            R.id.mTvAddMonitor -> {
                // Both infos are set only by a successful load, so a tap before the first response
                // returns without opening the monitor screen.
                if (!::skipData.isInitialized || !::channelData.isInitialized) return
                val intent = Intent(this, IMouTaiMonitorActivity::class.java)
                intent.putExtra("info", Gson().toJson(skipData))
                intent.putExtra("channelInfo", Gson().toJson(channelData))
                startActivity(intent)
            }
        }
    }

    override fun getIMouTaiHomeDataSuccess(response: IMouTaiDataBean) {
        skipData = response.monitorInfo
        channelData = response.channelInfo
        binding.mTvMonitorNum.text = response.monitorInfo.monitorNumber
        binding.mTvChannelName.text = response.channelInfo.name
        if (!isFinishing) {
            GlideUtils.showImage(response.channelInfo.logo, binding.mIvWine)
        }
        // The first two comma-separated parts fill hour and minute. For example, "8,30" shows 8
        // and 30.
        if (response.monitorInfo.monitorTime.isNotEmpty()) {
            val hourStr = response.monitorInfo.monitorTime.split(",")[0]
            val minuteStr = response.monitorInfo.monitorTime.split(",")[1]

            binding.mTvHour.text = hourStr
            binding.mTvMinute.text = minuteStr
        }
        // Each row takes the channel logo first.
        if (page == 1) {
            response.monitorShopList.forEach {
                it.logo = response.channelInfo.logo
            }
            mChannelAdapter.setNewData(response.monitorShopList)
        } else {
            response.monitorShopList.forEach {
                it.logo = response.channelInfo.logo
            }
            mChannelAdapter.addData(response.monitorShopList)
        }
        // An empty page ends load-more. Any rows mark this load complete so another can start.
        if (response.monitorShopList.size == 0) {
            mChannelAdapter.loadMoreEnd()
        } else {
            mChannelAdapter.loadMoreComplete()
        }
    }

    override fun setShieldShop() {
        (mChannelAdapter.data[clickPosition]).status = 1
        mChannelAdapter.notifyDataSetChanged()
    }

    override fun setCancelShieldShop() {
        (mChannelAdapter.data[clickPosition]).status = 2
        mChannelAdapter.notifyDataSetChanged()
    }

    /**
     * This also runs right after onCreate, so the first load happens here. Returning from the
     * monitor screen refetches from page 1.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        presenter.obtainIMouTaiHomeData(page, channelId)
    }
}
