/*
 * Hosts the app's four tab fragments in one container and switches between them by hiding the
 * current one and showing the target, with the index of the visible tab kept in selected. On
 * creation it reads a push payload from the launch intent and may start another screen. It then
 * registers the push client id, builds or restores the fragment list and styles the tab bar. It
 * also drives a welfare banner with a countdown, starts and stops the snap-up clock service,
 * tracks reminder alarms for bulk cancelling, and exits only after the back key is pressed twice.
 * The fragment list must be filled by addFragment before any tab-switch method runs, because every
 * one of them indexes it directly.
 */
package cn.gartania.spirit.activity

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

import cn.gartania.spirit.MyApplication
import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.PushMessageInfo
import cn.gartania.spirit.databinding.ActivityMainBinding
import cn.gartania.spirit.fragment.BlindBoxFragment
import cn.gartania.spirit.fragment.DiscoverFragment
import cn.gartania.spirit.fragment.HomeFragment
import cn.gartania.spirit.fragment.MineFragment
import cn.gartania.spirit.presenter.MainPresenter
import cn.gartania.spirit.service.ClockReceiver
import cn.gartania.spirit.service.InitializeService
import cn.gartania.spirit.service.SnapUpClockService
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.MainView

import com.google.gson.Gson
import com.igexin.sdk.PushManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent

import java.util.Timer
import java.util.TimerTask

/**
 * MVP view for MainPresenter: the presenter gets this activity as its view and reports back
 * through the MainView overrides such as updateTimeSuccess.
 */
class MainActivity : MvpActivity<MainPresenter, ActivityMainBinding>(R.layout.activity_main), MainView {

    override fun initPresenter(): MainPresenter {
        return MainPresenter(this)
    }

    /**
     * setTheme has to come before super.onCreate so that the theme is in place before any views
     * are created. initView runs before initListener, so the fragments exist before a tab click
     * can reach them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        initView(savedInstanceState)
        initListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Settings.canDrawOverlays exists only from API 23. When this request code returns without
        // the permission granted, the code only shows a toast and does not ask again.
        if (requestCode == 111 && Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(this)) {
                Toast.makeText(this, "此应用悬浮窗权限未开启，无法使用悬浮功能", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Assigned in initView before addFragment, which reads it.
     */
    private lateinit var fragmentManager: FragmentManager
    /**
     * Index into listFragment of the visible tab, 0 to 3. Every switch hides
     * listFragment[selected] first, so this must always match what is on screen.
     */
    private var selected = 0
    /**
     * True for two seconds after the first back press; a second press within that time finishes
     * the activity.
     */
    private var isExit = false
    /**
     * Read from the launch intent extra and reset to 0 once initView has acted on it.
     */
    var pushJumpBlindBox = 0
    /**
     * Fixed order: home, box, discover (tag "cart"), mine. setSelect and onNotManyClick rely on
     * the same index order.
     */
    private lateinit var listFragment: MutableList<Fragment>

    companion object {
        // Latest created instance, for calls from other classes. onDestroy clears it only if it
        // still points to the instance being destroyed, so a newer instance is not lost.
        var activity: MainActivity? = null
        // Set to 1 when this instance was launched with the pushJumpBlindBox extra.
        var isPush = 0

        // The accessor forms some Kotlin callers use; the JVM names keep clear of the properties'
        // own accessors.
        @JvmName("activityOrNull") fun getActivity() = activity
        @JvmName("isPushValue") fun isPush() = isPush
        @JvmName("setPushValue") fun setPush(push: Int) { isPush = push }
    }

    /**
     * The order of steps matters. The push jump runs first and does not need the fragments.
     * fragmentManager and the empty list must exist before addFragment, and the box switch must
     * come after addFragment has filled the list.
     */
    private fun initView(savedInstanceState: Bundle?) {
        obtainPushData2Jump()
        activity = this
        listFragment = arrayListOf()
        fragmentManager = supportFragmentManager
        pushJumpBlindBox = intent.getIntExtra("pushJumpBlindBox", 0)
        addFragment(savedInstanceState)
        setTextStyle()
        // The observer is tied to this activity's lifecycle. Each "home_welfare_click" event
        // switches to the box tab.
        LiveEventBus.get<Any>("home_welfare_click").observe(this, Observer { jump2BlindBox(2) })
        if (pushJumpBlindBox != 0) {
            isPush = 1
            pushMove2BlindBoxPage()
            pushJumpBlindBox = 0
        }
    }

    /**
     * Parses the "payload" extra as JSON into PushMessageInfo and chooses a target screen by
     * jump_info.type. Most targets require a login: when UserConfig.isLogoff() is true, the login
     * screen opens instead. An empty or missing payload does nothing.
     */
    private fun obtainPushData2Jump() {
        val payload = intent.getStringExtra("payload")
        if (payload.isNullOrEmpty().not()) {
            val pushInfo: PushMessageInfo? =
                Gson().fromJson(payload, PushMessageInfo::class.java)
            val jumpInfo = pushInfo!!.jump_info
            // The old-version format handles only "MemberGiveCoupon"; any other type falls through
            // with no action.
            if (jumpInfo.is_old_version == 1) {
                //老版本跳转
                when (jumpInfo.type) {
                    "MemberGiveCoupon" -> {
                        if (UserConfig.isLogoff()) {
                            MyApplication.moveToLoginActivity()
                        } else {
                            val intent = Intent(this, CouponActivity::class.java)
                            // FLAG_ACTIVITY_NEW_TASK is set on each launched intent in this
                            // method.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    }
                }
            } else {
                when (jumpInfo.type) {
                    "MemberGiveCoupon" -> {
                        //优惠券
                        if (UserConfig.isLogoff()) {
                            MyApplication.moveToLoginActivity()
                        } else {
                            val intent = Intent(this, CouponActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    }
                    "mangheRankChange" -> {
                        //上周冲刺跳转榜单
                        if (UserConfig.isLogoff()) {
                            MyApplication.moveToLoginActivity()
                        } else {
                            val intent = Intent(this, BillboardActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    }
                    "mangheRank" -> {
                        //上周排名跳转上周排名页面
                        if (UserConfig.isLogoff()) {
                            MyApplication.moveToLoginActivity()
                        } else {
                            val intent = Intent(this, LastWeekRankingActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    }
                    "mangheByProduct" -> {
                        //跳转盲盒页面
                        val intent = Intent(this, MainActivity::class.java)
                        intent.putExtra("pushJumpBlindBox", 1)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                    "library" -> {
                        if (UserConfig.isLogoff()) {
                            MyApplication.moveToLoginActivity()
                        } else {
                            val intent = Intent(this, WineCellarActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    }
                    "replenishment" -> {
                        if (UserConfig.isLogoff()) {
                            MyApplication.moveToLoginActivity()
                        } else {
                            val intent = Intent(this, MemberChannelSpecialActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            // The push's channel_id is passed on as "channelId" for the target
                            // screen.
                            intent.putExtra("channelId", jumpInfo.channel_id)
                            startActivity(intent)
                        }
                    }
                    "secGoods" -> {
                        if (UserConfig.isLogoff()) {
                            MyApplication.moveToLoginActivity()
                        } else {
                            val intent = Intent(this, SnapUpSettingActivity::class.java)
                            intent.putExtra("productId", jumpInfo.product_id)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    }
                    "mangheLottery" -> {
                        if (UserConfig.isLogoff()) {
                            MyApplication.moveToLoginActivity()
                        } else {
                            val intent = Intent(this, JoinUserActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    }
                    "imoutai" -> {
                        // Hands off to another installed app by its package name through
                        // CommonUtils.Jump2App; no login check here.
                        CommonUtils.Jump2App(this, "com.moutai.mall")
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * The activity itself is set as the click listener of the four tab views; their ids are
     * dispatched in onNotManyClick.
     */
    private fun initListener() {
        with(binding) {
            home.setOnClickListener(this@MainActivity)
            cart.setOnClickListener(this@MainActivity)
            mine.setOnClickListener(this@MainActivity)
            box.setOnClickListener(this@MainActivity)
        }
    }

    //初始化Fragment
    private fun addFragment(savedInstanceState: Bundle?) {
        // The push SDK is initialised before the client id is read. If the id is still null or
        // empty, nothing is stored and the server is not updated.
        InitializeService.initGTPush(application)
        //个推cid保存
        val cid = PushManager.getInstance().getClientid(application)
        if (cid.isNullOrEmpty().not()) {
            UserConfig.setGTPushCid(cid)
            val uid = intent.getStringExtra("uid")
            if (!uid.isNullOrEmpty()) {
                // The id is sent to the server only when the launch intent carried a non-empty
                // "uid" extra.
                presenter.updatePushId(uid)
            }
        }
        // On recreation, the FragmentManager has already restored the fragments under their tags.
        // Reusing them avoids adding a second copy of each tab; a fresh instance is created only
        // for a tag that is missing.
        if (savedInstanceState != null) {
            if (fragmentManager.findFragmentByTag("home") != null) {
                listFragment.add(fragmentManager.findFragmentByTag("home")!!)
            } else {
                listFragment.add(HomeFragment())
            }
            if (fragmentManager.findFragmentByTag("box") != null) {
                listFragment.add(fragmentManager.findFragmentByTag("box")!!)
            } else {
                listFragment.add(BlindBoxFragment())
            }
            if (fragmentManager.findFragmentByTag("cart") != null) {
                listFragment.add(fragmentManager.findFragmentByTag("cart")!!)
            } else {
                listFragment.add(DiscoverFragment())
            }
            if (fragmentManager.findFragmentByTag("mine") != null) {
                listFragment.add(fragmentManager.findFragmentByTag("mine")!!)
            } else {
                listFragment.add(MineFragment())
            }
        } else {
            listFragment.add(HomeFragment())
            listFragment.add(BlindBoxFragment())
            listFragment.add(DiscoverFragment())
            listFragment.add(MineFragment())
        }
        if (savedInstanceState == null) {
            if (isDestroyed.not()) {
                // First creation: all four fragments are added in one transaction and all but home
                // are hidden. commitAllowingStateLoss does not throw if the state has already been
                // saved.
                fragmentManager.beginTransaction()
                    .add(R.id.container, listFragment[0], "home")
                    .add(
                        R.id.container,
                        listFragment[1],
                        "box"
                    )
                    .hide(listFragment[1])
                    .add(
                        R.id.container,
                        listFragment[2],
                        "cart"
                    )
                    .hide(listFragment[2])
                    .add(
                        R.id.container,
                        listFragment[3],
                        "mine"
                    )
                    .hide(listFragment[3])
                    .commitAllowingStateLoss()
            }
        } else {
            // Restored case: each added fragment other than selected is hidden, in a separate
            // commit each. On a new instance selected is still 0, so home is the one left visible.
            for (k in listFragment.indices) {
                if (listFragment[k].isAdded && k != selected) {
                    fragmentManager.beginTransaction().hide(listFragment[k]).commit()
                }
            }
        }
        setSelect(selected)
    }

    /**
     * Each branch hides the current fragment and shows the target in one transaction, then updates
     * selected and the tab bar. Tapping the tab already shown hides and shows the same fragment,
     * so it stays visible. Analytics events are sent for the box, discover and mine tabs but not
     * for home. commit() throws if it is called after the state has been saved.
     */
    override fun onNotManyClick(view: View?) {
        when (view?.id) {
            R.id.home -> {
                val homeFragment=listFragment[0]
                fragmentManager.beginTransaction()
                    .hide(listFragment[selected])
                    .show(homeFragment)
                    .commit()
                selected = 0
                setSelect(selected)
            }
            R.id.box -> {
                MobclickAgent.onEvent(this, "Bottom_Tab_Box")
                val boxFragment=listFragment[1]
                fragmentManager.beginTransaction()
                    .hide(listFragment[selected])
                    .show(boxFragment)
                    .commit()
                selected = 1
                setSelect(selected)
            }
            R.id.cart -> {
                MobclickAgent.onEvent(this, "Bottom_Tab_Line_Report")
                val cartFragment=listFragment[2]
                fragmentManager.beginTransaction()
                    .hide(listFragment[selected])
                    .show(cartFragment)
                    .commit()
                selected = 2
                setSelect(selected)
            }
            R.id.mine -> {
                MobclickAgent.onEvent(this, "Bottom_Tab_Mine")
                val mineFragment=listFragment[3]
                fragmentManager.beginTransaction()
                    .hide(listFragment[selected])
                    .show(mineFragment)
                    .commit()
                selected = 3
                setSelect(selected)
            }
        }
    }

    /**
     * For index 0 to 3, the chosen tab gets its selected icon and #333333 text, and the other
     * three get unselected icons and #AAAAAA text. Text size is 10 in every case. Any other index
     * changes nothing.
     */
    private fun setSelect(tag: Int) {
        when (tag) {
            0 -> {
                binding.homeIv.setImageResource(R.mipmap.icon_tab_home_select)
                binding.boxIv.setImageResource(R.mipmap.icon_tab_box_un_select)
                binding.cartIv.setImageResource(R.mipmap.icon_tab_report_un_select)
                binding.mineIv.setImageResource(R.mipmap.icon_tab_mine_un_select)

                binding.homeTv.setTextColor(Color.parseColor("#333333"))
                binding.cartTv.setTextColor(Color.parseColor("#AAAAAA"))
                binding.boxTv.setTextColor(Color.parseColor("#AAAAAA"))
                binding.mineTv.setTextColor(Color.parseColor("#AAAAAA"))

                binding.homeTv.textSize = 10f
                binding.cartTv.textSize = 10f
                binding.boxTv.textSize = 10f
                binding.mineTv.textSize = 10f
            }

            1 -> {
                binding.homeIv.setImageResource(R.mipmap.icon_tab_home_un_select)
                binding.boxIv.setImageResource(R.mipmap.icon_tab_box_select)
                binding.cartIv.setImageResource(R.mipmap.icon_tab_report_un_select)
                binding.mineIv.setImageResource(R.mipmap.icon_tab_mine_un_select)

                binding.homeTv.setTextColor(Color.parseColor("#AAAAAA"))
                binding.cartTv.setTextColor(Color.parseColor("#AAAAAA"))
                binding.boxTv.setTextColor(Color.parseColor("#333333"))
                binding.mineTv.setTextColor(Color.parseColor("#AAAAAA"))
                binding.homeTv.textSize = 10f
                binding.cartTv.textSize = 10f
                binding.boxTv.textSize = 10f
                binding.mineTv.textSize = 10f
            }

            2 -> {
                binding.homeIv.setImageResource(R.mipmap.icon_tab_home_un_select)
                binding.boxIv.setImageResource(R.mipmap.icon_tab_box_un_select)
                binding.cartIv.setImageResource(R.mipmap.icon_tab_report_select)
                binding.mineIv.setImageResource(R.mipmap.icon_tab_mine_un_select)

                binding.homeTv.setTextColor(Color.parseColor("#AAAAAA"))
                binding.cartTv.setTextColor(Color.parseColor("#333333"))
                binding.boxTv.setTextColor(Color.parseColor("#AAAAAA"))
                binding.mineTv.setTextColor(Color.parseColor("#AAAAAA"))

                binding.homeTv.textSize = 10f
                binding.cartTv.textSize = 10f
                binding.boxTv.textSize = 10f
                binding.mineTv.textSize = 10f
                // Opening the discover tab while logged off hides the unread badge. When logged in
                // with a non-empty token, it asks the presenter to update the line report seen
                // time instead.
                if (UserConfig.isLogoff()) {
                    setUnreadMessageNum(0)
                } else {
                    if (UserConfig.getToken().isNotEmpty()) {
                        presenter.updateLineReportSeeTime()
                    }
                }
            }

            3 -> {
                binding.homeIv.setImageResource(R.mipmap.icon_tab_home_un_select)
                binding.boxIv.setImageResource(R.mipmap.icon_tab_box_un_select)
                binding.cartIv.setImageResource(R.mipmap.icon_tab_report_un_select)
                binding.mineIv.setImageResource(R.mipmap.icon_tab_mine_select)

                binding.homeTv.setTextColor(Color.parseColor("#AAAAAA"))
                binding.cartTv.setTextColor(Color.parseColor("#AAAAAA"))
                binding.boxTv.setTextColor(Color.parseColor("#AAAAAA"))
                binding.mineTv.setTextColor(Color.parseColor("#333333"))
                binding.homeTv.textSize = 10f
                binding.cartTv.textSize = 10f
                binding.boxTv.textSize = 10f
                binding.mineTv.textSize = 10f
            }
        }
    }

    /**
     * With 0 the badge becomes INVISIBLE, so it keeps its layout space; any other value, negative
     * included, is shown as text.
     */
    fun setUnreadMessageNum(num: Int) {
        if (num == 0) {
            binding.tvMessageNum.visibility = View.INVISIBLE
        } else {
            binding.tvMessageNum.visibility = View.VISIBLE
            binding.tvMessageNum.setText(num.toString())
        }
    }

    /**
     * Public tab switch for outside callers. It uses commitAllowingStateLoss, so it does not throw
     * when called after the state is saved.
     */
    fun moveToHome() {
        val homeFragment=listFragment[0]
        fragmentManager
            .beginTransaction()
            .hide(listFragment[selected])
            .show(homeFragment)
            .commitAllowingStateLoss()

        selected = 0
        setSelect(selected)
    }

    fun move2BlindBox() {
        val boxFragment=listFragment[1]
        fragmentManager
            .beginTransaction()
            .hide(listFragment[selected])
            .show(boxFragment)
            .commitAllowingStateLoss()
        selected = 1
        setSelect(selected)
    }

    /**
     * The size check skips the switch if addFragment has not yet filled the list.
     */
    private fun pushMove2BlindBoxPage() {
        if (listFragment.size != 0) {
            val boxFragment=listFragment[1]
            fragmentManager
                .beginTransaction()
                .hide(listFragment[selected])
                .show(boxFragment)
                .commitAllowingStateLoss()
            selected = 1
            setSelect(selected)
        }
    }

    /**
     *  福利相关
     */
    private fun setTextStyle() {
        // Font files are loaded from assets on each call; createFromAsset throws if a file is
        // absent.
        val hkyt = Typeface.createFromAsset(assets, "fonts/hkyt.ttf")
        binding.mTvCountDownText.typeface = hkyt
        val ysbtt = Typeface.createFromAsset(assets, "fonts/ysbtt.ttf")
        binding.mTvPrice.typeface = ysbtt
    }

    private var timer: CountDownTimer? = null
    /**
     * Shows the banner with the price after a yen sign. welfareSource 2, 3 or 4 picks the title
     * image; any other value leaves the previous image. The remaining time is the parsed end_time
     * minus now. Any running countdown is cancelled first, so only one timer ever updates the
     * banner.
     */
    fun showWelfare(welfareSource: Int, price: Int, end_time: String) {
        binding.mDslHomeWelfare.visibility = View.VISIBLE
        binding.mTvPrice.text = "¥" + price
        when (welfareSource) {
            2 -> {
                binding.mIvWelfareTitle.setImageResource(R.mipmap.icon_welfare_text)
            }
            3 -> {
                binding.mIvWelfareTitle.setImageResource(R.mipmap.icon_login_reward)
            }
            4 -> {
                binding.mIvWelfareTitle.setImageResource(R.mipmap.icon_wine_help)
            }
        }
        var etimemillis: Long =
            CommonUtils.getTimeMillis(end_time) - System.currentTimeMillis()
        timer?.cancel()
        if (etimemillis > 0) {
            // Ticks every 100 ms. Remaining time is taken from millisUntilFinished on each tick.
            timer = object : CountDownTimer(etimemillis, 100) {
                override fun onTick(millisUntilFinished: Long) {
                    etimemillis = millisUntilFinished
                    val second = 1000
                    var h =
                        etimemillis / second / 60 / 60  // 小时
                    var m =
                        etimemillis / second / 60 - h * 60  // 分钟
                    var s =
                        etimemillis / second - h * 60 * 60 -  m * 60  // 秒
                    var h1 = h.toString()
                    var m1 = m.toString()
                    var s1 = s.toString()
                    if (m1.length == 1) {
                        m1 = "0$m1"
                    }
                    if (s1.length == 1) {
                        s1 = "0$s1"
                    }
                    binding.mTvCountDownText.text = "$h1:$m1:$s1"
                    /**
                     * 切换账号后福利隐藏
                     */
                    if (UserConfig.getToken().isEmpty()) {
                        hideWelfare()
                    }
                }

                override fun onFinish() {
                    binding.mTvCountDownText.text = "0:00:00"
                    hideWelfare()
                }
            }.start()
        } else {
            // 倒计时结束
            binding.mTvCountDownText.text = "0:00:00"
            hideWelfare()
        }
    }

    /**
     *  隐藏福利
     */
    fun hideWelfare() {
        // Hides the banner and stops the countdown. The timer reference is kept, and cancelling it
        // again later does no harm.
        binding.mDslHomeWelfare.visibility = View.INVISIBLE
        timer?.cancel()
    }

    /**
     *  启动秒杀闹钟服务
     */
    fun createClock() {
        // The service is started only while SnapUpClockService.fxService is null. It receives
        // countDown 0 and model "clock" as extras.
        if (SnapUpClockService.fxService == null) {
            val intent = Intent(this, SnapUpClockService::class.java)
            intent.putExtra("countDown", 0)
            intent.putExtra("model", "clock")
            startService(intent)
        }
    }

    /**
     *  切换到盲盒页面
     */
    fun jump2BlindBox(position: Int) {
        // Same switch as move2BlindBox: hides the current tab, shows the box fragment and selects
        // index 1.
        val boxFragment=listFragment[1]
        fragmentManager
            .beginTransaction()
            .hide(listFragment[selected])
            .show(boxFragment)
            .commitAllowingStateLoss()
        selected = 1
        setSelect(selected)
    }

    fun closeClock() {
        //停止秒杀闹钟服务
        stopService(Intent(this, SnapUpClockService::class.java))
    }

    // Reminder alarms set from NormalProductActivity, kept so they can all be cancelled. Those of the stored reminders
    // outlive a restart, so the list starts with them, each built as NormalProductActivity.addAlarm builds it.
    private val pendingIntents = UserConfig.getRing().data.mapTo(arrayListOf()) {
        // AlarmManager.cancel matches PendingIntents by request code and by intent action and
        // component. The request code is therefore the hash of it.id + it.time, and the action is
        // the same one used when the alarm was set.
        PendingIntent.getBroadcast(MyApplication.app, (it.id + it.time).hashCode(),
            Intent(MyApplication.app, ClockReceiver::class.java).setAction("wangyang.clock.RING"), PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Duplicates are kept; cancelling the same alarm twice is harmless.
     */
    fun addPendingIntent(pendingIntent: PendingIntent) {
        pendingIntents.add(pendingIntent)
    }

    /**
     * Cancels every tracked alarm with the system and empties the list. The ring data stored in
     * UserConfig is left unchanged.
     */
    fun cancelAlarm() {
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        pendingIntents.forEach { alarmManager.cancel(it) }
        pendingIntents.clear()
    }

    override fun updateTimeSuccess() {
        // Index 2 always holds the discover fragment, either new or restored under the "cart" tag,
        // so the cast below holds.
        val discoverFragment=listFragment[2]
        // When discover is the current tab, selected equals 2, so the same fragment is hidden and
        // shown and ends up visible.
        if (selected == 2) {
            fragmentManager.beginTransaction()
                .hide(listFragment[selected])
                .show(discoverFragment)
                .commitAllowingStateLoss()
        }

        (discoverFragment as DiscoverFragment).updateUnreadMessageNum()
    }

    /**
     * Back goes to exitByDoubleClick. super is not called, and false is returned for every key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> exitByDoubleClick()
        }
        return false
    }

    //连续双击退出程序
    private fun exitByDoubleClick() {
        // First press: sets isExit, shows a hint and schedules a reset on a new Timer thread after
        // 2000 ms. A press at 1.5 s finishes the activity; a press at 2.5 s only shows the hint
        // again.
        if (!isExit) {
            isExit = true //准备退出
            ToastUtil.showLongToast(this, "再次按返回即可退出")
            val tExit = Timer()
            tExit.schedule(object : TimerTask() {
                override fun run() {
                    isExit = false //取消退出
                }
            }, 2000) // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务
        } else {
            //结束
            finish()
        }
    }

    override fun onStatusBarLoad(): Boolean {
        return false
    }

    /**
     * The countdown is cancelled before teardown so that its ticks stop updating the banner and
     * its views after the activity is gone.
     */
    override fun onDestroy() {
        timer?.cancel()
        if (activity === this) {
            activity = null
        }
        super.onDestroy()
    }


}
