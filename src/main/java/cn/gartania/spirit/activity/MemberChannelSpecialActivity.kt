/*
 * Shows the detail of one replenishment channel, picked by the "channelId" intent extra, and lets
 * the user toggle monitoring on it or follow advertisement items in its product list. On creation
 * it binds the list adapter, asks the presenter for the channel detail, and asks again whenever a
 * LOGIN_SUCCESS event arrives. The presenter answers through the view callbacks.
 * obtainReplenishmentChannelDetail stores the VIP and monitor flags that the monitor button reads
 * later. The monitor callbacks broadcast refresh events and fetch the detail again, so the flags
 * and button text follow the server state. A companion field exposes the live instance to other
 * screens.
 */
package cn.gartania.spirit.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.ReplenishmentChannelAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.Product
import cn.gartania.spirit.bean.ReplenishmentChannelDetailData
import cn.gartania.spirit.bean.SubscribeNumDataBean
import cn.gartania.spirit.bean.WechatUrlBean
import cn.gartania.spirit.databinding.ActivityMemberChannelSpecialBinding
import cn.gartania.spirit.presenter.MemberChannelSpecialPresenter
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.MemberChannelSpecialView
import com.jeremyliao.liveeventbus.LiveEventBus

class MemberChannelSpecialActivity : MvpActivity<MemberChannelSpecialPresenter, ActivityMemberChannelSpecialBinding>(R.layout.activity_member_channel_special), MemberChannelSpecialView {
    companion object {
        /**
         * Set in initView; onDestroy clears it only while it still points to the dying instance,
         * so a newer instance is not cleared by an older one.
         */
        var activity: MemberChannelSpecialActivity? = null
    }

    /**
     * Stays empty until the first detail response. Any value other than "0", including that empty
     * start, makes the monitor button send mode "2".
     */
    private var isMonitor: String = ""
    /**
     * Stays -1 until the detail arrives. Only the value 0 lets the monitor button skip the
     * membership check.
     */
    private var isChannelVip: Int = -1
    private val mChannelAdapter by lazy {
        ReplenishmentChannelAdapter()
    }
    /**
     * Read once, on first use. A missing extra yields 0, and that 0 is then sent with every
     * request.
     */
    private val channelId by lazy {
        intent.getIntExtra("channelId", 0)
    }

    override fun initPresenter(): MemberChannelSpecialPresenter {
        return MemberChannelSpecialPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    override fun onDestroy() {
        if (activity === this) {
            activity = null
        }
        super.onDestroy()
    }

    private fun initView() {
        activity = this
        binding.rvSpecialChannel.layoutManager = LinearLayoutManager(this)
        binding.rvSpecialChannel.adapter = mChannelAdapter
        presenter.obtainReplenishmentChannelDetail(channelId)
        // Observed with this activity as lifecycle owner, so a login elsewhere reloads this
        // channel's detail only while the screen is alive.
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) { presenter.obtainReplenishmentChannelDetail(channelId) }
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.tvMonitor.setOnClickListener(this)
        binding.tvJumpChannel.setOnClickListener(this)
        binding.tvFunction.setOnClickListener(this)
        // Only taps on the advertisement card act, dispatched on ad_type. Types without a branch,
        // such as 3, do nothing. For example, ad_type 8 with ad_param "42" opens
        // MemberChannelAppActivity for channel 42.
        mChannelAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.cv_advertisement) {
                val item = mChannelAdapter.data.get(position) as Product
                when ((mChannelAdapter.data.get(position) as Product).ad_type) {
                    1 -> {
                        CommonUtils.openBrowserOrWeb(this, item.ad_url)
                    }
                    2 -> {
                        // If no MainActivity instance is registered, the call is skipped, but this
                        // screen still finishes.
                        MainActivity.activity?.move2BlindBox()
                        finish()
                    }
                    4 -> {
                        startActivity(Intent(this, WineCellarActivity::class.java))
                    }
                    7 -> {
                        LiveEventBus.get<Any>("MOVE_2_MEMBER_POWER").post("power")
                        finish()
                    }
                    8 -> {
                        startActivity(Intent(this, MemberChannelAppActivity::class.java).apply {
                            putExtra("channelId", item.ad_param.toInt())
                        })
                    }
                    9 -> {
                        startActivity(Intent(this, SnapUpSettingActivity::class.java).apply {
                            putExtra("productId", item.ad_param)
                        })
                    }
                    10 -> {
                        startActivity(Intent(this, MemberCenterActivity::class.java))
                    }
                    11 -> {
                        startActivity(Intent(this, CustomContractActivity::class.java))
                    }

                    12 -> {
                        CommonUtils.openBrowserOrWeb(this, item.skip_url)
                    }

                    13 -> {
                        // Uses this screen's channelId rather than the item's parameter. The URL
                        // comes back through getWechatUrlSuccess.
                        presenter.obtainWechatUrl(channelId)
                    }

                }
            }
        }
    }

    /**
     * Receives the clicks that initListener registered with this activity as the listener.
     */
    override fun onNotManyClick(v: View?) {
        super.onNotManyClick(v)
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_function -> {
                DialogUtils.getInstance().functionExplainDialog(this, { p1, p2 -> }).show()
            }
            R.id.tv_monitor -> {
                // A channel with isChannelVip 0 can be toggled by anyone. Otherwise only users
                // with getIsMember() == 1 can toggle it. For example, isChannelVip 1 with a
                // non-member shows the VIP dialog, whose callback opens MemberCenterActivity.
                if (isChannelVip == 0) {
                    if (isMonitor == "0") {
                        presenter.setMemberChannelMonitor("1", channelId.toString())
                    } else {
                        presenter.setMemberChannelMonitor("2", channelId.toString())
                    }
                } else {
                    if (UserConfig.getIsMember() == 1) {
                        if (isMonitor == "0") {
                            presenter.setMemberChannelMonitor("1", channelId.toString())
                        } else {
                            presenter.setMemberChannelMonitor("2", channelId.toString())
                        }
                    } else {
                        DialogUtils.getInstance().vipDialog(this, R.mipmap.icon_vip_dialog_center1) { _, _ ->
                            startActivity(Intent(this, MemberCenterActivity::class.java))
                        }.show()
                    }
                }
            }
            R.id.tv_jump_channel -> {
                presenter.obtainWechatUrl(channelId)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun obtainReplenishmentChannelDetail(response: ReplenishmentChannelDetailData) {
        isChannelVip = response.is_channel_vip
        isMonitor = response.channelMonitor.toString()
        binding.tvChannelName.text = response.name
        binding.tvMonitorNum.text = response.monitorNumber.toString()
        // monitorTime is "hour,minute"
        if (response.monitorTime.isNotEmpty()) {
            // For example, "8,30" puts "8" in the hour view and "30" in the minute view.
            val hour = response.monitorTime.split(",").get(0)
            val minute = response.monitorTime.split(",").get(1)
            binding.tvHour.text = hour
            binding.tvMinute.text = minute
        }
        // Skips loading the logo once the screen is finishing, so no image load starts for a
        // closing activity.
        if (!isFinishing) {
            GlideUtils.showImage(response.logo, binding.ivWine)
        }
        if (response.channelMonitor == 0) {
            binding.tvMonitor.text = "开启监控"
        } else {
            binding.tvMonitor.text = "监控中"
        }
        // Replaces the whole list with the new products rather than appending to it.
        mChannelAdapter.replaceData(response.productList)
    }

    override fun setMemberChannelMonitor(response: SubscribeNumDataBean) {
        // Posts the returned count on MESSAGE_ADD and asks member-power screens to refresh. The
        // detail is then refetched so isMonitor and the button label reflect the change.
        LiveEventBus.get<Any>("MESSAGE_ADD").post(response.num)
        LiveEventBus.get<Any>("REFRESH_MEMBER_POWER").post("refresh")
        presenter.obtainReplenishmentChannelDetail(channelId)
    }

    override fun cancelMemberChannelMonitor(response: SubscribeNumDataBean) {
        // Unlike setMemberChannelMonitor, this posts no MESSAGE_ADD count and only refreshes
        // member power and the detail.
        LiveEventBus.get<Any>("REFRESH_MEMBER_POWER").post("refresh")
        presenter.obtainReplenishmentChannelDetail(channelId)
    }

    override fun getWechatUrlSuccess(response: WechatUrlBean) {
        // A response without data is ignored, so nothing opens.
        response.data?.let { CommonUtils.openBrowserOrWeb(this, it.skipUrl) }
    }
}
