/*
 * Shows one product's detail screen, built from a JSON "detail" extra, with a countdown to the
 * sale start and a toggle for a reminder alarm. initView parses the extra into bean, and every
 * later step reads bean. checkRing and the tv_ring click both search the stored ring list for an
 * entry matching the warehouse id and start time. Adding a reminder saves the entry and schedules
 * an alarm. Removing one calls MainActivity's cancelAlarm, then rebuilds alarms from the remaining
 * future entries. Alarm scheduling and the floating clock both go through MainActivity.activity.
 */
package cn.gartania.spirit.activity

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.View
import android.widget.Toast

import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.HomeProductBean
import cn.gartania.spirit.bean.RingBean
import cn.gartania.spirit.databinding.ActivityNormalProductionBinding
import cn.gartania.spirit.presenter.NormalProductPresenter
import cn.gartania.spirit.service.ClockReceiver
import cn.gartania.spirit.service.FxService
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.NormalProductView

import com.google.gson.Gson

class NormalProductActivity :
    MvpActivity<NormalProductPresenter, ActivityNormalProductionBinding>(R.layout.activity_normal_production),
    NormalProductView {
    /**
     * Filled in initView from the "detail" extra; click handlers and the timer read it, so it must
     * be set before any of them run.
     */
    lateinit var bean: HomeProductBean.DataBean.InfoBean
    /**
     * Assigned in initView, but addAlarm fetches its own local AlarmManager instead of using this
     * field.
     */
    lateinit var alarmManager: AlarmManager

    override fun initPresenter(): NormalProductPresenter {
        return NormalProductPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView runs before initListener, so bean is set before any click can be dispatched.
        initView()
        initListener()
    }

    /**
     * 初始数据
     */
    private fun initView() {
        alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        val str = intent.getStringExtra("detail")
        bean = Gson().fromJson(str, HomeProductBean.DataBean.InfoBean::class.java)
        GlideUtils.showFitImageNoDefault(bean.method, binding.ivIntro)
        GlideUtils.showImage(bean.logo, binding.ivLabel)
        binding.tvPrice.text = "¥" + bean.product_price
        binding.tvTime.text = bean.date_str
        binding.tvJumpTime.text = bean.date_str
        binding.tvTitle.text = bean.product_title
        binding.tvJump.text = "打开" + bean.name
        binding.tvPersonNum.text = "" + bean.make_number
        // A zero count hides the whole participant row rather than showing "0".
        if (bean.make_number == 0) {
            binding.llPerson.visibility = View.GONE
        } else {
            binding.llPerson.visibility = View.VISIBLE
        }
        // Stock text is only written when the row is visible; a zero inventory leaves the old text
        // hidden.
        if (bean.today_inventory == 0) {
            binding.llStock.visibility = View.GONE
        } else {
            binding.llStock.visibility = View.VISIBLE
            binding.tvStockNum.text = "" + bean.today_inventory
        }
        // With no start time no timer is created, and the display shows the same zeros as a
        // finished countdown.
        if (bean.start_at.isNullOrEmpty()) {
            binding.tvDownCount.text = "00:00:00:0"
        } else {
            downCount()
        }

        checkRing()
    }

    /**
     * 从本地缓存中查询提醒是否已经打开了
     */
    private fun checkRing() {
        val ringBean = UserConfig.getRing()
        // pos stays -1 when nothing matches; with duplicate entries the last matching index wins.
        var pos = -1
        if (ringBean.data.size > 0) {
            for (i in ringBean.data.indices) {
                // A match needs both the warehouse id, compared as a string, and the exact
                // start_at string, so a rescheduled start time counts as a different reminder.
                if (ringBean.data[i].id == bean.warehouse_id.toString()) {
                    if (ringBean.data[i].time == bean.start_at) {
                        pos = i
                    }
                }
            }
        }


        if (pos == -1) {
            binding.tvRing.text = "开启"
            binding.tvRing.setTextColor(Color.parseColor("#ff2145"))
        } else {
            binding.tvRing.text = "已开启"
            binding.tvRing.setTextColor(Color.parseColor("#666666"))
        }
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.tvCount.setOnClickListener(this)
        binding.tvRing.setOnClickListener(this)
        binding.tvJump.setOnClickListener(this)
        binding.ivIntro.setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 111 is the request code used when the tv_count dialog opens the overlay settings, so
        // this re-checks the permission on return.
        if (requestCode == 111) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    Toast.makeText(this, "此应用悬浮窗权限未开启，无法使用悬浮时钟", Toast.LENGTH_SHORT).show()
                } else {
                    // createClock is called only when FxService.fxService is null.
                    if (FxService.fxService == null) {
                        MainActivity.activity?.createClock()
                    }
                }
            }
        }
    }


    /**
     * Receives clicks from the five views registered in initListener.
     */
    override fun onNotManyClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> finish()
            R.id.tv_count -> {
                // Below Android M this branch does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    if (!Settings.canDrawOverlays(this)) {
                        // Confirming the dialog opens the overlay permission screen for this
                        // package; the result comes back through onActivityResult with code 111.
                        DialogUtils.getInstance().sureDialog(this, "开启悬浮窗", "用户您好，为了保证您能正常使用悬浮时钟，请打开此应用悬浮窗权限") { dialog, which ->
                            val intent = Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:$packageName")
                            )
                            startActivityForResult(intent, 111)
                        }.show()
                    } else {
                        if (FxService.fxService == null) {
                            MainActivity.activity?.createClock()
                        }
                    }
                }
            }
            // Uses the same lookup as checkRing, then toggles: no match adds a reminder, a match
            // removes it.
            R.id.tv_ring -> {
                val ringBean = UserConfig.getRing()
                var pos = -1
                if (ringBean.data.size > 0) {
                    for (i in ringBean.data.indices) {
                        if (ringBean.data[i].id == bean.warehouse_id.toString()) {
                            if (ringBean.data[i].time == bean.start_at) {
                                pos = i
                            }
                        }
                    }
                }


                if (pos == -1) {
                    // Accepts a start time up to 10 s in the past. For example, a start 5 s ago
                    // gives start minus (now − 10000) = 5000 > 0, so it is added; a start 15 s ago
                    // gives −5000 and shows the toast.
                    if (CommonUtils.getTimeMillis(bean.start_at).minus(
                            (System.currentTimeMillis() - 10000)
                        ) > 0
                    ) {
                        val ringDataBean = RingBean.DataBean()
                        ringDataBean.id = bean.warehouse_id.toString()
                        ringDataBean.time = bean.start_at
                        // The new entry is appended to the loaded list and the whole list is saved
                        // before the alarm is scheduled.
                        ringBean.data.add(ringDataBean)
                        UserConfig.setRing(ringBean)
                        binding.tvRing.text = "已开启"
                        binding.tvRing.setTextColor(Color.parseColor("#666666"))
                        addAlarm(bean.start_at, ringDataBean.id)
                    } else {
                        ToastUtil.showShortToast(this, "抢购时间已过，无法添加提醒")
                    }
                } else {
                    // After removing the entry and saving, resetAlarm rebuilds every alarm from
                    // the saved list, which no longer contains this entry.
                    ringBean.data.removeAt(pos)
                    UserConfig.setRing(ringBean)
                    binding.tvRing.text = "开启"
                    binding.tvRing.setTextColor(Color.parseColor("#ff2145"))
                    resetAlarm()
                }
            }
            R.id.tv_jump -> {
                CommonUtils.openThirdApp(this, bean.url, bean.urls)
            }
            R.id.iv_intro->{
                // Passes channel_id as a Long under the "id" key.
                startActivity(
                    Intent(this, StrategyDetailActivity::class.java).putExtra(
                        "id", bean.channel_id.toLong()
                    )
                )
            }

        }
    }

    /**
     * 重置定时器，先删除所有定时器，之后清除本地缓存中已经过期的时间，之后重新放置定时器
     */
    private fun resetAlarm() {
        // This must run before the loop, because the loop registers fresh alarms through addAlarm.
        MainActivity.activity!!.cancelAlarm()

        val ringBean = UserConfig.getRing()
        val ringBeanRest = RingBean()
        val data = ArrayList<RingBean.DataBean>()
        if (ringBean.data.size > 0) {
            for (i in ringBean.data.indices) {
                // Only entries strictly in the future are kept. Past ones are dropped from storage
                // as well as from scheduling. An entry less than 10 s away gets a trigger time
                // already in the past, which AlarmManager fires right away.
                if (CommonUtils.getTimeMillis(ringBean.data[i].time) > System.currentTimeMillis()) {
                    val bean = RingBean.DataBean()
                    bean.time = ringBean.data[i].time
                    bean.id = ringBean.data[i].id
                    data.add(bean)
                    addAlarm(ringBean.data[i].time, ringBean.data[i].id)
                }
            }
        }

        // The pruned copy replaces the stored list.
        ringBeanRest.data = data
        UserConfig.setRing(ringBeanRest)
    }

    /**
     * 放置一个提醒闹钟，在抢购开始前10秒触发
     */
    private fun addAlarm(timeStr: String, id: String) {
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        val intent = Intent(this, ClockReceiver::class.java)
        intent.putExtra("requestcode", 0)
        intent.action = "wangyang.clock.RING"
        val pendingIntent =
            PendingIntent.getBroadcast(this, (id + timeStr).hashCode(), intent, PendingIntent.FLAG_IMMUTABLE)
        // The trigger is always start minus 10000 ms; a start of 12:00:00 fires at 11:59:50. Only
        // below KITKAT is the alarm set to repeat daily.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                CommonUtils.getTimeMillis(timeStr) - 10000,
                AlarmManager.INTERVAL_DAY,
                pendingIntent
            )
        } else if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                CommonUtils.getTimeMillis(timeStr) - 10000,
                pendingIntent
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The while-idle variant lets the alarm fire in Doze on M and later.
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                CommonUtils.getTimeMillis(timeStr) - 10000,
                pendingIntent
            )
        }

        // The PendingIntent is registered with MainActivity, where cancelAlarm is called from
        // resetAlarm.
        MainActivity.activity!!.addPendingIntent(pendingIntent)
    }

    /**
     * Kept in a field so onDestroy can cancel it; otherwise ticks would keep writing to the
     * binding after the screen is gone.
     */
    private var timer: CountDownTimer? = null
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    private fun downCount() {
        // diffTime is set from millisUntilFinished on every tick. For 3,723,400 ms the split is
        // 1 h, 2 min, 3 s and 4 tenths, shown as "01:02:03:4".
        var diffTime = CommonUtils.getTimeMillis(bean.start_at).minus(System.currentTimeMillis())
        // A start time at or before now skips the timer and shows zeros at once.
        if (diffTime > 0) {
            // The 100 ms tick matches the tenths digit shown last.
            timer = object : CountDownTimer(diffTime, 100) {
                override fun onTick(millisUntilFinished: Long) {
                    diffTime = millisUntilFinished
                    // Hours are not capped at 24, so a wait of 100 hours or more shows three hour
                    // digits.
                    val hourLong = diffTime / 1000 / 60 / 60
                    val minuteLong = diffTime / 1000 / 60 - hourLong * 60
                    val secondLong =
                        diffTime / 1000 - hourLong * 60 * 60 - minuteLong * 60
                    // This is the tenths of a second left, always a single digit from 0 to 9, so
                    // it is never padded.
                    val nsecondlong =
                        (diffTime - hourLong * 1000 * 60 * 60 - minuteLong * 60 * 1000 - secondLong * 1000) / 100
                    var hour = hourLong.toString()
                    var minute = minuteLong.toString()
                    var second = secondLong.toString()
                    // Hours, minutes and seconds are zero-padded to two characters; 5 becomes
                    // "05".
                    if (hour.length == 1) {
                        hour = "0$hour"
                    }
                    if (minute.length == 1) {
                        minute = "0$minute"
                    }
                    if (second.length == 1) {
                        second = "0$second"
                    }
                    binding.tvDownCount.text = "$hour:$minute:$second:$nsecondlong"
                }

                // Sets the final zeros, since the last tick may not reach zero.
                override fun onFinish() {
                    binding.tvDownCount.text = "00:00:00:0"
                }
            }
            timer?.start()
        } else {
            binding.tvDownCount.text = "00:00:00:0"
        }
    }

    override fun onStatusBarLoad(): Boolean {
        return false
    }


}
