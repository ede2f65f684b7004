/*
 * Exercises the push path under Robolectric. The test makes the push SDK's PushManager send a
 * transparent message, and deliverPending runs TidalIntentService with the intent the app last
 * started for it, as the system would. push() combines the two and returns the next activity
 * started on the application, so each call sees only its own message's screen. The JSON that
 * message() builds carries the route in type, and is_old_version switches to the older routing.
 */
package cn.gartania.spirit.gtpush

import android.content.Intent
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.main
import cn.gartania.spirit.TestApp.startedService
import cn.gartania.spirit.TestApp.user
import cn.gartania.spirit.activity.BillboardActivity
import cn.gartania.spirit.activity.CouponActivity
import cn.gartania.spirit.activity.JoinUserActivity
import cn.gartania.spirit.activity.LastWeekRankingActivity
import cn.gartania.spirit.activity.LoginActivity
import cn.gartania.spirit.activity.MainActivity
import cn.gartania.spirit.activity.MemberChannelSpecialActivity
import cn.gartania.spirit.activity.SnapUpSettingActivity
import cn.gartania.spirit.activity.WineCellarActivity
import cn.gartania.spirit.tools.UserConfig
import com.igexin.sdk.PushManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The push service's client id and the routing of its messages. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestApp.start()

    /** The push channel's start of TidalIntentService, run as the system runs it. */
    private fun deliverPending() {
        // startedService returns the intent the app passed when it started that service; building
        // from it and calling startCommand runs the service the way the system would.
        Robolectric.buildService(TidalIntentService::class.java, startedService(TidalIntentService::class.java)).create().startCommand(0, 1)
    }

    /** A transparent message, delivered; returns the screen it opened. */
    private fun push(type: String, old: Int = 0, channel: Int = 0, product: String = ""): Intent? {
        // The message goes out as raw bytes, as a transparent payload.
        PushManager.getInstance().sendTransmitMessage(app, message(type, old, channel, product).toByteArray())
        deliverPending()
        return shadowOf(app).nextStartedActivity
    }

    /**
     * For example, message("secGoods", product = "101") gives type secGoods, is_old_version 0,
     * channel_id 0 and product_id "101"; the numbers are unquoted and product_id is quoted.
     */
    private fun message(type: String, old: Int = 0, channel: Int = 0, product: String = "") =
        """{"jump_info": {"is_old_version": $old, "type": "$type", "channel_id": $channel, "large_icon": "", "product_id": "$product"}}"""

    /**
     * Null-safe, so a message that opened nothing compares as null.
     */
    private fun Intent?.screen() = this?.component?.className

    @Test
    fun clientIdStoredAndEachMessageOpensItsScreen() {
        main()
        // MainActivity started the push service; its client id reaches TidalIntentService
        deliverPending()
        // The SDK's client id must equal the one stored in UserConfig; it is also uploaded as the
        // user's push_id, which waitFor allows for because the upload is asynchronous.
        val cid = PushManager.getInstance().getClientid(app)
        assertEquals(cid, UserConfig.getGTPushCid())
        TestApp.waitFor { user().get("push_id").asString == cid }

        val routes = mapOf("mangheRank" to LastWeekRankingActivity::class.java, "mangheRankChange" to BillboardActivity::class.java,
            "MemberGiveCoupon" to CouponActivity::class.java, "library" to WineCellarActivity::class.java,
            "mangheLottery" to JoinUserActivity::class.java)
        // The type is passed as the assertion message, so a failure names its route.
        routes.forEach { (type, screen) -> assertEquals(type, screen.name, push(type).screen()) }
        val goods = push("secGoods", product = "101")
        assertEquals(SnapUpSettingActivity::class.java.name, goods.screen())
        assertEquals("101", goods!!.getStringExtra("productId"))
        val restock = push("replenishment", channel = 5)
        assertEquals(MemberChannelSpecialActivity::class.java.name, restock.screen())
        assertEquals(5, restock!!.getIntExtra("channelId", 0))
        // This type carries the pushJumpBlindBox extra set to 1 rather than opening a screen of
        // its own.
        assertEquals(1, push("mangheByProduct")!!.getIntExtra("pushJumpBlindBox", 0))
        // This type starts nothing and shows a toast instead, which is checked next.
        assertEquals(null, push("imoutai"))
        assertEquals("未安装该应用", ShadowToast.getTextOfLatestToast())
        // the old format knows the coupon message only
        assertEquals(CouponActivity::class.java.name, push("MemberGiveCoupon", old = 1).screen())
        // Under the old format, types other than the coupon message fall back to MainActivity.
        assertEquals(MainActivity::class.java.name, push("library", old = 1).screen())

        // a notification's payload extra is routed the same way by MainActivity
        Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("payload", message("library"))).setup()
        assertEquals(WineCellarActivity::class.java.name, shadowOf(app).nextStartedActivity.screen())
    }

    @Test
    fun loggedOffUserIsSentToLogin() {
        main()
        // Once marked as logged off, routes that need a login go to LoginActivity instead.
        UserConfig.setIsLogoff(true)
        assertEquals(LoginActivity::class.java.name, push("library").screen())
        Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("payload", message("secGoods"))).setup()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.screen())
        // the blind box needs no login
        assertEquals(MainActivity::class.java.name, push("mangheByProduct").screen())
    }
}
