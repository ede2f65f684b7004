/*
 * Covers the clock feature: ClockSettingActivity and ClockStyleActivity, which use the user's
 * "clock" data on TestApp's backend, and SnapUpClockService, FxService and WelfareService, which
 * draw application-overlay windows. Services are driven through Robolectric's ServiceController.
 * Robolectric does not destroy a service that stopped itself, so the tests call destroy as the
 * system would and then check that the overlay is gone; running keeps the SnapUpClockService
 * controllers so @After destroys any still left. ShadowMediaPlayer records every player the app
 * creates so its state can be checked, and ShadowSettings switches the overlay permission per
 * test.
 */
package cn.gartania.spirit.service

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.main
import cn.gartania.spirit.TestApp.open
import cn.gartania.spirit.TestApp.row
import cn.gartania.spirit.TestApp.settle
import cn.gartania.spirit.TestApp.startedService
import cn.gartania.spirit.TestApp.tap
import cn.gartania.spirit.TestApp.text
import cn.gartania.spirit.TestApp.user
import cn.gartania.spirit.activity.ClockSettingActivity
import cn.gartania.spirit.activity.ClockStyleActivity
import cn.gartania.spirit.bean.ClockTimeBean
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.UserConfig
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The clock settings and style, the floating clock, reminder alarms. */
@RunWith(RobolectricTestRunner::class)
class ClockTest {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The players the app made, each to be played (the sounds have no decoder here). */
    private val players = ArrayList<ShadowMediaPlayer>()

    @Before
    fun setUp() {
        TestApp.start()
        // Every data source gets a default MediaInfo, so the app's players can be prepared and
        // started.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // Records each player as the app creates it.
        ShadowMediaPlayer.setCreateListener { _, player -> players.add(player) }
    }

    /**
     * Reads the views added through the WindowManager shadow and keeps only application-overlay
     * windows, so dialogs and activity windows are not counted.
     */
    private fun overlays() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views
        .filter { (it.layoutParams as WindowManager.LayoutParams).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY }

    /** Clocks started and not yet destroyed; @After destroys them as the system would. */
    private val running = ArrayList<ServiceController<SnapUpClockService>>()

    @After
    fun tearDown() = running.forEach { it.destroy() }

    private fun clock(intent: Intent = Intent().putExtra("countDown", 0L).putExtra("model", "clock")) =
        Robolectric.buildService(SnapUpClockService::class.java, intent).create().startCommand(0, 1).also { running.add(it) }

    /** The system's end of a stopped clock (stopService, or after its stopSelf). */
    private fun destroy(service: ServiceController<SnapUpClockService>) {
        // Removed from running first, so @After does not destroy it a second time.
        running.remove(service)
        service.destroy()
    }

    /**
     * The user's clock settings as the backend stored them.
     */
    private fun setting() = TestApp.backend.state.data(user(), "clock")

    @Test
    fun clockSettingSourcesRecordModesAndTheFloatingClock() {
        val main = main()
        ShadowSettings.setCanDrawOverlays(true)
        // the home tab's clock icon
        tap(main.findViewById(R.id.iv_blind_box))
        val opener = shadowOf(app).nextStartedActivity
        // open builds the activity from the intent the tap started.
        val screen = open(ClockSettingActivity::class.java, opener)
        val sources = screen.findViewById<RecyclerView>(R.id.mRvChannel)
        TestApp.waitFor { (sources.adapter as BaseQuickAdapter<*, *>).data.size == 6 }
        TestApp.waitFor { screen.text(R.id.tv_sound_count_down) == "10s" }
        assertEquals("上次使用：本地时间", screen.text(R.id.mTvSelectChannelRecode))
        // Expanding the source list grows it from six entries to eight.
        tap(screen.findViewById(R.id.mRlOpenLayout))
        assertEquals(8, (sources.adapter as BaseQuickAdapter<*, *>).data.size)
        // Choosing the third source changes the time label shown.
        row(sources, 2).performClick()
        assertEquals("小程序时间", screen.text(R.id.mTvLocalTime))

        // the ring seconds from the attached list
        tap(screen.findViewById(R.id.ll_sound_count_down))
        (shadowOf(app).latestPopupWindow.contentView as android.view.ViewGroup).getChildAt(2).performClick()
        // The third entry of the popup saves ahead_time "20" to the backend, and the label shows
        // it as "20s".
        TestApp.waitFor { setting().get("ahead_time").asString == "20" }
        assertEquals("20s", screen.text(R.id.tv_sound_count_down))
        // the network-delay check's average
        tap(screen.findViewById(R.id.mTvInspectNet))
        val check = TestApp.dialog(R.id.mTvUseAverageDelayTime)
        val average = check.findViewById<TextView>(R.id.mTvAverage).text
        check.findViewById<View>(R.id.mTvUseAverageDelayTime).performClick()
        // The net-delay label shows the same average the dialog displayed, after a fixed prefix.
        assertEquals("平均延迟$average", screen.text(R.id.mTvNetDelay))
        // countdown, then clock display
        tap(screen.findViewById(R.id.mTvCountDownModel))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.mClCountDownLayout).visibility)
        // In countdown mode with nothing to count down, the hour reads "00:".
        TestApp.waitFor { screen.text(R.id.mTvHour) == "00:" }
        tap(screen.findViewById(R.id.mTvClockModel))
        // Clock mode shows the current hour in "HH:" form.
        TestApp.waitFor { screen.text(R.id.mTvHour) == CommonUtils.getTimeStr(System.currentTimeMillis(), "HH:") }

        tap(screen.findViewById(R.id.mTvStartSuspension))
        // Starting the floating clock starts SnapUpClockService with model "clock".
        assertEquals("clock", startedService(SnapUpClockService::class.java)!!.getStringExtra("model"))
        assertEquals("关闭悬浮", screen.text(R.id.mTvStartSuspension))
        settle() // the settings saved with the suspension
        // Reopened from the same intent, the screen shows the saved source and ring seconds, so
        // both persist.
        val again = open(ClockSettingActivity::class.java, opener)
        TestApp.waitFor { again.text(R.id.mTvSelectChannelRecode) == "上次使用：小程序时间" }
        assertEquals("20s", again.text(R.id.tv_sound_count_down))

        // fewer than five sources: each follows local time
        val seeded = TestApp.backend.state.seed.getAsJsonArray("clockSources")
        // The seed is shared backend data, so a copy is kept and the finally block restores it
        // even if the wait fails.
        val all = seeded.deepCopy()
        try {
            // With three sources seeded, the screen lists four.
            while (seeded.size() > 3) seeded.remove(3)
            val few = open(ClockSettingActivity::class.java, opener).findViewById<RecyclerView>(R.id.mRvChannel)
            TestApp.waitFor { (few.adapter as BaseQuickAdapter<*, *>).data.size == 4 }
        } finally {
            while (!seeded.isEmpty) seeded.remove(0)
            seeded.addAll(all)
        }
    }

    @Test
    fun styleSavedAndTakenByTheClock() {
        main()
        ShadowSettings.setCanDrawOverlays(true)
        // Started before the style screen opens, so the test can check that the screen stops it.
        val old = clock()
        val settings = open(ClockSettingActivity::class.java, Intent())
        tap(settings.findViewById(R.id.ll_select_style))
        val screen = open(ClockStyleActivity::class.java, shadowOf(app).nextStartedActivity)
        // editing the style stops the running clock
        assertTrue(shadowOf(old.get()).isStoppedBySelf)
        // The clock stopped itself, so the test destroys it as the system would.
        destroy(old)
        tap(screen.findViewById(R.id.mLlStyle4))
        tap(screen.findViewById(R.id.mTvSaveSet))
        TestApp.waitFor { screen.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // Style 4 is stored both locally and as the backend's "kind".
        assertEquals(4, UserConfig.getClockStyle())
        assertEquals(4, setting().get("kind").asInt)
        clock()
        // A new clock takes the saved style, and its single overlay is 430 wide.
        assertEquals(430, overlays().single().layoutParams.width)
    }

    @Test
    fun floatingClockTimeCountdownRingColourAndClose() {
        main()
        ShadowSettings.setCanDrawOverlays(true)
        // Epoch seconds, the unit ClockTimeBean's strings use here.
        val now = System.currentTimeMillis() / 1000
        // Two times lie in the future and two one second in the past; with the ten-second ring and
        // colour settings below, the checks that follow expect the clock to start inside both
        // windows.
        UserConfig.setClockTimeList(Gson().toJson(listOf(ClockTimeBean("${now + 60}", "${now + 360}", "${now - 1}", "${now - 1}"))))
        UserConfig.setPlayRingSecond(10)
        UserConfig.setChangeBGColorSecond(10)
        UserConfig.setClockStyle(0)
        val service = clock()
        // single() also asserts that exactly one overlay exists.
        val window = overlays().single()
        TestApp.waitFor { window.findViewById<TextView>(R.id.tv_hour).text == CommonUtils.getTimeStr(System.currentTimeMillis(), "HH:") }
        // inside the reminder's windows: the ring plays, the background flashes orange
        TestApp.waitFor { players.any { it.state == ShadowMediaPlayer.State.STARTED } }
        assertEquals(View.VISIBLE, window.findViewById<View>(R.id.iv_stop_ring).visibility)
        val orange = app.getColor(R.color.orange)
        // The background's colour is read as the default of the GradientDrawable's colour state
        // list.
        TestApp.waitFor { (window.findViewById<View>(R.id.mClClockBackground).background as GradientDrawable).color?.defaultColor == orange }
        window.findViewById<View>(R.id.iv_stop_ring).performClick()
        // Stopping the ring leaves no player in the STARTED state.
        assertTrue(players.none { it.state == ShadowMediaPlayer.State.STARTED })
        // its close button stops the service; the system's onDestroy then removes the window once
        window.findViewById<View>(R.id.iv).performClick()
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        destroy(service)
        assertTrue(overlays().isEmpty())
        // The service's static fxService reference is cleared when it is destroyed.
        assertNull(SnapUpClockService.fxService)

        // a countdown, closed by stopService
        val countdown = clock(Intent().putExtra("countDown", 3_723_400L).putExtra("model", "countDown"))
        val hour = overlays().single().findViewById<TextView>(R.id.tv_hour)
        TestApp.waitFor { hour.text == "01:" }
        // started again while it runs: still one window
        countdown.startCommand(0, 2)
        assertEquals(1, overlays().size)
        // the system's restart of the sticky service brings no intent: the clock stops
        countdown.get().onStartCommand(null, 0, 3)
        assertTrue(shadowOf(countdown.get()).isStoppedBySelf)
        destroy(countdown)
        assertTrue(overlays().isEmpty())
    }

    @Test
    fun clockWithoutOverlayPermissionShowsNothing() {
        main()
        ShadowSettings.setCanDrawOverlays(false)
        val service = clock()
        settle()
        // Without the permission the service stops itself and adds no window.
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        assertTrue(overlays().isEmpty())
        destroy(service)
        assertNull(SnapUpClockService.fxService)
    }

    @Test
    fun welfareAndOldClockServicesAreRegistered() {
        main()
        for (type in listOf(FxService::class.java, WelfareService::class.java)) {
            // getServiceInfo throws NameNotFoundException for a service the manifest does not
            // declare, so this loop asserts that both are registered.
            app.packageManager.getServiceInfo(ComponentName(app, type), 0)
        }
        ShadowSettings.setCanDrawOverlays(true)
        // An end time one hour ahead, in the format the service reads; the remaining time
        // therefore starts at "00:59:5x".
        val end = CommonUtils.getTimeStr(System.currentTimeMillis() + 3_600_000, "yyyy-MM-dd HH:mm:ss")
        val welfare = Robolectric.buildService(WelfareService::class.java,
            Intent().putExtra("source", 3).putExtra("price", 15).putExtra("endTime", end)).create().startCommand(0, 1)
        // started again: its window is replaced
        welfare.startCommand(0, 2)
        // single() confirms that the second start replaced the window rather than adding one.
        val window = overlays().single()
        assertEquals("¥15", window.findViewById<TextView>(R.id.mTvPrice).text)
        TestApp.waitFor { window.findViewById<TextView>(R.id.mTvTime).text.startsWith("00:59:5") }
        welfare.destroy()
        // Destroying the service removes its window.
        assertTrue(overlays().isEmpty())

        // past its end time it stops itself; the system's onDestroy then removes the window once
        val past = CommonUtils.getTimeStr(System.currentTimeMillis() - 1000, "yyyy-MM-dd HH:mm:ss")
        // An end time one second in the past makes the service stop itself on its first check.
        val ended = Robolectric.buildService(WelfareService::class.java, Intent().putExtra("endTime", past)).create().startCommand(0, 1)
        TestApp.waitFor { shadowOf(ended.get()).isStoppedBySelf }
        ended.destroy()
        assertTrue(overlays().isEmpty())
    }

    @Test
    fun oldClockRingsClosesOnceAndNeitherRunsWithoutAWindow() {
        main()
        ShadowSettings.setCanDrawOverlays(true)
        val now = System.currentTimeMillis() / 1000
        // Both reminder times sit 50 seconds ahead, so no player has been made yet.
        UserConfig.setClockTimeList(Gson().toJson(listOf(ClockTimeBean("${now + 60}", "${now + 360}", "${now + 50}", "${now + 50}"))))
        UserConfig.setPlayRingSecond(10)
        UserConfig.setClockStyle(0)
        // before its reminder rings, the clock ticks with no player made yet
        val clock = Robolectric.buildService(FxService::class.java, Intent().putExtra("model", "clock")).create().startCommand(0, 1)
        val window = overlays().single()
        TestApp.waitFor { window.findViewById<TextView>(R.id.tv_hour).text == CommonUtils.getTimeStr(System.currentTimeMillis(), "HH:") }
        clock.startCommand(0, 2)
        assertEquals(1, overlays().size)
        // it rings; its close button stops the service, and the system's onDestroy removes the window and stops the ring
        UserConfig.setClockTimeList(Gson().toJson(listOf(ClockTimeBean("${now + 60}", "${now + 360}", "${now - 1}", "${now - 1}"))))
        TestApp.waitFor { players.any { it.state == ShadowMediaPlayer.State.STARTED } }
        overlays().single().findViewById<View>(R.id.iv).performClick()
        assertTrue(shadowOf(clock.get()).isStoppedBySelf)
        clock.destroy()
        assertTrue(overlays().isEmpty())
        // Destroying the service also stops its ring.
        assertTrue(players.none { it.state == ShadowMediaPlayer.State.STARTED })

        // without the overlay permission, or restarted by the system with no intent, each stops at once
        ShadowSettings.setCanDrawOverlays(false)
        for (type in listOf<Class<out Service>>(FxService::class.java, WelfareService::class.java)) {
            // Both extras are given so that each service type finds what it reads; with the
            // permission off, each stops at once.
            val bare = Robolectric.buildService(type, Intent().putExtra("model", "clock").putExtra("endTime", "2099-01-01 00:00:00")).create().startCommand(0, 1)
            assertTrue(shadowOf(bare.get()).isStoppedBySelf)
            settle()
            bare.destroy()
            // Built without an intent; onStartCommand(null) stands in for the system's restart.
            val restarted = Robolectric.buildService(type).create()
            restarted.get().onStartCommand(null, 0, 1)
            assertTrue(shadowOf(restarted.get()).isStoppedBySelf)
        }
        // None of these services left a window behind.
        assertTrue(overlays().isEmpty())
    }
}
