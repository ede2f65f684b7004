/*
 * Shows one member channel: its header, monitor status and product list, and lets the user toggle
 * monitoring, subscribe to items or follow ad cards. On creation it reads channelId from the
 * intent, binds the adapter and asks the presenter for the channel detail. It asks again after
 * each login event. The presenter answers through the view callbacks at the bottom, which store
 * isChannelVip and isMonitor for the click handlers and replace the adapter data. Each monitor or
 * subscribe success reloads the detail and posts bus events so other screens can refresh; VIP-only
 * actions for non-members open a membership dialog instead.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.MemberChannelAppAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.MemberChannelDetailData
import cn.gartania.spirit.bean.SubscribeNumDataBean
import cn.gartania.spirit.databinding.ActivityMemberChannelAppBinding
import cn.gartania.spirit.presenter.MemberChannelAppPresenter
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.MemberChannelAppView

import com.jeremyliao.liveeventbus.LiveEventBus

class MemberChannelAppActivity : MvpActivity<MemberChannelAppPresenter, ActivityMemberChannelAppBinding>(R.layout.activity_member_channel_app),
    MemberChannelAppView {

    /**
     * Because the field is static, other screens can reach a live instance without holding a
     * reference; when instances stack, for example through ad_type 8, only the newest one is kept.
     */
    companion object {
        /**
         * Points at the most recently created instance. It is set in initView and cleared in
         * onDestroy when it still points at that instance.
         */
        var activity: MemberChannelAppActivity? = null
    }

    /**
     * Read lazily on its first use in initView; a missing extra yields channel 0, which is still
     * sent to the presenter.
     */
    private val mChannelId by lazy { intent.getIntExtra("channelId", 0) }
    /**
     * Copied from the last detail response; any value other than 0 makes the monitor button
     * require membership.
     */
    private var isChannelVip = 0
    /**
     * String form of channelMonitor from the last response. "0" makes the next monitor tap send
     * "1", and any other value sends "2"; before the first response it is empty, so a tap then
     * sends "2".
     */
    private var isMonitor = ""
    private val channelAdapter by lazy { MemberChannelAppAdapter() }

    override fun initPresenter(): MemberChannelAppPresenter = MemberChannelAppPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        initListener()
    }

    override fun onDestroy() {
        // Clears the static reference only when no newer instance has replaced it, so closing an
        // older screen does not drop the newer one.
        if (activity === this) activity = null
        super.onDestroy()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.tvMonitor.setOnClickListener(this)
        binding.tvFunction.setOnClickListener(this)

        // Clicks are routed by the tapped child view: cl opens the product's snap-up settings,
        // cv_advertisement runs handleAdClick and iv_btn toggles the item subscription.
        channelAdapter.setOnItemChildClickListener { _, v, position ->
            when (v.id) {
                R.id.cl -> {
                    // Members pass straight through. For anyone else, only items with is_vip == 1
                    // and a membership value of exactly 0 show the dialog, whose confirm opens
                    // MemberCenterActivity; a membership value other than 0 or 1 falls into the
                    // open branch.
                    if (UserConfig.getIsMember() == 1) {
                        startActivity(
                            Intent(this, SnapUpSettingActivity::class.java).putExtra(
                                "productId", channelAdapter.data[position].product_id.toString()
                            )
                        )
                    } else {
                        if (channelAdapter.data[position].is_vip == 1 && UserConfig.getIsMember() == 0) {
                            DialogUtils.getInstance().vipDialog(
                                this@MemberChannelAppActivity,
                                R.mipmap.icon_vip_dialog_center1,
                                { _, _ ->
                                    startActivity(Intent(this@MemberChannelAppActivity, MemberCenterActivity::class.java))
                                }).show()
                        } else {
                            startActivity(
                                Intent(this, SnapUpSettingActivity::class.java).putExtra(
                                    "productId", channelAdapter.data[position].product_id.toString()
                                )
                            )
                        }
                    }
                }

                R.id.cv_advertisement -> {
                    // Same membership gating as the card click above, but the item's ad fields are
                    // passed to handleAdClick.
                    if (UserConfig.getIsMember() == 1) {
                        handleAdClick(
                            channelAdapter.data[position].ad_type,
                            channelAdapter.data[position].ad_url,
                            channelAdapter.data[position].ad_param
                        )
                    } else {
                        if (channelAdapter.data[position].is_vip == 1 && UserConfig.getIsMember() == 0) {
                            DialogUtils.getInstance().vipDialog(
                                this@MemberChannelAppActivity,
                                R.mipmap.icon_vip_dialog_center1,
                                { _, _ ->
                                    startActivity(Intent(this@MemberChannelAppActivity, MemberCenterActivity::class.java))
                                }).show()
                        } else {
                            handleAdClick(
                                channelAdapter.data[position].ad_type,
                                channelAdapter.data[position].ad_url,
                                channelAdapter.data[position].ad_param
                            )
                        }
                    }

                }

                R.id.iv_btn -> {
                    // The first setSubscriber argument is "1" (subscribe) when is_subscribe is 0
                    // and "2" otherwise, followed by the item id and "0". A VIP item for anyone
                    // whose membership value is not 1 shows the dialog; non-VIP items toggle for
                    // everyone.
                    if (channelAdapter.data[position].is_vip == 1 && UserConfig.getIsMember() == 1) {
                        if (channelAdapter.data[position].is_subscribe == 0) {
                            presenter.setSubscriber("1", channelAdapter.data[position].id.toString(),"0")
                        } else {
                            presenter.setSubscriber("2", channelAdapter.data[position].id.toString(),"0")
                        }
                    } else if (channelAdapter.data[position].is_vip == 1){
                        DialogUtils.getInstance().vipDialog(
                            this@MemberChannelAppActivity,
                            R.mipmap.icon_vip_dialog_center1,
                            { _, _ ->
                                startActivity(Intent(this@MemberChannelAppActivity, MemberCenterActivity::class.java))
                            }).show()
                    } else {
                        // 不是VIP
                        if (channelAdapter.data[position].is_subscribe == 0) {
                            presenter.setSubscriber("1", channelAdapter.data[position].id.toString(),"0")
                        } else {
                            presenter.setSubscriber("2", channelAdapter.data[position].id.toString(),"0")
                        }
                    }
                }
            }
        }
    }

    /**
     * Dispatches on ad_type. Types 1, 12 and 13 open ad_url; 2 and 7 hand off to other screens and
     * close this one; 4, 10 and 11 open fixed screens; 8 opens another channel and 9 a product.
     * Any other value, null included, does nothing. A null ad_url becomes the text "null" in the
     * string template.
     */
    private fun handleAdClick(
        ad_type: Int?, ad_url: String?, ad_param: String?
    ) {
        when(ad_type) {
            1 -> {
                CommonUtils.openBrowserOrWeb(
                    this,
                    "$ad_url"
                )
            }
            2 -> {
                // If MainActivity has no live static instance, the safe call skips the move, but
                // this screen still finishes.
                MainActivity.activity?.move2BlindBox()
                finish()
            }
            4 -> {
                startActivity(
                    Intent(
                        this,
                        WineCellarActivity::class.java
                    )
                )
            }
            7 -> {
                // Navigation is left to whoever observes MOVE_2_MEMBER_POWER on the bus; this
                // screen only posts the event and closes.
                LiveEventBus.get<Any>("MOVE_2_MEMBER_POWER").post("power")
                finish()
            }
            8 -> {
                startActivity(Intent(this, MemberChannelAppActivity::class.java).apply {
                    // ad_param must hold an integer channel id: null throws at !!, and non-numeric
                    // text throws NumberFormatException from toInt. The new instance becomes the
                    // static activity.
                    putExtra("channelId",ad_param!!.toInt())
                })
            }
            9 -> {
                startActivity(Intent(this, SnapUpSettingActivity::class.java).apply {
                    // Passed as a String, possibly null, matching the String productId that the
                    // item clicks send.
                    putExtra("productId", ad_param)
                })
            }
            10 -> {
                startActivity(Intent(this, MemberCenterActivity::class.java))
            }
            11 -> {
                startActivity(Intent(this, CustomContractActivity::class.java))
            }
            12 -> {
                CommonUtils.openBrowserOrWeb(this, "$ad_url")
            }
            13 -> {
                CommonUtils.openBrowserOrWeb(this, "$ad_url")
            }
            else -> {

            }
        }
    }


    private fun initView() {
        activity = this
        binding.rvAppChannel.layoutManager = LinearLayoutManager(this)
        binding.rvAppChannel.adapter = channelAdapter

        presenter.obtainMemberChannelDetailData(mChannelId)

        // Reloads after a login anywhere in the app, since the membership-dependent flags in the
        // detail may change. Passing this as owner ties the observer to this activity's lifecycle.
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) {
            presenter.obtainMemberChannelDetailData(mChannelId)
        }

    }

    override fun onNotManyClick(view: View?) {
        super.onNotManyClick(view)
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_monitor -> {
                // On a non-VIP channel anyone may toggle monitoring; on a VIP channel only a
                // membership value of 1 may, and anyone else gets the membership dialog.
                if (isChannelVip == 0) {
                    // 不是VIP频道
                    if (isMonitor == "0") {
                        // 没有全部开启监控
                        presenter.setMemberChannelMonitor("1", mChannelId.toString())
                    } else {
                        // 全部开启监控
                        presenter.setMemberChannelMonitor("2", mChannelId.toString())
                    }
                } else {
                    if (UserConfig.getIsMember() == 1) {
                        if (isMonitor == "0") {
                            // 没有全部开启监控
                            presenter.setMemberChannelMonitor("1", mChannelId.toString())
                        } else {
                            // 全部开启监控
                            presenter.setMemberChannelMonitor("2", mChannelId.toString())
                        }
                    } else {
                        DialogUtils.getInstance().vipDialog(
                            this@MemberChannelAppActivity,
                            R.mipmap.icon_vip_dialog_center1,
                            { _, _ ->
                                startActivity(Intent(this@MemberChannelAppActivity, MemberCenterActivity::class.java))
                            }).show()
                    }
                }
            }

            R.id.tv_function -> {
                // The dialog's listener is empty, so the dialog only shows the explanation.
                DialogUtils.getInstance().functionExplainDialog(this) { _, _ -> }.show()
            }
        }
    }


    override fun getMemberChannelDetail(response: MemberChannelDetailData) {
        // These two fields are what the monitor button reads on its next tap, so they must be
        // refreshed on every response.
        isChannelVip = response.is_channel_vip.toInt()
        isMonitor = response.channelMonitor.toString()
        binding.tvChannelName.text = response.name
        binding.tvMonitorNum.text = response.monitorNumber.toString()
        // The response can arrive after the screen has closed, so the logo load is skipped for a
        // destroyed activity.
        if (!this.isDestroyed) GlideUtils.showFitImage(response.logo, binding.ivLogo)

        if (response.monitorTime.isNotEmpty()) {
            // monitorTime is read as "hour,minute", for example "08,30" shows 08 and 30. A
            // non-empty value without a comma throws IndexOutOfBoundsException at index 1.
            val hour = response.monitorTime.split(",")[0]
            val minute = response.monitorTime.split(",")[1]
            binding.tvHour.text = hour
            binding.tvMinute.text = minute
        }

        // The label names the action the next tap performs: 0 offers enabling all monitoring, and
        // any other value offers cancelling it.
        if (response.channelMonitor == 0) {
            binding.tvMonitor.text = "全部开启监控"
        } else {
            binding.tvMonitor.text = "全部取消监控"
        }

        // The whole list is replaced, so the is_subscribe and is_vip values used by the click
        // handler always come from the latest response.
        channelAdapter.replaceData(response.channelProduct)

    }

    override fun setMemberChannelMonitor(response: SubscribeNumDataBean) {
        // Reloading makes isMonitor and the button label follow the server state;
        // REFRESH_MEMBER_POWER lets listening screens update too.
        presenter.obtainMemberChannelDetailData(mChannelId)
        LiveEventBus.get<Any>("REFRESH_MEMBER_POWER").post("refresh")
    }

    override fun cancelMemberChannelMonitor(response: SubscribeNumDataBean) {
        presenter.obtainMemberChannelDetailData(mChannelId)
        LiveEventBus.get<Any>("REFRESH_MEMBER_POWER").post("refresh")
    }

    override fun setSubscribeSuccess(response: SubscribeNumDataBean) {
        // The returned num is posted on MESSAGE_ADD before the reload; the cancel callback below
        // posts it on MESSAGE_REDUCE instead.
        LiveEventBus.get<Any>("MESSAGE_ADD").post(response.num)
        presenter.obtainMemberChannelDetailData(mChannelId)
        LiveEventBus.get<Any>("REFRESH_MEMBER_POWER").post("refresh")
    }

    override fun cancelSubscribeSuccess(response: SubscribeNumDataBean) {
        LiveEventBus.get<Any>("MESSAGE_REDUCE").post(response.num)
        presenter.obtainMemberChannelDetailData(mChannelId)
        LiveEventBus.get<Any>("REFRESH_MEMBER_POWER").post("refresh")
    }
}
