/*
 * Lets the user configure a floating clock service: pick a time source from a channel list, switch
 * between clock and countdown modes, set an advance delay, a sound countdown and a colour change
 * interval, and start or stop the overlay. The presenter supplies channel data and the last saved
 * selection through the ClockSettingView callbacks, which fill two lists that share one adapter. A
 * background thread posts a message about every 100 ms to a main-thread Handler, which redraws the
 * large time display from the current mode and mCountDown. Changes that affect a running service
 * are sent by passing an Intent to onBind on the static SnapUpClockService.fxService instance.
 * Whether that field is null is also how the running state is read.
 */
package cn.gartania.spirit.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.ChannelAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.ChannelAndTimeBean
import cn.gartania.spirit.bean.ClockSettingDataBean
import cn.gartania.spirit.databinding.ActivityClockSettingBinding
import cn.gartania.spirit.ext.format2DateString
import cn.gartania.spirit.ext.showTimePickerDialog
import cn.gartania.spirit.presenter.ClockSettingPresenter
import cn.gartania.spirit.service.SnapUpClockService
import cn.gartania.spirit.tools.AudioPlayManager
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.Constants
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.ClockSettingView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import java.util.Calendar

/**
 * Implements ClockSettingView so the presenter created in initPresenter can report results back.
 * Clicks on the views registered in initListener arrive in onNotManyClick.
 */
class ClockSettingActivity :
    MvpActivity<ClockSettingPresenter, ActivityClockSettingBinding>(R.layout.activity_clock_setting),
    ClockSettingView {

    /**
     * Index 0 is a local time entry added in getChannelAndTimeSuccess, followed by copies of every
     * response item.
     */
    private val mChannelAllList = ArrayList<ChannelAndTimeBean>() // 所有的渠道列表 包含本地时间
    /**
     * Holds the local time entry plus at most the first five response items, and is the list the
     * adapter shows while collapsed.
     */
    private val mChannelHideList = ArrayList<ChannelAndTimeBean>() // 隐藏的渠道列表 包含本地时间

    /**
     * These two flags decide which branch of selectItem4Record runs when the record button is
     * tapped; getUserUseRecordSuccess sets them.
     */
    private var mChannelHideTag = true // 上次使用是否在隐藏列表中
    private var mChannelAllTag = false // 上次使用是否在全部列表中

    /**
     * Position of the saved channel in mChannelHideList or in mChannelAllList, depending on which
     * of the two flags above was set.
     */
    private var mRecordIndex = 0 // 之前选择的渠道index
    private var mRecordDelay = 0 // 之前选择的延迟值

    /**
     * Advance delay in ms that is saved with the selection. It is 0 by default, 50 after a one-key
     * setting, or mRecordDelay after the record is restored. Both modes share it, and switching
     * mode resets it to 0.
     */
    private var mDelayTime = 0

    private var isOpenTag = false // 是否打开了更多的开关
    /**
     * Id of the selected ChannelAndTimeBean; the local time entry has id 0, so that is also the
     * default.
     */
    private var mChannelId = 0 // 用户选择的时间的渠道
    private var isOneKeySetting = false // 是否自动优化
    /**
     * Works like isOneKeySetting but for the countdown panel. The two toggles are independent, but
     * both write mDelayTime.
     */
    private var isCountDownOneKeySetting = false
    /**
     * Countdown target in epoch ms, as picked in the time dialog. A value of 0 means no target and
     * draws an all-zero display.
     */
    private var mCountDown = 0L

    /**
     * True draws the wall clock and false draws the countdown; only setSelectClockModel changes
     * it.
     */
    private var isClockModel = true
    private var mSoundCountDownSecond = 0 // 声音倒计时
    private var mChangeBGColorSecond = 0 // 换色倒计时

    private val mAdapter by lazy {
        ChannelAdapter()
    }
    private var mClockState = false // 时钟的运行状态 默认是不在运行状态

    private var mIsPlay = false // 是否播放状态

    /**
     * Started in refreshTime and interrupted in onDestroy.
     */
    private var mTimeThread: Thread? = null

    /**
     * The Handler is built while the activity is constructed, so Looper.myLooper() returns the
     * main looper and handleMessage runs on the UI thread. That is what lets the worker thread in
     * refreshTime drive view updates. The message content is ignored; each message triggers a full
     * redraw.
     */
    private val handler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            if (isClockModel) {
                var h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toString()
                var m = Calendar.getInstance().get(Calendar.MINUTE).toString()
                var s = Calendar.getInstance().get(Calendar.SECOND).toString()
                // Tenths of a second as a single digit; for example, 487 ms gives 4.
                val mm = (Calendar.getInstance().get(Calendar.MILLISECOND) / 100).toString()

                if (h.length == 1) {
                    h = "0$h" //不够两位，往前拼0
                }
                if (m.length == 1) {
                    m = "0$m"
                }
                if (s.length == 1) {
                    s = "0$s"
                }
                binding.mTvHour.text = "$h:"
                binding.mTvMinute.text = "$m:"
                // With the millisecond switch on, the seconds field ends in a dot and the tenths
                // digit follows. With it off, the tenths view is blanked.
                if (Constants.SHOW_MILLISECOND) {
                    binding.mTvSecond.text = "$s."
                    binding.mTvMillisecond.text = mm
                } else {
                    binding.mTvSecond.text = s
                    binding.mTvMillisecond.text = ""
                }
            } else {
                // When no target is set, or a passed target has been cleared below, the display
                // shows zeros.
                if (mCountDown == 0L) {
                    binding.mTvHour.text = "00:"
                    binding.mTvMinute.text = "00:"
                    if (Constants.SHOW_MILLISECOND) {
                        binding.mTvSecond.text = "00."
                        binding.mTvMillisecond.text = "0"
                    } else {
                        binding.mTvSecond.text = "00"
                        binding.mTvMillisecond.text = ""
                    }
                } else {
                    // The target is turned into a text with the pattern yyyy-MM-dd HH:mm:ss, which
                    // has no millisecond field, before it is converted back into epoch ms.
                    val countDownTime: Long = CommonUtils.getTimeMillis(
                        format2DateString(
                            mCountDown,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    )
                    val countDownTime2Now: Long = countDownTime - System.currentTimeMillis()

                    if (countDownTime2Now > 0) {

                        // Each field comes from the remaining time minus 100 ms. For example,
                        // 3,725,450 ms left becomes 3,725,350, which gives tenths 37,253 % 10 = 3,
                        // seconds 3725 % 60 = 5, minutes 62 % 60 = 2 and hours 1, drawn as
                        // 01:02:05.3. Hours are not wrapped, so 100 hours or more show three
                        // digits.
                        val millisecond = (countDownTime2Now - 100) / 100 % 10
                        val second = (countDownTime2Now - 100) / 1000 % 60
                        val minute = (countDownTime2Now - 100) / 1000 / 60 % 60
                        val hour = (countDownTime2Now - 100) / 1000 / 60 / 60
                        var h = hour.toString()
                        var m = minute.toString()
                        var s = second.toString()
                        if (h.length == 1) {
                            h = "0$h"
                        }
                        if (m.length == 1) {
                            m = "0$m"
                        }
                        if (s.length == 1) {
                            s = "0$s"
                        }

                        binding.mTvHour.text = "$h:"
                        binding.mTvMinute.text = "$m:"

                        if (Constants.SHOW_MILLISECOND) {
                            binding.mTvSecond.text = "$s."
                            binding.mTvMillisecond.text = millisecond.toString()
                        } else {
                            binding.mTvSecond.text = s
                            binding.mTvMillisecond.text = ""
                        }

                    } else {
                        // Once the target is reached the countdown clears itself, and from the
                        // next tick on the zero branch above draws the display.
                        mCountDown = 0
                    }
                }
            }
        }
    }

    /**
     * The presenter is given this activity as its view.
     */
    override fun initPresenter() = ClockSettingPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView runs before initListener, so the first channel request, the ticker thread and
        // the bus observer are in place before any click is handled.
        initView()
        initListener()
    }

    override fun onDestroy() {
        // The ticker is stopped before the queued messages are dropped, so no further redraws are
        // scheduled against the views once they are destroyed.
        mTimeThread?.interrupt()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun initListener() {

        binding.ivBack.setOnClickListener(this)
        binding.mTvClockModel.setOnClickListener(this)
        binding.mTvCountDownModel.setOnClickListener(this)
        binding.mRlOpenLayout.setOnClickListener(this)
        binding.mTvInspectNet.setOnClickListener(this)
        binding.mTvCountDownInspectNet.setOnClickListener(this)
        binding.mTvCountDownTime.setOnClickListener(this)
        binding.mTvStartSuspension.setOnClickListener(this)
        binding.mTvSetting.setOnClickListener(this)
        binding.mTvCountDownSetting.setOnClickListener(this)
        binding.mLlReset.setOnClickListener(this)
        binding.mTvUserRecord.setOnClickListener(this)
        binding.mTvInstructions.setOnClickListener(this)
        binding.sShowMillisecond.setOnClickListener(this)
        binding.llSelectStyle.setOnClickListener(this)
        binding.llSoundCountDown.setOnClickListener(this)
        binding.llChangeBgColor.setOnClickListener(this)
        binding.tvPlaySound.setOnClickListener(this)


        // A tap on a channel tile selects it directly. The position indexes whichever list the
        // adapter holds at that moment.
        mAdapter.setOnItemClickListener { _, _, position ->
            selectItemByPosition(position)
        }
        // Writes straight into the shared Constants flag that handleMessage reads on every tick,
        // so the display changes format within about 100 ms.
        binding.sShowMillisecond.setOnCheckedChangeListener { _, isChecked ->
            Constants.SHOW_MILLISECOND = isChecked
        }
    }

    private fun initView() {
        // The channel list comes back through getChannelAndTimeSuccess, which fills the adapter
        // installed below.
        presenter.obtainChannelAndTimeList()
        binding.mRvChannel.layoutManager = GridLayoutManager(this, 3)
        binding.mRvChannel.adapter = mAdapter

        // The shown average delay is a random value from 20 to 80 inclusive. A new value is drawn
        // each time the mode is switched.
        val delayNumber = (20..80).random()
        binding.mTvNetDelay.text = "平均延迟${delayNumber}ms"
        binding.mTvCountDownTime.text = format2DateString(
            System.currentTimeMillis(),
            "MM-dd HH:mm"
        )

        binding.sShowMillisecond.isChecked = Constants.SHOW_MILLISECOND

        // A non-null static service instance is taken to mean that the floating clock is already
        // running.
        mClockState = SnapUpClockService.fxService != null

        refreshButton()

        refreshTime()

        // The observer is tied to this activity's lifecycle. Any CLOSE_CLOCK event marks the
        // overlay as closed and relabels the start button.
        LiveEventBus.get<Any?>("CLOSE_CLOCK").observe(this) {
            // 已经关闭
            mClockState = false
            refreshButton()
        }
    }

    override fun onNotManyClick(view: View?) {
        super.onNotManyClick(view)
        // Dispatches by view id; ids not listed here do nothing.
        when (view?.id) {

            R.id.iv_back -> {
                finish()
            }

            R.id.mTvInspectNet -> { // 网络延迟检测 钟表模式
                checkNetDelay("clock")
            }

            R.id.ll_select_style -> {
                startActivity(Intent(this, ClockStyleActivity::class.java))
            }

            R.id.tv_play_sound -> {
                // Playback depends on the notification stream volume. At zero volume a silent-mode
                // toast is shown and mIsPlay is left unchanged. Otherwise each tap toggles
                // AudioPlayManager between playing and stopped and swaps the button label.
                val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val maxRingVolume: Int = audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION)
                val currentRingVolume: Int = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
                if (currentRingVolume != 0) {
                    mIsPlay = !mIsPlay
                    if (mIsPlay) {
                        binding.tvPlaySound.text = "停止"
                        AudioPlayManager.startPlay(this)
                    } else {
                        binding.tvPlaySound.text = "试听"
                        AudioPlayManager.stopPlay()
                    }
                } else {
                    ToastUtil.showShortToast(this, "当前处于静音模式!")
                }
                Log.e("RING", "max:$maxRingVolume,current:$currentRingVolume")
            }

            R.id.ll_sound_count_down -> { // 声音倒计时设置
                showSoundCountDownDialog()
            }

            R.id.ll_change_bg_color -> {
                showChangeBGColorDialog()
            }

            R.id.mTvCountDownInspectNet -> { // 网络延迟检测 倒计时模式
                checkNetDelay("countDown")
            }

            R.id.mTvInstructions -> { // 使用说明
                startActivity(Intent(this, ClockInstructionsActivity::class.java))
            }

            R.id.mTvUserRecord -> {
                // Restores the saved delay first, then reselects the saved position.
                // selectItem4Record uses mChannelHideTag and mChannelAllTag to decide which list
                // that index refers to.
                mDelayTime = mRecordDelay
                selectItem4Record(mRecordIndex)
            }

            R.id.mTvStartSuspension -> {
                // The current choices are saved before the overlay is toggled, on both the open
                // path and the close path.
                presenter.saveUserSelect(
                    mChannelId.toString(),
                    mDelayTime.toString(),
                    mSoundCountDownSecond.toString(),
                    mChangeBGColorSecond.toString()
                )
                // 开启悬浮窗
                if (mClockState) { // 需要关闭
                    // The running instance is stopped. Any exception is ignored, and the state is
                    // marked closed either way.
                    if (SnapUpClockService.fxService != null) {
                        try {
                            SnapUpClockService.fxService.stopSelf()
                        } catch (e: Exception) {
                        }
                    }
                    mClockState = false
                } else {
                    // 已经关闭 需要开启
                    if (!Settings.canDrawOverlays(this)) {
                        // Without overlay permission, a dialog sends the user to the system
                        // overlay setting with request code 111. onActivityResult checks for that
                        // same code and creates the clock if permission was granted.
                        DialogUtils.getInstance()
                            .sureDialog(
                                this,
                                "开启悬浮窗",
                                "用户您好，为了保证您能正常使用悬浮时钟，请打开此应用悬浮窗权限"
                            ) { _, _ ->
                                val intent = Intent(
                                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:$packageName")
                                )
                                startActivityForResult(intent, 111)
                            }
                            .show()
                    } else {
                        // The null check stops a second instance from being started while one is
                        // running.
                        if (SnapUpClockService.fxService == null) {
                            val intent = Intent(this, SnapUpClockService::class.java)
                            // The service receives the time left until mCountDown in ms and the
                            // name of the current mode. UserConfig records the switch as on before
                            // startService is called.
                            intent.putExtra(
                                "countDown",
                                CommonUtils.getTimeMillis(
                                    format2DateString(
                                        mCountDown,
                                        "yyyy-MM-dd HH:mm:ss"
                                    )
                                ) - System.currentTimeMillis()
                            )
                            if (isClockModel) {
                                intent.putExtra("model", "clock")
                            } else {
                                intent.putExtra("model", "countDown")
                            }
                            mClockState = true
                            UserConfig.setClockSwitch(1)
                            startService(intent)
                        }
                    }

                }
                refreshButton()
            }

            R.id.mTvSetting -> { // 一键设置 钟表模式
                oneKeySettingClockModel()
            }

            R.id.mTvCountDownSetting -> { // 一键设置 倒计时模式
                oneKeySettingCountDownModel()
            }

            R.id.mLlReset -> {
                reset()
            }

            R.id.mTvCountDownTime -> {
                // 时间选择器
                val calendar = Calendar.getInstance()
                // Kotlin's indexed set on Calendar sets year, month and day here, so the picker's
                // upper bound is 31 December of next year; its lower bound is now.
                calendar[calendar[Calendar.YEAR] + 1, Calendar.DECEMBER] = 31
                showTimePickerDialog(this,
                    Calendar.getInstance(),
                    Calendar.getInstance(),
                    calendar,
                    booleanArrayOf(false, false, true, true, true, true)
                ) {
                    // The picked time becomes the countdown target. A running service gets the new
                    // remaining time and the current mode at once, and the button shows the target
                    // as MM-dd HH:mm.
                    mCountDown = it.time
                    if (SnapUpClockService.fxService != null) {
                        val intent = Intent(this, SnapUpClockService::class.java)
                        intent.putExtra(
                            "countDown",
                            CommonUtils.getTimeMillis(
                                format2DateString(
                                    mCountDown,
                                    "yyyy-MM-dd HH:mm:ss"
                                )
                            ) - System.currentTimeMillis()
                        )
                        if (isClockModel) {
                            intent.putExtra("model", "clock")
                        } else {
                            intent.putExtra("model", "countDown")
                        }
                        SnapUpClockService.fxService.onBind(intent)
                    }
                    binding.mTvCountDownTime.text = format2DateString(it.time, "MM-dd HH:mm")
                }
            }

            R.id.mRlOpenLayout -> { // 展开或隐藏更多
                // Toggles between the collapsed and full lists. The arrow turns 180 degrees on
                // each tap, so it alternates between its two orientations.
                if (isOpenTag) {
                    closeChannel()
                } else {
                    openChannel()
                }
                binding.mIvArrow.animate().rotationBy(180f)
            }

            R.id.mTvClockModel -> { // 钟表模式
                // 0 selects clock mode and 1 selects countdown mode; see setSelectClockModel.
                setSelectClockModel(0)
            }

            R.id.mTvCountDownModel -> { // 倒计时模式
                setSelectClockModel(1)
            }

        }
    }

    /**
     * Labels the start button from mClockState; call this after every change of that flag.
     */
    private fun refreshButton() {
        if (!mClockState) {
            binding.mTvStartSuspension.text = "开启悬浮"
        } else {
            binding.mTvStartSuspension.text = "关闭悬浮"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 111 is the request code used when the overlay setting is opened from the start button.
        if (requestCode == 111) {
            if (!Settings.canDrawOverlays(this)) {
                // SYSTEM_ALERT_WINDOW permission not granted...
                Toast.makeText(
                    this,
                    "此应用悬浮窗权限未开启，无法使用悬浮时钟",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Here the clock is created through MainActivity.activity instead of startService.
                // mClockState only becomes true when that activity reference exists, but the
                // button is refreshed either way.
                if (SnapUpClockService.fxService == null) {
                    UserConfig.setClockSwitch(1)
                    // 开启
                    MainActivity.activity?.let {
                        it.createClock()
                        mClockState = true
                    }
                    refreshButton()
                }
            }
        }
    }


    /**
     * Toggles a fixed 50 ms advance for clock mode. Turning it on sets mDelayTime to 50 and
     * relabels the button as cancel. Turning it off restores 0 and the 20–80 ms hint.
     */
    private fun oneKeySettingClockModel() {
        if (isOneKeySetting) {
            isOneKeySetting = false
            binding.mTvSetting.text = "一键设置"
            binding.mTvAdvanceNetDelay.text = "建议提前20-80ms"
            mDelayTime = 0
        } else {
            isOneKeySetting = true
            binding.mTvSetting.text = "取消设置"
            binding.mTvAdvanceNetDelay.text = "已为您提前50ms"
            mDelayTime = 50
        }
    }

    /**
     * The same toggle for the countdown panel, with its own flag and labels but writing the same
     * mDelayTime.
     */
    private fun oneKeySettingCountDownModel() {
        if (isCountDownOneKeySetting) {
            isCountDownOneKeySetting = false
            binding.mTvCountDownSetting.text = "一键设置"
            binding.mTvCountDownAdvanceNetDelay.text = "建议提前20-80ms"
            mDelayTime = 0
        } else {
            isCountDownOneKeySetting = true
            binding.mTvCountDownSetting.text = "取消设置"
            binding.mTvCountDownAdvanceNetDelay.text = "已为您提前50ms"
            mDelayTime = 50
        }
    }

    /**
     * Switches the visible panel, the tab background and the tab text styles, and clears
     * mDelayTime. The one-key flags and their labels are left as they are.
     */
    private fun setSelectClockModel(model: Int) {
        if (model == 0) { // 钟表模式
            isClockModel = true
            mDelayTime = 0

            // 如果服务已在运行,更新其模式
            if (SnapUpClockService.fxService != null) {
                // For clock mode, the service gets the current time as its countDown extra
                // together with the model name clock.
                val intent = Intent(this, SnapUpClockService::class.java)
                intent.putExtra("countDown", System.currentTimeMillis())
                intent.putExtra("model", "clock")
                SnapUpClockService.fxService.onBind(intent)
            }

            val delayNumber = (20..80).random()
            binding.mTvNetDelay.text = "平均延迟${delayNumber}ms"
            binding.mLlClockModel.setBackgroundResource(R.mipmap.icon_clock_model_left)
            binding.mTvClockModel.setTextColor(Color.parseColor("#333333"))
            binding.mTvClockModel.typeface = Typeface.DEFAULT_BOLD
            binding.mTvCountDownModel.setTextColor(Color.parseColor("#777777"))
            binding.mTvCountDownModel.typeface = Typeface.DEFAULT
            binding.mClClockLayout.visibility = View.VISIBLE
            binding.mClCountDownLayout.visibility = View.GONE
        } else { // 倒计时模式
            isClockModel = false
            mDelayTime = 0
            if (SnapUpClockService.fxService != null) {
                val intent = Intent(this, SnapUpClockService::class.java)
                // In countdown mode an unset target sends 0; otherwise it sends the time left
                // until mCountDown in ms.
                if (mCountDown == 0L) {
                    intent.putExtra("countDown", 0)
                    intent.putExtra("model", "countDown")
                } else {
                    intent.putExtra(
                        "countDown",
                        CommonUtils.getTimeMillis(
                            format2DateString(
                                mCountDown,
                                "yyyy-MM-dd HH:mm:ss"
                            )
                        ) - System.currentTimeMillis()
                    )
                    intent.putExtra("model", "countDown")
                }
                SnapUpClockService.fxService.onBind(intent)
            }
            val delayNumber = (20..80).random()
            binding.mTvCountDownNetDelay.text = "平均延迟${delayNumber}ms"
            binding.mLlClockModel.setBackgroundResource(R.mipmap.icon_clock_model_right)
            binding.mTvCountDownModel.setTextColor(Color.parseColor("#333333"))
            binding.mTvCountDownModel.typeface = Typeface.DEFAULT_BOLD
            binding.mTvClockModel.setTextColor(Color.parseColor("#777777"))
            binding.mTvClockModel.typeface = Typeface.DEFAULT
            binding.mClClockLayout.visibility = View.GONE
            binding.mClCountDownLayout.visibility = View.VISIBLE
        }
    }


    private fun refreshTime() {
        // This loop runs until the thread is interrupted in onDestroy. It posts one empty message
        // about every 100 ms, and each message redraws the whole time display.
        mTimeThread = Thread {
            while (!Thread.currentThread().isInterrupted) {
                val message = Message()
                handler.sendMessage(message)
                // Thread.sleep throws when the thread is interrupted during the pause, and that
                // clears the interrupt flag. In that case the break is what ends the loop.
                try {
                    Thread.sleep(100)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    break
                }
            }
        }
        mTimeThread?.start()
    }

    // 重置
    private fun reset() {
        // Clears the delay and the countdown target, turns both one-key toggles off and hides
        // their buttons and hints. They stay hidden until a network check shows them again.
        mDelayTime = 0
        mCountDown = 0

        isOneKeySetting = false
        binding.mTvSetting.text = "一键设置"
        binding.mTvSetting.visibility = View.INVISIBLE
        binding.mTvAdvanceNetDelay.visibility = View.INVISIBLE

        isCountDownOneKeySetting = false
        binding.mTvCountDownSetting.text = "一键设置"
        binding.mTvCountDownSetting.visibility = View.INVISIBLE
        binding.mTvCountDownAdvanceNetDelay.visibility = View.INVISIBLE

        // The first item is only selected when the adapter holds at least one item.
        if (mAdapter.data.isNotEmpty()) {
            // Selects the first entry of whichever list the adapter currently shows; in both lists
            // that entry is local time.
            selectItemByPosition(0)
        }

        if (SnapUpClockService.fxService != null) {
            val intent = Intent(this, SnapUpClockService::class.java)
            // mCountDown was zeroed above, so this branch always applies here and the service is
            // told to show an empty countdown.
            if (mCountDown == 0L) {
                intent.putExtra("countDown", 0)
                intent.putExtra("model", "countDown")
            }
            SnapUpClockService.fxService.onBind(intent)
        }
    }

    /**
     * Calls presenter.getUserUseRecord first. Its handler, getUserUseRecordSuccess, searches
     * mChannelHideList and mChannelAllList by id. An empty response leaves both lists and the
     * adapter as they were.
     */
    override fun getChannelAndTimeSuccess(response: List<ChannelAndTimeBean>) {
        presenter.getUserUseRecord()
        if (response.isNotEmpty()) {
            // 插入本地时间
            mChannelHideList.clear()
            mChannelAllList.clear()
            // The local time entry has id 0, an empty image and the current time. The same object
            // heads both lists.
            val localTime = ChannelAndTimeBean(
                0,
                0,
                0,
                "",
                "本地时间",
                System.currentTimeMillis(),
            )

            // 前5名组成隐藏的列表
            mChannelHideList.add(localTime)
            mChannelAllList.add(localTime)

            // Up to five entries from the response are taken.
            // Index 0 of the hidden list is the local time entry, so the hidden list holds at most
            // six items.
            for (i in 0 until minOf(5, response.size)) {
                // Hidden entries are the response objects themselves, while the full list below
                // gets new copies in which a null or empty image becomes an empty string.
                mChannelHideList.add(response[i])
            }

            // 全部列表
            for (i in response) {
                mChannelAllList.add(
                    ChannelAndTimeBean(
                        i.channel_id,
                        i.d_value,
                        i.id,
                        if (i.img.isNullOrEmpty()) "" else i.img,
                        i.third_name,
                        i.time,
                    )
                )
            }

            // 设置给隐藏列表
            mAdapter.replaceData(mChannelHideList)
            // The screen starts collapsed with position 0, the local time entry, selected.
            selectItemByPosition(0)
        }
    }

    /**
     * Applies the saved settings. For the colour change and sound countdown seconds, 0 shows the
     * off label, and for sound it also hides the preview button. The last used channel and delay
     * follow.
     */
    override fun getUserUseRecordSuccess(response: ClockSettingDataBean) {
        // 设置换色时间
        mChangeBGColorSecond = response.style_time.toInt()
        if (response.style_time.toInt() == 0) {
            binding.tvChangeBgColorSecond.text = "关闭"
        } else {
            binding.tvChangeBgColorSecond.text = "${response.style_time}s"
        }

        // 设置声音倒计时
        mSoundCountDownSecond = response.ahead_time.toInt()

        if (response.ahead_time.toInt() == 0) {
            binding.tvSoundCountDown.text = "关闭"
            binding.tvPlaySound.visibility = View.INVISIBLE
        } else {
            binding.tvSoundCountDown.text = "${response.ahead_time}s"
            binding.tvPlaySound.visibility = View.VISIBLE
        }

        // A saved channel id and delay that are both 0 mean local time with no delay. In that case
        // mRecordDelay and mRecordIndex keep their current values.
        if (response.thirdtime.thirdtime_id == 0 && response.thirdtime.thirdtime_d_value == 0) {
            binding.mTvSelectChannelRecode.text = "上次使用：本地时间"
            binding.mTvDelayContent.text = "延迟0ms"
        } else {
            mRecordDelay = response.thirdtime.thirdtime_d_value
            binding.mTvDelayContent.text = "延迟${response.thirdtime.thirdtime_d_value}ms"
            // Id -1 also means local time, but the saved delay is kept and position 0 of the
            // collapsed list is marked.
            if (response.thirdtime.thirdtime_id == -1) {
                // 本地时间
                mChannelHideTag = true
                mChannelAllTag = false
                mAdapter.selectedItemPosition(0)
                binding.mTvSelectChannelRecode.text = "上次使用：本地时间"
            } else {
                // Every match overwrites mRecordIndex, so when ids repeat the last match wins.
                for ((index, paging) in mChannelHideList.withIndex()) {
                    if (response.thirdtime.thirdtime_id == paging.id) {
                        mRecordIndex = index
                        mChannelHideTag = true
                        binding.mTvSelectChannelRecode.text =
                            "上次使用：${mChannelHideList[mRecordIndex].third_name}"
                    }
                }
                // An index of 0 after the collapsed search means either no match or a match on the
                // local time entry, and both fall through to the full list search. For example,
                // saved id 0 with delay 30 matches local time at index 0 in both lists, which ends
                // with mChannelHideTag false and mChannelAllTag true.
                if (mRecordIndex == 0) {
                    mChannelHideTag = false
                    for ((index, paging) in mChannelAllList.withIndex()) {
                        if (response.thirdtime.thirdtime_id == paging.id) {
                            mRecordIndex = index
                            mChannelAllTag = true
                            binding.mTvSelectChannelRecode.text =
                                "上次使用：${mChannelAllList[mRecordIndex].third_name}"
                        }
                    }
                }
            }
        }

    }

    override fun saveUserSelectSuccess() {

    }


    /**
     * Blanks the time text so digits from the previous source do not linger until the next tick.
     * It then shows the entry's name in three labels and its time on the countdown button, stores
     * its id and marks it in the adapter. The position must be valid for the list the adapter
     * currently holds.
     */
    private fun selectItemByPosition(position: Int) {
        binding.mTvHour.text = ""
        binding.mTvMinute.text = ""
        binding.mTvSecond.text = ""
        binding.mTvMillisecond.text = ""
        binding.mTvLocalTime.text = (mAdapter.data[position] as ChannelAndTimeBean).third_name
        binding.mTvLocalTimeText.text = (mAdapter.data[position] as ChannelAndTimeBean).third_name
        binding.mTvCountDownLocalTimeText.text =
            (mAdapter.data[position] as ChannelAndTimeBean).third_name
        binding.mTvCountDownTime.text = format2DateString(
            (mAdapter.data[position] as ChannelAndTimeBean).time,
            "MM-dd HH:mm"
        )

        mChannelId = (mAdapter.data[position] as ChannelAndTimeBean).id
        mAdapter.selectedItemPosition(position)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Both branches can run in one call, and each sets the same labels and selection. The second
     * branch first expands to the full list so that the position indexes mChannelAllList.
     */
    private fun selectItem4Record(position: Int) {
        if (mChannelHideTag) { // 选了隐藏列表
            binding.mTvLocalTime.text = (mAdapter.data[position] as ChannelAndTimeBean).third_name
            binding.mTvLocalTimeText.text =
                (mAdapter.data[position] as ChannelAndTimeBean).third_name
            binding.mTvCountDownLocalTimeText.text =
                (mAdapter.data[position] as ChannelAndTimeBean).third_name
            binding.mTvCountDownTime.text = format2DateString(
                (mAdapter.data[position] as ChannelAndTimeBean).time,
                "MM-dd HH:mm"
            )
            mChannelId = (mAdapter.data[position] as ChannelAndTimeBean).id
            mAdapter.selectedItemPosition(position)
            mAdapter.notifyDataSetChanged()
        }
        if (mChannelAllTag) { // 选了展开列表
            openChannel()
            binding.mTvLocalTime.text = (mAdapter.data[position] as ChannelAndTimeBean).third_name
            binding.mTvLocalTimeText.text =
                (mAdapter.data[position] as ChannelAndTimeBean).third_name
            binding.mTvCountDownLocalTimeText.text =
                (mAdapter.data[position] as ChannelAndTimeBean).third_name
            binding.mTvCountDownTime.text = format2DateString(
                (mAdapter.data[position] as ChannelAndTimeBean).time,
                "MM-dd HH:mm"
            )
            mChannelId = (mAdapter.data[position] as ChannelAndTimeBean).id
            mAdapter.selectedItemPosition(position)
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Swaps the adapter back to the short list and relabels the toggle; isOpenTag tracks which
     * list is shown.
     */
    private fun closeChannel() {
        isOpenTag = false
        mAdapter.replaceData(mChannelHideList)
        mAdapter.notifyDataSetChanged()
        binding.mTvOpen.text = "展示更多"
    }

    /**
     * Swaps the adapter to the full list. selectItem4Record also calls this before selecting a
     * full-list position.
     */
    private fun openChannel() {
        isOpenTag = true
        mAdapter.replaceData(mChannelAllList)
        mAdapter.notifyDataSetChanged()
        binding.mTvOpen.text = "收起"
    }

    /**
     * 检测网络
     * */
    private fun checkNetDelay(model: String) {
        // Builds six random samples from 20 to 80 and their integer mean. For example, 30, 40, 50,
        // 60, 70 and 80 sum to 330, and 330 / 6 gives 55.
        val delayList = ArrayList<Int>()
        var averageDelay = 0
        for (i in 0..5) {
            delayList.add((20..80).random())
        }
        for (i in delayList) {
            averageDelay += i.toInt()
        }
        averageDelay /= 6
        // The dialog is shown only while the activity is not finishing.
        if (!isFinishing) {
            DialogUtils.getInstance()
                .netDelayInspectDialog(
                    this@ClockSettingActivity,
                    delayList,
                    averageDelay
                ) { type, code ->
                    when (code) {
                        // Code 1 with type "0" shows the clock panel controls whatever the mode
                        // is. Any other type shows the controls of the given mode and displays
                        // type as its delay.
                        1 -> {
                            if (type == "0") {
                                binding.mTvAdvanceNetDelay.visibility = View.VISIBLE
                                binding.mTvSetting.visibility = View.VISIBLE
                            } else {
                                if (model == "clock") {
                                    binding.mTvAdvanceNetDelay.visibility = View.VISIBLE
                                    binding.mTvSetting.visibility = View.VISIBLE
                                    binding.mTvNetDelay.text = "平均延迟${type}ms"
                                } else {
                                    binding.mTvCountDownAdvanceNetDelay.visibility = View.VISIBLE
                                    binding.mTvCountDownSetting.visibility = View.VISIBLE
                                    binding.mTvCountDownNetDelay.text = "平均延迟${type}ms"
                                }
                            }
                        }
                        // Code 2 shows the controls of the given mode with the average computed
                        // above.
                        2 -> {
                            if (model == "clock") {
                                binding.mTvAdvanceNetDelay.visibility = View.VISIBLE
                                binding.mTvSetting.visibility = View.VISIBLE
                                binding.mTvNetDelay.text = "平均延迟${averageDelay}ms"
                            } else {
                                binding.mTvCountDownAdvanceNetDelay.visibility = View.VISIBLE
                                binding.mTvCountDownSetting.visibility = View.VISIBLE
                                binding.mTvCountDownNetDelay.text = "平均延迟${averageDelay}ms"
                            }
                        }
                    }
                }.show()
        }
    }

    /**
     * Attaches a four-item list above the colour row. A pick maps positions 0 to 3 onto 0, 10, 20
     * or 30 seconds, saves all four settings and shows the picked text.
     */
    private fun showChangeBGColorDialog() {
        val popupView = XPopup.Builder(this@ClockSettingActivity)
            .hasShadowBg(false) // 去掉半透明背景
            .isViewMode(true)
            .isClickThrough(false)
            .isCenterHorizontal(true)
            .popupPosition(PopupPosition.Top)
            .atView(binding.llChangeBgColor)
            .asAttachList(
                arrayOf("关闭", "10s", "20s", "30s"),
                null,
                { position, text ->
                    when (position) {
                        0 -> {
                            mChangeBGColorSecond = 0
                        }
                        1 -> {
                            mChangeBGColorSecond = 10
                        }
                        2 -> {
                            mChangeBGColorSecond = 20
                        }
                        3 -> {
                            mChangeBGColorSecond = 30
                        }
                    }
                    // Saves at once with the current channel, delay and sound value, so a single
                    // pick is stored without pressing start.
                    presenter.saveUserSelect(
                        mChannelId.toString(),
                        mDelayTime.toString(),
                        mSoundCountDownSecond.toString(),
                        mChangeBGColorSecond.toString()
                    )
                    binding.tvChangeBgColorSecond.text = text
                },
                0, 0
            )

        if (popupView.isShow) {
            popupView.dismiss()
        } else {
            popupView.show()
        }
    }

    /**
     * The same popup for the sound countdown. Choosing off hides the preview button, and any other
     * choice shows it.
     */
    private fun showSoundCountDownDialog() {
        val popupView = XPopup.Builder(this@ClockSettingActivity)
            .hasShadowBg(false) // 去掉半透明背景
            .isViewMode(true)
            .isClickThrough(false)
            .isCenterHorizontal(true)
            .popupPosition(PopupPosition.Top)
            .atView(binding.llSoundCountDown)
            .asAttachList(
                arrayOf("关闭", "10s", "20s", "30s"),
                null,
                { position, text ->
                    when (position) {
                        0 -> {
                            mSoundCountDownSecond = 0
                            binding.tvPlaySound.visibility = View.INVISIBLE
                        }
                        1 -> {
                            mSoundCountDownSecond = 10
                            binding.tvPlaySound.visibility = View.VISIBLE
                        }
                        2 -> {
                            mSoundCountDownSecond = 20
                            binding.tvPlaySound.visibility = View.VISIBLE
                        }
                        3 -> {
                            mSoundCountDownSecond = 30
                            binding.tvPlaySound.visibility = View.VISIBLE
                        }
                    }
                    // As with the colour popup, all four current values are saved on each pick.
                    presenter.saveUserSelect(
                        mChannelId.toString(),
                        mDelayTime.toString(),
                        mSoundCountDownSecond.toString(),
                        mChangeBGColorSecond.toString()
                    )
                    binding.tvSoundCountDown.text = text
                },
                0, 0
            )

        if (popupView.isShow) {
            popupView.dismiss()
        } else {
            popupView.show()
        }
    }
}
