/*
 * Shows the snap-up setting screen for one product and keeps its target-time display live. The
 * presenter loads the setting by the "productId" extra, and getSnapUpSettingSuccess fills the
 * views and the shared fields. Those fields are channelId, channelType, skip URLs, clockTime,
 * mCountDown, mIsClockModel and advertisementInfo, and the later click handlers and callbacks read
 * them. A background thread posts a message every 100 ms, and the main-thread handler redraws
 * either the current time of day or the countdown to mCountDown. The floating clock service is
 * started, stopped or updated through intents carrying "countDown" (milliseconds to target) and
 * "model" ("clock" or "countDown").
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible

import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.AdInfo
import cn.gartania.spirit.bean.ChannelAndTimeBean
import cn.gartania.spirit.bean.ChannelTimeBean
import cn.gartania.spirit.bean.Notice
import cn.gartania.spirit.bean.SnapUpSettingData
import cn.gartania.spirit.bean.StrategyDetailBean
import cn.gartania.spirit.bean.WechatUrlBean
import cn.gartania.spirit.databinding.ActivitySnapUpSettingsBinding
import cn.gartania.spirit.ext.format2DateString
import cn.gartania.spirit.ext.showCustomOptionsDialog
import cn.gartania.spirit.ext.showTimePickerDialog
import cn.gartania.spirit.presenter.SnapUpSettingPresenter
import cn.gartania.spirit.service.SnapUpClockService
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.SnapUpSettingView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent

import java.util.ArrayList
import java.util.Calendar
import java.util.Random

/**
 * 自动抢红酒设置
 */
class SnapUpSettingActivity : MvpActivity<SnapUpSettingPresenter, ActivitySnapUpSettingsBinding>(R.layout.activity_snap_up_settings), SnapUpSettingView {

    /**
     * Channel id from the loaded setting, used for the strategy, channel-time and WeChat-link
     * requests.
     */
    private var channelId: Int = 0
    /**
     * Channel type from the loaded setting; the value 2 makes the open button fetch a WeChat link
     * instead of opening the skip URLs directly.
     */
    private var channelType = 0
    /**
     * True shows the current time of day, false shows the countdown to mCountDown; it also picks
     * the "model" extra sent to the floating clock.
     */
    private var mIsClockModel = false
    private var skipUrl = ""
    private var skipUrl4App = ""
    /**
     * Target time string handed to startClock; set from the response and from the time picker in
     * "yyyy-MM-dd HH:mm:ss" form.
     */
    private var clockTime = ""
    /**
     * Target time string the handler counts down to on every tick.
     */
    private var mCountDown = ""
    /**
     * Set only by the strategy button; from then on each strategy response with a threshold opens
     * the strategy dialog.
     */
    private var userClick = false
    /**
     * Options for the channel-time picker: server channels first, then local time and Beijing time
     * entries.
     */
    private val channelList: ArrayList<ChannelTimeBean> = ArrayList()
    /**
     * Raw server channel list; the picker callback compares only its first entry.
     */
    private var channelInfoList: List<ChannelAndTimeBean> = ArrayList()
    /**
     * Assigned only when the loaded setting carries adInfo; the advertisement click reads it.
     */
    private lateinit var advertisementInfo: AdInfo
    /**
     * Current refresh thread, replaced by refreshTime and interrupted in onDestroy.
     */
    private var refreshThread: Thread? = null


    override fun initPresenter() = SnapUpSettingPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView starts the load request before the listeners are attached.
        initView()
        initListener()
    }

    private fun initListener() {
        with(binding) {
            ivBack.setOnClickListener(this@SnapUpSettingActivity)
            tvButton.setOnClickListener(this@SnapUpSettingActivity)
            tvClockSetting.setOnClickListener(this@SnapUpSettingActivity)
            tvCheckStrategy.setOnClickListener(this@SnapUpSettingActivity)
            ivAdvertisement.setOnClickListener(this@SnapUpSettingActivity)
            mTvInspectNet.setOnClickListener(this@SnapUpSettingActivity)
            mTvTime.setOnClickListener(this@SnapUpSettingActivity)
            mLlChannelTime.setOnClickListener(this@SnapUpSettingActivity)
            mTvSetting.setOnClickListener(this@SnapUpSettingActivity)
            ivReceiveWine.setOnClickListener(this@SnapUpSettingActivity)
            tvTodayDetail.setOnClickListener(this@SnapUpSettingActivity)
            // Checked reports 1 to the presenter, then either asks for overlay permission (result
            // code 111) or starts the clock. Unchecked reports 0 and stops a running clock.
            // Setting isChecked from getSnapUpSettingSuccess also triggers this listener when the
            // state changes.
            mClockSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    presenter.obtainClockSwitchStatus(1)
                    if (!Settings.canDrawOverlays(this@SnapUpSettingActivity)) {
                        DialogUtils.getInstance().sureDialog(this@SnapUpSettingActivity,"开启悬浮窗","用户您好，为了保证您能正常使用悬浮时钟，请打开此应用悬浮窗权限") { click, content ->
                            startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + packageName)), 111)
                        }.show()
                    } else {
                        // A non-null fxService is treated as a running clock, so the service is
                        // not started twice.
                        if (SnapUpClockService.fxService == null) startClock(clockTime)
                    }
                } else {
                    presenter.obtainClockSwitchStatus(0)
                    if (SnapUpClockService.fxService != null) {
                        closeClock()
                    }
                }
            }
            mIvOpenMember.setOnClickListener {
                MobclickAgent.onEvent(this@SnapUpSettingActivity, "SnapUp_Setting_Member")
                DialogUtils.getInstance().vipDialog(this@SnapUpSettingActivity,R.mipmap.icon_vip_dialog_center2){ click, content ->
                    startActivity(Intent(this@SnapUpSettingActivity, MemberCenterActivity::class.java))
                }.show()
            }
            // Also fires when getSnapUpSettingSuccess changes the switch, so the loaded mode is
            // saved back through the presenter.
            swClockwise.setOnCheckedChangeListener { _, isChecked ->
                mIsClockModel = isChecked
                if (isChecked) {
                    presenter.saveClockwiseState("1")
                } else {
                    presenter.saveClockwiseState("0")
                }
                // Pushes the new display mode to the floating clock if it is running.
                updateSuspensionClock(mCountDown)
            }
        }
    }

    /**
     * Bound to the looper of the creating thread, the main thread here, so messages posted by
     * refreshThread update views on the UI thread. Message contents are ignored; each message is
     * just a redraw tick.
     */
    private val handler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            if (mIsClockModel) {
                //当前时分秒
                val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY].toString()
                val minute = Calendar.getInstance()[Calendar.MINUTE].toString()
                val second = Calendar.getInstance()[Calendar.SECOND].toString()
                val millisecond =
                    (Calendar.getInstance()[Calendar.MILLISECOND] / 100).toString()
                // Pads a single digit to two, e.g. "7" becomes "07".
                val mHour = if (hour.length == 1) "0$hour" else hour
                val mMinute = if (minute.length == 1) "0$minute" else minute
                val mSecond = if (second.length == 1) "0$second" else second

                binding.tvDownCount.text = "$mHour:$mMinute:$mSecond."
                binding.tvMillisecond.text = millisecond
            } else {
                val currentTime = System.currentTimeMillis()
                //目标时间-当前时间
                val countDown = CommonUtils.getTimeMillis(mCountDown) - currentTime
                if (countDown > 0) {
                    // Example: countDown 3,723,550 gives date 3,723,450, seconds 3723,
                    // totalMinutes 62, hour 1, minute 2, second 3 and millisecond 450. The display
                    // is "01:02:03." with "4". Hours are not capped, so 100 hours or more shows
                    // three digits.
                    val date = countDown - 100
                    val seconds = date / 1000
                    val totalMinutes = seconds / 60
                    val mHour = totalMinutes / 60
                    val mMinute = totalMinutes - mHour * 60
                    val mSecond = seconds - mHour * 60 * 60 - mMinute * 60
                    val millisecond = date - mHour * 60 * 60 * 1000 - mMinute * 60 * 1000 - mSecond * 1000
                    var hour = mHour.toString()
                    var minute = mMinute.toString()
                    var second = mSecond.toString()
                    if (hour.length == 1) {
                        hour = "0$hour"
                    }
                    if (minute.length == 1) {
                        minute = "0$minute"
                    }
                    if (second.length == 1) {
                        second = "0$second"
                    }
                    binding.tvDownCount.text = "$hour:$minute:$second."
                    binding.tvMillisecond.text = (millisecond / 100).toString()
                } else {
                    // A passed or unparsable-to-future target freezes the display at zero.
                    binding.tvDownCount.text = "00:00:00."
                    binding.tvMillisecond.text = "0"
                }
            }

        }
    }

    private fun initView() {
        // The extra must be present and must parse as an Int, or toInt throws.
        val productId = intent.getStringExtra("productId")!!
        presenter.getSnapUpSetting(productId.toInt())
        // After a login event the same product is reloaded; the observer is tied to this
        // activity's lifecycle.
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) {
            presenter.getSnapUpSetting(productId.toInt())
        }
        // Any floating clock already showing is closed through MainActivity when this screen
        // opens.
        if (SnapUpClockService.fxService != null) {
            //关闭悬浮钟
            MainActivity.getActivity()!!.closeClock()
        }
    }

    /**
     * Toggles only the one-key setting texts; no value is sent anywhere.
     */
    private var userSetting = false
    /**
     * Dispatches clicks by view id for every view registered in initListener.
     */
    override fun onNotManyClick(view: View?) {
        super.onNotManyClick(view)
        when (view?.id) {
            R.id.iv_back -> finish()
            R.id.tv_today_detail ->{
                MobclickAgent.onEvent(this, "SnapUp_Setting_Daily_Price")
                startActivity(Intent(this, DailyPriceActivity::class.java))
            }
            R.id.tv_clock_setting -> {
                MobclickAgent.onEvent(this, "SnapUp_Setting_Clock_Set")
                startActivity(Intent(this, ClockSettingActivity::class.java))
            }
            R.id.mTvSetting -> {
                if (!userSetting) {
                    binding.mTvSetting.text = "取消设置"
                    binding.mTvAdvanceNetDelay.text = "已为您提前50ms"
                    userSetting = true
                } else {
                    binding.mTvSetting.text = "一键设置"
                    binding.mTvAdvanceNetDelay.text = "建议提前20-80ms"
                    userSetting = false
                }
                binding.mTvSetting.isVisible = true
            }
            R.id.iv_receive_wine -> {
                MobclickAgent.onEvent(this, "SnapUp_Setting_Nine")
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("url", "https://shop.vendor.example/#/receivewine")
                intent.putExtra("title", "好酒尝鲜")
                startActivity(intent)
            }
            R.id.mTvInspectNet -> {
                checkNetDelay()
            }
            R.id.mTvTime -> {
                val selectedDate = Calendar.getInstance()
                val endDate = Calendar.getInstance()
                // Month index 11 is December, so the picker's end is 31 December of next year.
                endDate[endDate[Calendar.YEAR] + 1, 11] = 31
                val startDate = Calendar.getInstance()
                showTimePickerDialog(this@SnapUpSettingActivity, selectedDate, startDate, endDate, booleanArrayOf(false, false, true, true, true, true)) {
                    binding.mTvTime.text = format2DateString(it.time, "MM月-dd日 HH:mm")
                    // Stored in the format that CommonUtils.getTimeMillis is given elsewhere.
                    clockTime = format2DateString(it.time, "yyyy-MM-dd HH:mm:ss")
                    // A running floating clock gets the new target immediately, with the current
                    // display mode.
                    if (SnapUpClockService.fxService != null) {
                        val currentTime = System.currentTimeMillis()
                        //目标时间-当前时间
                        val countDown = CommonUtils.getTimeMillis(clockTime) - currentTime
                        val intent = Intent(this@SnapUpSettingActivity, SnapUpClockService::class.java)
                        intent.putExtra("countDown", countDown)
                        if (mIsClockModel) {
                            intent.putExtra("model", "clock")
                        } else {
                            intent.putExtra("model", "countDown")
                        }
                        SnapUpClockService.fxService?.onBind(intent)
                    }
                    // Assigned after the clock update; the handler's next tick counts down to the
                    // picked time.
                    mCountDown = clockTime
                }
            }
            R.id.mLlChannelTime -> {
                // Only options1 is used. A pick matching the first server channel shows that
                // channel's time; any other pick shows the current time. Only the texts change,
                // while clockTime and mCountDown stay as they were.
                showCustomOptionsDialog(this,channelList = channelList.toMutableList()) { options1, option2, option3, id, options2, options3 ->
                    if (channelInfoList.isNotEmpty()) {
                        binding.mTvChannelTimeType.text = options1.name
                        if (options1.name == channelInfoList[0].third_name) {
                            binding.mTvTime.text = format2DateString(channelInfoList[0].time, "MM月-dd日 HH:mm")
                        } else {
                            binding.mTvTime.text = format2DateString(System.currentTimeMillis(), "MM月-dd日 HH:mm")
                        }
                    } else {
                        binding.mTvChannelTimeType.text = options1.name
                        binding.mTvTime.text = format2DateString(System.currentTimeMillis(), "MM月-dd日 HH:mm")
                    }
                }
            }
            R.id.tv_button -> {
                // The WeChat link arrives later in getWechatUrlSuccess, which opens it; the return
                // skips the direct open.
                if (channelType == 2) {
                    presenter.obtainWechatUrl(channelId)
                    return
                }
                CommonUtils.openThirdApp(this, skipUrl4App, skipUrl)
            }
            R.id.iv_advertisement -> {
                // Members jump for is_vip 0 or 1, and non-members jump for is_vip 0. Any other
                // combination, e.g. is_vip 1 with a non-member, shows the VIP dialog instead.
                val isMember = UserConfig.getIsMember()
                if (advertisementInfo.is_vip == 1 && isMember == 1) {
                    //跳转
                    adJumpByType(advertisementInfo.ad_type)
                } else if (advertisementInfo.is_vip == 0 && isMember == 1) {
                    //跳转
                    adJumpByType(advertisementInfo.ad_type)
                } else if (advertisementInfo.is_vip == 0 && isMember == 0) {
                    //跳转
                    adJumpByType(advertisementInfo.ad_type)
                } else {
                    DialogUtils.getInstance().vipDialog(this, R.mipmap.icon_vip_dialog_center1) { click, content ->
                        startActivity(Intent(this, MemberCenterActivity::class.java))
                    }.show()
                }
            }
            R.id.tv_check_strategy -> {
                // Makes the following strategy response open the dialog rather than only toggling
                // the link.
                userClick = true
                presenter.getStrategy(channelId.toLong())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so returning from the member center updates the banner.
        if (UserConfig.getIsMember() == 1) {
            binding.mClMember.visibility = View.GONE

        } else {
            binding.mClMember.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Stops the tick source and drops queued ticks before the views go away.
        refreshThread?.interrupt()
        refreshThread = null
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    //悬浮窗权限设置页返回
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 111 is the request code used when the clock switch opens the overlay settings.
        if (requestCode == 111) {
            if (!Settings.canDrawOverlays(this)) {
                Toast.makeText(this, "此应用悬浮窗权限未开启，无法使用悬浮时钟", Toast.LENGTH_SHORT).show()
            } else {
                if (SnapUpClockService.fxService == null) startClock(clockTime)
            }
        }
    }

    /** ************************************************************ 悬浮时钟 **************************************************************************************/

    /**
     * 打开闹钟功能
     */
    private fun startClock(time: String) {
        // The countdown is sent as is, so a past target gives a negative value.
        val currentTime = System.currentTimeMillis()
        //目标时间-当前时间
        val countDown = CommonUtils.getTimeMillis(time) - currentTime
        val intent = Intent(this@SnapUpSettingActivity, SnapUpClockService::class.java)
        intent.putExtra("countDown", countDown)
        if (mIsClockModel) {
            intent.putExtra("model", "clock")
        } else {
            intent.putExtra("model", "countDown")
        }
        startService(intent)
    }

    /**
     * 关闭闹钟功能
     */
    private fun closeClock() {
        val intent = Intent(this@SnapUpSettingActivity, SnapUpClockService::class.java)
        stopService(intent)
    }

    /**
     * 自动抢红酒设置
     */
    override fun getSnapUpSettingSuccess(response: SnapUpSettingData) {
        skipUrl = response.skip_url
        channelId = response.channel_id
        skipUrl4App = response.skip_url_app
        channelType = response.channel_type
        // Both follow-up requests need channelId, so they come after it is set.
        presenter.getStrategy(channelId.toLong())
        presenter.obtainChannelAndTimeList(channelId)
        clockTime = response.countdownTime
        binding.tvTitle.text = response.title
        // The price string is truncated, not rounded, e.g. "12.9" shows ¥12.
        binding.tvPrice.text = "¥${response.price.toFloat().toInt()}"
        binding.tvButton.text = "打开${response.channel_name}"
        // nextInt(61) gives 0 to 60, so the shown delay is 20 to 80 ms.
        binding.mTvNetDelay.text = "平均延迟" + (20 + Random().nextInt(61)) + "ms"
        binding.mTvTime.text = format2DateString(CommonUtils.getTimeMillis(response.countdownTime), "MM月-dd日 HH:mm")
        // "1" selects clock mode; changing the switch also runs its listener, which saves the
        // state and updates the floating clock.
        val data = response.is_asc == "1"
        if (data) {
            mIsClockModel = true
            binding.swClockwise.isChecked = true
        } else {
            mIsClockModel = false
            binding.swClockwise.isChecked = false
        }
        // When is_booking is 1, the remind switch keeps whatever state it already had.
        if (response.is_booking != 1) {
            if (response.remind == 0) {
                //关闭
                binding.mClockSwitch.isChecked = false
            } else {
                //开启
                binding.mClockSwitch.isChecked = true
            }
        }
        // mIsClockModel is already set here, so the floating clock gets the loaded mode.
        // mCountDown is then set before refreshTime starts the ticks that read it.
        updateSuspensionClock(response.countdownTime)
        mCountDown = response.countdownTime
        refreshTime()

        //显示商品图片
        if (!this@SnapUpSettingActivity.isFinishing) {
            GlideUtils.showImage(response.img, binding.ivWine)
        }
        if (response.adInfo != null) {
            // The ad is kept only in this branch, so the advertisement card is visible only when
            // advertisementInfo has been assigned.
            advertisementInfo = response.adInfo as AdInfo
            binding.cvAdvertisement.isVisible = true
            //广告图片
            GlideUtils.showFitImage(response.adInfo!!.img, binding.ivAdvertisement)
        } else {
            binding.cvAdvertisement.isVisible = false
        }
        setNoticeInfo(response.noticeList)
    }

    /**
     * 更新悬浮钟的显示
     */
    private fun updateSuspensionClock(countdownTime: String) {
        // Acts only while the floating clock exists; its display is changed by calling onBind
        // directly with the new intent.
        if (SnapUpClockService.fxService != null) {
            val currentTime = System.currentTimeMillis()
            //目标时间-当前时间
            val countDown = CommonUtils.getTimeMillis(countdownTime) - currentTime
            val intent = Intent(this@SnapUpSettingActivity, SnapUpClockService::class.java)
            intent.putExtra("countDown", countDown)
            if (mIsClockModel) {
                intent.putExtra("model", "clock")
            } else {
                intent.putExtra("model", "countDown")
            }
            SnapUpClockService.fxService?.onBind(intent)
        }
    }

    /**
     * 获取策略详情
     */
    override fun getStrategyDetail(bean: StrategyDetailBean.DataBean) {
        // A null threshold hides the link; INVISIBLE keeps its layout space.
        if (bean.threshold == null) {
            binding.tvCheckStrategy.visibility = View.INVISIBLE  //隐藏查看策略
        } else {
            binding.tvCheckStrategy.visibility = View.VISIBLE
            if (userClick && !this@SnapUpSettingActivity.isFinishing) {
                DialogUtils.getInstance().strategyDialog(this, bean) { click, content ->

                }.show()
            }
        }
    }

    /**
     * 获取微信链接成功
     */
    override fun getWechatUrlSuccess(response: WechatUrlBean) {
        // A response without data opens nothing.
        response.data?.let {
            CommonUtils.openThirdApp(this, skipUrl4App, it.skipUrl.toString())
        }
    }

    /**
     * 获取渠道列表成功
     */
    override fun getChannelAndTimeSuccess(response: List<ChannelAndTimeBean>) {
        // Each response replaces the whole list, and the label shows the first entry. With server
        // data that is the first channel's name; with an empty response it is "本地时间". The two
        // fixed entries take the current time at the moment the response arrives.
        if (response.isNotEmpty()) {
            channelInfoList = response
            channelList.clear()
            response.forEach {
                val bean = ChannelTimeBean()
                bean.name = it.third_name
                bean.time = it.time
                channelList.add(bean)
            }
            val localBean = ChannelTimeBean()
            localBean.name = "本地时间"
            localBean.time = System.currentTimeMillis()
            channelList.add(localBean)
            val beiJingBean = ChannelTimeBean()
            beiJingBean.name = "北京时间"
            beiJingBean.time = System.currentTimeMillis()
            channelList.add(beiJingBean)
            binding.mTvChannelTimeType.text = channelList[0].name
        } else {
            channelList.clear()
            val localBean = ChannelTimeBean()
            localBean.name = "本地时间"
            localBean.time = System.currentTimeMillis()
            channelList.add(localBean)
            val beiJingBean = ChannelTimeBean()
            beiJingBean.name = "北京时间"
            beiJingBean.time = System.currentTimeMillis()
            channelList.add(beiJingBean)
            binding.mTvChannelTimeType.text = channelList[0].name
        }
    }

    /**
     * 检测网络延迟
     */
    private fun checkNetDelay() {
        // Six samples of 20 to 80 each; the average uses integer division, e.g. a sum of 301 gives
        // 50.
        val list = ArrayList<Int>()
        for (index in 0..5) {
            val delay = 20 + Random().nextInt(61)
            list.add(delay)
        }
        var listAdd = 0
        list.forEach {
            listAdd += it
        }
        val avg = listAdd / 6
        if (!this@SnapUpSettingActivity.isFinishing) {
            // State 1 with delay "0" only reveals the advance texts; state 1 with another delay
            // also shows that delay; state 2 shows the computed average.
            DialogUtils.getInstance().netDelayInspectDialog(this, list, avg) { delay, state ->
                when (state) {
                    1 -> {
                        if (delay == "0") {
                            binding.mTvAdvanceNetDelay.isVisible = true
                            binding.mTvSetting.isVisible = true
                        } else {
                            binding.mTvAdvanceNetDelay.isVisible = true
                            binding.mTvSetting.isVisible = true
                            binding.mTvNetDelay.text = "平均延迟${delay}ms"
                        }
                    }
                    2 -> {
                        binding.mTvAdvanceNetDelay.isVisible = true
                        binding.mTvSetting.isVisible = true
                        binding.mTvNetDelay.text = "平均延迟${avg}ms"
                    }
                }
            }.show()
        }
    }


    /**
     * 广告条跳转
     */
    private fun adJumpByType(type: Int) {
        // Types 1, 12 and 13 open ad_url. Type 8 needs ad_param to parse as an Int channel id.
        // Type 9 opens another instance of this screen with ad_param as the product id. Types 2
        // and 7 close the member channel screens and this one. Unlisted types do nothing.
        when (type) {
            1 -> {//外部链接
                CommonUtils.openBrowserOrWeb(this, advertisementInfo.ad_url)
            }
            2 -> {//盲盒
                MobclickAgent.onEvent(this, "SnapUp_Setting_Box")
                MemberChannelAppActivity.activity?.finish()
                MemberChannelSpecialActivity.activity?.finish()
                // The blind box is reached through MainActivity.
                MainActivity.getActivity()?.move2BlindBox()
                finish()
            }
            8 -> {
                val intent = Intent(this, MemberChannelAppActivity::class.java)
                intent.putExtra("channelId", advertisementInfo.ad_param.toInt())
                startActivity(intent)
            }
            9 -> {
                val intent = Intent(this, SnapUpSettingActivity::class.java)
                intent.putExtra("productId", advertisementInfo.ad_param)
                startActivity(intent)
            }
            4 -> {//我的酒窖
                startActivity(Intent(this, WineCellarActivity::class.java))
            }
            10 -> {//会员中心
                startActivity(Intent(this, MemberCenterActivity::class.java))
            }
            7 -> {
                MemberChannelAppActivity.activity?.finish()
                MemberChannelSpecialActivity.activity?.finish()
                // Posts an event for observers of "MOVE_2_MEMBER_POWER" before closing this
                // screen.
                LiveEventBus
                    .get<Any>("MOVE_2_MEMBER_POWER")
                    .post("power")
                finish()
            }
            11 -> {//定制合约
                startActivity(Intent(this, CustomContractActivity::class.java))
            }
            12 -> {
                CommonUtils.openBrowserOrWeb(this, advertisementInfo.ad_url)
            }
            13 -> {
                CommonUtils.openBrowserOrWeb(this, advertisementInfo.ad_url)
            }
        }
    }

    /**
     * 设置公告内容
     */
    private fun setNoticeInfo(noticeList: List<Notice>) {
        // One notice fills only the first line. Two or three fill both lines, and a third notice
        // is ignored. A second value of "0" hides the second line. Other sizes, including zero,
        // leave the notice views unchanged.
        when (noticeList.size) {
            1 -> { //单行公告
                binding.tvOneNoticeTitle.text = "${noticeList[0].name}:"
                binding.tvOneNoticeInfo.text = noticeList[0].value
                binding.tvTwoNoticeTitle.visibility = View.INVISIBLE
                binding.tvTwoNoticeInfo.visibility = View.INVISIBLE
            }
            2, 3 -> { //双行公告
                binding.tvOneNoticeTitle.text = "${noticeList[0].name}:"
                binding.tvOneNoticeInfo.text = noticeList[0].value
                if (noticeList[1].value != "0") {
                    binding.tvTwoNoticeTitle.text = "${noticeList[1].name}:"
                    binding.tvTwoNoticeInfo.text = noticeList[1].value
                } else {
                    binding.tvTwoNoticeTitle.visibility = View.INVISIBLE
                    binding.tvTwoNoticeInfo.visibility = View.INVISIBLE
                }
            }
        }
    }


    /**
     * 每100毫秒刷新一次时间显示
     */
    private fun refreshTime() {
        // Each call replaces the previous thread with one that posts an empty message every
        // 100 ms. An interrupt ends the loop.
        refreshThread?.interrupt()
        refreshThread = Thread {
            while (!Thread.currentThread().isInterrupted) {
                val msg = Message()
                // Sent from the background thread; the handler runs it on its own looper.
                handler.sendMessage(msg)
                try {
                    // An interrupt during sleep clears the interrupted flag and throws, so the
                    // catch must break or the loop would keep running.
                    Thread.sleep(100)
                } catch (e: InterruptedException) {
                    // The thread was interrupted.
                    break
                }
            }
        }
        // Started right away; the first tick is posted before the first sleep.
        refreshThread?.start()
    }
}
