/*
 * Exercises the product drop screens and their reminders. drop builds each drop as InfoBean JSON
 * for the "detail" extra and records its start in starts. startOf reads that start back for the
 * alarm checks, so a warehouse's drop must be built before its start is asked for. Reminders are
 * checked through Robolectric's shadow AlarmManager and MediaPlayer, the clock through the service
 * it starts, and links through the next started intent. The pick-up and snap-up tests load product
 * data from the backend by id and check the interval controls, the switches and where each button
 * leads.
 */
package cn.gartania.spirit.activity

import android.app.AlarmManager
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.dialog
import cn.gartania.spirit.TestApp.main
import cn.gartania.spirit.TestApp.next
import cn.gartania.spirit.TestApp.open
import cn.gartania.spirit.TestApp.startedService
import cn.gartania.spirit.TestApp.tap
import cn.gartania.spirit.TestApp.text
import cn.gartania.spirit.TestApp.user
import cn.gartania.spirit.bean.HomeProductBean
import cn.gartania.spirit.service.SnapUpClockService
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.UserConfig
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/** Product drops (the detail extras HomeDataAdapter's rows carry), pick-up and snap-up settings. */
@RunWith(RobolectricTestRunner::class)
class ProductDropTest {

    @Before
    fun setUp() = TestApp.start()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun dropCountdownRemindersClockAndStrategy() {
        main()
        // With the start an hour ahead, the countdown reads 00:59:5x during its first ten seconds.
        val first = open(NormalProductActivity::class.java, Intent().putExtra("detail", drop(2101, 3_600_000)))
        TestApp.waitFor { first.text(R.id.tv_down_count).startsWith("00:59:5") }
        assertEquals("打开京东", first.text(R.id.tv_jump))
        // Turning the ring button on schedules an alarm, and its text switches to the on state.
        tap(first.findViewById(R.id.tv_ring))
        assertEquals("已开启", first.text(R.id.tv_ring))
        // a second drop's reminder gets its own alarm, 10 s before its start
        val second = open(NormalProductActivity::class.java, Intent().putExtra("detail", drop(2104, 7_200_000)))
        tap(second.findViewById(R.id.tv_ring))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        assertEquals(2, alarms.scheduledAlarms.size)
        // Turning the first reminder off removes its alarm and its entry in UserConfig's ring
        // list, leaving only 2104.
        tap(first.findViewById(R.id.tv_ring))
        assertEquals("开启", first.text(R.id.tv_ring))
        // startOf gives the start parsed back from the extra's string, so this is 10 s before the
        // start the screen received.
        assertEquals(listOf(startOf(2104) - 10_000), alarms.scheduledAlarms.map { it.triggerAtTime })
        assertEquals(listOf("2104"), UserConfig.getRing().data.map { it.id })
        // at its time the alarm reaches ClockReceiver, which rings (the sound has no decoder here)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // The info provider gives every source empty media info so the player can start, and the
        // create listener keeps the player made when the alarm fires.
        var ring: ShadowMediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { _, player -> ring = player }
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        TestApp.waitFor { ring?.state == ShadowMediaPlayer.State.STARTED }

        // Overlay permission is granted first; tapping tv_count then starts SnapUpClockService in
        // "clock" mode.
        ShadowSettings.setCanDrawOverlays(true)
        tap(first.findViewById(R.id.tv_count))
        assertEquals("clock", startedService(SnapUpClockService::class.java)!!.getStringExtra("model"))
        tap(first.findViewById(R.id.iv_intro))
        // iv_intro passes id 2, the value drop puts first in every InfoBean; tv_jump opens the
        // spiritshop link rather than the https one.
        assertEquals(2L, next(first).getLongExtra("id", 0))
        tap(first.findViewById(R.id.tv_jump))
        assertEquals("spiritshop://item/101", next(first).dataString)

        // the ended drop: no countdown, the same links
        val info = Gson().fromJson(drop(2101, -60_000), HomeProductBean.DataBean.InfoBean::class.java)
        // The ended screen takes a DataBean wrapping the InfoBean of a drop that started a minute
        // ago.
        val ended = open(NormalProductEndActivity::class.java, Intent().putExtra("detail", Gson().toJson(
            HomeProductBean.DataBean(0, 2, info.date_str, info.product_title, info, 0, "", "京东", "1499.00", 1, info.product_title, 0))))
        // A start already past shows all zeros.
        assertEquals("00:00:00:0", ended.text(R.id.tv_down_count))
        tap(ended.findViewById(R.id.iv_intro))
        assertEquals(2L, next(ended).getLongExtra("id", 0))
        tap(ended.findViewById(R.id.tv_jump))
        assertEquals("spiritshop://item/101", next(ended).dataString)
    }

    @Test
    fun pastDropTakesNoReminder() {
        main()
        val screen = open(NormalProductActivity::class.java, Intent().putExtra("detail", drop(2101, -60_000)))
        assertEquals("00:00:00:0", screen.text(R.id.tv_down_count))
        tap(screen.findViewById(R.id.tv_ring))
        // A past start is refused with a toast, and no alarm is set.
        assertEquals("抢购时间已过，无法添加提醒", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.isEmpty())
    }

    @Test
    fun aReminderSwitchedOffAfterARestartNoLongerRings() {
        main()
        val detail = drop(2101, 3_600_000)
        tap(open(NormalProductActivity::class.java, Intent().putExtra("detail", detail)).findViewById(R.id.tv_ring))
        // the app starts again: its alarms stay set, its MainActivity is new
        main()
        val screen = open(NormalProductActivity::class.java, Intent().putExtra("detail", detail))
        assertEquals("已开启", screen.text(R.id.tv_ring))
        // The off switch on this new screen must cancel the alarm set from the first one.
        tap(screen.findViewById(R.id.tv_ring))
        assertTrue(shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.isEmpty())
    }

    /**
     * starts maps warehouse to start millis and is filled only by drop.
     */
    private val starts = HashMap<Int, Long>()

    /**
     * The !! throws if drop was never called for that warehouse.
     */
    private fun startOf(warehouse: Int) = starts[warehouse]!!

    /** A drop's detail extra (InfoBean JSON) starting in ms from now. */
    private fun drop(warehouse: Int, inMs: Long): String {
        // The start is formatted to whole seconds and parsed back, so starts holds the
        // second-rounded time the extra carries rather than now plus inMs.
        val start = CommonUtils.getTimeStr(System.currentTimeMillis() + inMs, "yyyy-MM-dd HH:mm:ss")
        starts[warehouse] = CommonUtils.getTimeMillis(start)
        return Gson().toJson(HomeProductBean.DataBean.InfoBean(2, warehouse, null, "今日", "", 3200, "", "京东", "1499.00",
            "酱香型白酒 53度 500ml", start, 120, "spiritshop://item/101", "https://shop.example/item/101"))
    }

    @Test
    fun pickUpIntervalThenItsCountdown() {
        main()
        // The title and daily start are loaded by id, as the title wait and the unknown-id case
        // below show.
        val extras = Intent().putExtra("id", 2101L).putExtra("times", 10).putExtra("url", "spiritshop://item/101")
            .putExtra("urls", "https://shop.example/item/101").putExtra("logo", "").putExtra("price", "1499")
        val screen = open(PickUpSettingActivity::class.java, extras)
        TestApp.waitFor { screen.text(R.id.tv_title) == "酱香型白酒 53度 500ml" }
        assertEquals("每日10:00开始抢购", screen.text(R.id.tv_time))
        // Starting at 10, twelve taps up would reach 22, but the interval stops at 20; twenty-five
        // taps down stop at 1, and one more tap up gives 2.
        repeat(12) { tap(screen.findViewById(R.id.ll_addition)) }
        assertEquals("20秒/次", screen.text(R.id.tv_times))
        repeat(25) { tap(screen.findViewById(R.id.ll_reduce)) }
        assertEquals("1秒/次", screen.text(R.id.tv_times))
        tap(screen.findViewById(R.id.ll_addition))
        tap(screen.findViewById(R.id.tv_pick_up))
        val pickUp = open(PickUpActivity::class.java, next(screen))
        // The pick-up screen takes that 2 second interval, and its countdown is watched passing 1,
        // then 0.
        assertTrue(pickUp.text(R.id.tv_time).startsWith("每2秒查询1次库存"))
        TestApp.waitFor { pickUp.text(R.id.tv_down_count) == "1" }
        TestApp.waitFor { pickUp.text(R.id.tv_down_count) == "0" }
        tap(pickUp.findViewById(R.id.tv_jump))
        assertEquals("spiritshop://item/101", next(pickUp).dataString)
        pickUp.finish()

        // a pick-up the backend doesn't know
        val unknown = open(PickUpSettingActivity::class.java, Intent().putExtra("id", 9L))
        // An id the backend has no product for makes the screen toast a parse error and finish.
        TestApp.waitFor { unknown.isFinishing }
        assertEquals("数据解析异常", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun snapUpSettingsClockAndLinks() {
        main()
        ShadowSettings.setCanDrawOverlays(true)
        // Product 101's clock switch starts SnapUpClockService in countDown mode with a positive
        // countdown.
        val screen = open(SnapUpSettingActivity::class.java, Intent().putExtra("productId", "101"))
        TestApp.waitFor { screen.text(R.id.tv_title) == "酱香型白酒 53度 500ml" }
        assertEquals("¥1499", screen.text(R.id.tv_price))
        assertEquals("打开京东", screen.text(R.id.tv_button))
        TestApp.waitFor { screen.text(R.id.mTvChannelTimeType) == "京东时间" }
        screen.findViewById<View>(R.id.mClockSwitch).performClick()
        val clock = startedService(SnapUpClockService::class.java)!!
        assertEquals("countDown", clock.getStringExtra("model"))
        assertTrue(clock.getLongExtra("countDown", 0) > 0)
        // Both switches are saved to the backend as the user's clock data: remind 1 and is_asc
        // "1".
        screen.findViewById<View>(R.id.sw_clockwise).performClick()
        val setting = TestApp.backend.state.data(user(), "clock")
        TestApp.waitFor { setting["remind"]?.asInt == 1 && setting["is_asc"]?.asString == "1" }

        tap(screen.findViewById(R.id.tv_button))
        assertEquals("spiritshop://item/101", next(screen).dataString)
        // The ad opens the member centre, and tv_clock_setting opens ClockSettingActivity.
        tap(screen.findViewById(R.id.iv_advertisement))
        assertEquals(MemberCenterActivity::class.java.name, next(screen).component!!.className)
        tap(screen.findViewById(R.id.tv_clock_setting))
        assertEquals(ClockSettingActivity::class.java.name, next(screen).component!!.className)
        // 京东 has a strategy: the product shows it
        TestApp.waitFor { screen.findViewById<View>(R.id.tv_check_strategy).visibility == View.VISIBLE }
        tap(screen.findViewById(R.id.tv_check_strategy))
        // The strategy dialog is found by its rv_strategy list.
        dialog(R.id.rv_strategy)

        // the saved switches come back
        val again = open(SnapUpSettingActivity::class.java, Intent().putExtra("productId", "103"))
        TestApp.waitFor { again.text(R.id.tv_title) == "小程序专享 浓香型 52度" }
        assertTrue(again.findViewById<CompoundButton>(R.id.mClockSwitch).isChecked)
        assertTrue(again.findViewById<CompoundButton>(R.id.sw_clockwise).isChecked)
        // a mini-program channel goes by its link
        tap(again.findViewById(R.id.tv_button))
        // Product 103's button opens a weixin deep link; peekNextStartedActivity lets the wait
        // check it repeatedly without consuming it.
        TestApp.waitFor { shadowOf(app).peekNextStartedActivity()?.dataString == "weixin://dl/business/?t=spirit3" }
    }
}
