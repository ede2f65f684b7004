/*
 * Robolectric tests of paying for a blind-box draw against the stub backend. One test pays on the
 * pay screen through BoxKit.payOnScreen and then checks the backend's records: order amount,
 * cellar, membership and gift coupon. The other walks the paths that leave no paid order: a
 * tourist sent to login, the terms dialog, a cancelled iPayNow answer and a failed Alipay payment.
 * The pay source is switched in the shared seed only inside a try block and restored in finally.
 */
package cn.gartania.spirit.activity

import android.view.View
import cn.gartania.spirit.BoxKit
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.list
import cn.gartania.spirit.TestApp.main
import cn.gartania.spirit.TestApp.next
import cn.gartania.spirit.TestApp.phoneLogin
import cn.gartania.spirit.TestApp.phoneMain
import cn.gartania.spirit.TestApp.row
import cn.gartania.spirit.TestApp.tap
import cn.gartania.spirit.TestApp.user
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Drawing a box: the order, a member tier and its gift coupon, the terms, the payment, the prize in the cellar. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class BlindBoxOrderPayTest {

    /**
     * Resets static state and reruns the application's onCreate before every test.
     */
    @Before
    fun setUp() = TestApp.start()

    @Test
    fun drawWithAMemberTierPaysThroughIpaynowAndShowsThePrizeFromTheCellar() {
        val main = phoneMain("13800001001")
        val tab = BoxKit.boxTab(main).requireView()
        // The lambda runs on the pay screen before the terms are ticked and the iPayNow answer is
        // set.
        val prize = BoxKit.payOnScreen(main, tab.findViewById(R.id.tv_lottery_left)) { pay ->
            val b = pay.binding
            assertEquals("进阶盒*1个", b.tvBlindBoxTitle.text.toString())
            // the month card (19.90), its gift coupon (10 off) chosen first
            tap(row(b.rvMemberPrice, 0))
            // 208.90 is 199.00 for the box, plus 19.90 for the month card, less 10.00 from its
            // gift coupon.
            TestApp.waitFor { b.tvPayPrice.text.toString() == "208.90" }
            assertEquals("-¥10.0", b.tvDiscountPrice.text.toString())
        }
        val order = list("boxOrders")[0].asJsonObject
        // The backend's order amount must match what the screen showed.
        assertEquals("208.90", TestApp.backend.state.order(order["order_no"].asString).amount)
        // single() fails unless the paid draw put exactly one wine in the cellar.
        val wine = list("cellar").single().asJsonObject
        assertEquals(1, user()["is_vip"].asInt)
        // The coupon carrying give_id is the tier's gift; 2 is its status once it has been used on
        // this order.
        assertEquals(2, list("coupons").single { it.asJsonObject.has("give_id") }.asJsonObject["status"].asInt)

        // The PrizeActivity intent that payOnScreen returned shows the cellar's wine.
        val screen = Robolectric.buildActivity(PrizeActivity::class.java, prize).setup().get()
        assertEquals(wine["name"].asString, screen.binding.tvWineName.text.toString())
    }

    @Test
    fun paymentNeedsTheTermsAndAPaidOrderAndATouristIsSentToLogin() {
        val main = main()
        tap(BoxKit.boxTab(main).requireView().findViewById(R.id.tv_lottery_left))
        // A tourist's draw opens LoginActivity and not the pay screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(main.application).nextStartedActivity.component!!.className)

        phoneLogin(main, "13800001003")
        tap(main.findViewById(R.id.tv_lottery_left))
        val pay = Robolectric.buildActivity(BlindBoxOrderPayActivity::class.java, next(main)).setup().get()
        TestApp.waitFor { pay.binding.tvBlindBoxTitle.text.isNotEmpty() }
        // The first confirm without the terms ticked shows the terms dialog, whose agree button
        // ticks the box.
        tap(pay.binding.tvConfirmPay)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mTvAgree).performClick()
        assertTrue(pay.binding.cbAgreeService.isChecked)
        // No order exists yet, because agreeing does not pay.
        assertEquals(0, list("boxOrders").size())

        // iPayNow's answer is cancelled unless a test sets it
        tap(pay.binding.tvConfirmPay)
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "交易状态:取消" }
        // Alipay's SDK, without the Alipay app, does not pay
        val config = TestApp.backend.state.seed.getAsJsonObject("boxConfig")
        // "official" routes this confirm to Alipay's SDK; finally restores "xianzaifu" for later
        // tests.
        config.addProperty("paySource", "official")
        try {
            tap(pay.binding.tvConfirmPay)
            TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "付款失败" }
        } finally {
            config.addProperty("paySource", "xianzaifu")
        }
        // The two failed attempts each made an order, yet none of them is paid.
        assertEquals(2, list("boxOrders").size())
        assertFalse(list("boxOrders").any { TestApp.backend.state.order(it.asJsonObject["order_no"].asString).paid })
        assertEquals(0, list("cellar").size())
        // The screen stays open, so the user can try again.
        assertFalse(pay.isFinishing)
    }
}
