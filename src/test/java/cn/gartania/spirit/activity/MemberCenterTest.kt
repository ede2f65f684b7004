/*
 * Drives MemberCenterActivity, opened from a phone-logged-in MainActivity, through its plan
 * display, payment and the dialogs it shows. open returns only once the plan and privilege lists
 * are filled, and pay taps the open button and confirms the payment dialog. The result of a
 * payment follows IpaynowPlugin's next response code. BoxKit.awaitOrder finds the new order by
 * comparing against the order count taken before paying, and payNotify is then given that order.
 * Tests that change the backend seed put it back in a finally block.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import cn.gartania.spirit.BoxKit
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.dialog
import cn.gartania.spirit.TestApp.list
import cn.gartania.spirit.TestApp.payNotify
import cn.gartania.spirit.TestApp.phoneMain
import cn.gartania.spirit.TestApp.row
import cn.gartania.spirit.TestApp.tap
import cn.gartania.spirit.TestApp.texts
import cn.gartania.spirit.TestApp.user
import com.ipaynow.plugin.api.IpaynowPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The member centre: plans and privileges, buying a plan, its gift coupons, the new-user red envelope, the retention dialogs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MemberCenterTest {

    @Before
    fun setUp() = TestApp.start()

    /**
     * open waits until both adapters hold their three plans and four privileges, because callers
     * read and tap rows straight after it returns.
     */
    private fun open(main: MainActivity): MemberCenterActivity {
        val center = Robolectric.buildActivity(MemberCenterActivity::class.java, Intent(main, MemberCenterActivity::class.java)).setup().get()
        TestApp.waitFor { center.binding.rvPrice.adapter!!.itemCount == 3 && center.binding.mRvMemberIcon.adapter!!.itemCount == 4 }
        return center
    }

    /** The pay button, then the payment dialog: WeChat when wx, else Alipay's form; confirmed. */
    private fun pay(center: MemberCenterActivity, wx: Boolean = false) {
        tap(center.binding.mLlRightNowOpen)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RadioButton>(R.id.mRbWxPay).isChecked = wx
        dialog.findViewById<View>(R.id.mTvConfirmPayment).performClick()
    }

    @Test
    fun buyingThePlanGivesItsCouponsAndShowsTheMembership() {
        val main = phoneMain("13800001051")
        val center = open(main)
        val b = center.binding
        // Before any purchase, the button offers the plan at 168 yuan and the discount price shows
        // 120.
        assertEquals("立即以168元开通", b.mTvOpenAndRenew.text.toString())
        assertEquals("¥120", b.tvDiscountPrice.text.toString())
        TestApp.waitFor { b.mTvVipInfo.text.toString() == "您当前暂未开通金卡会员" }

        // "00" makes the next payment succeed; without it, as in the next test, the payment ends
        // with the cancelled-status toast.
        IpaynowPlugin.setNextRespCode("00")
        // Counting memberOrders first lets awaitOrder pick out the order this payment adds.
        val orders = list("memberOrders").size()
        pay(center)
        payNotify(BoxKit.awaitOrder("memberOrders", orders))
        // The gift dialog is found by its tv_2use button, and its title names the 120 yuan coupon
        // pack.
        val dialog = dialog(R.id.tv_2use)
        assertEquals("120元潮盒优惠券礼包福利已发放至您的账户", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        val end = user()["vip_end_at"].asString
        // The first ten characters of vip_end_at are the date the centre shows, and the button
        // text switches from open to renew.
        TestApp.waitFor { b.mTvVipInfo.text.toString() == "会员至：${end.substring(0, 10)}到期" && b.mTvOpenAndRenew.text.toString() == "立即以168元续费" }
        // The gift pack arrives as six coupons that carry a give_id.
        assertEquals(6, list("coupons").count { it.asJsonObject.has("give_id") })

        // The dialog's use button closes the centre, and MainActivity then shows its "box" tab.
        dialog.findViewById<View>(R.id.tv_2use).performClick()
        assertTrue(center.isFinishing)
        TestApp.waitFor { main.supportFragmentManager.findFragmentByTag("box")!!.isVisible }
    }

    @Test
    fun unpaidOrdersChangeNothingAndLeavingOffersTheCoupons() {
        val main = phoneMain("13800001052")
        val center = open(main)
        // Three attempts, none paid: the default method ends cancelled, WeChat is missing, and the
        // official pay source fails.
        pay(center)
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "交易状态:取消" }
        // WeChat is not installed here: its order is made, nothing is paid
        pay(center, wx = true)
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "未安装微信，请安装微信！" }
        // Setting memberConfig's paySource to "official" changes how the third payment goes; the
        // finally block restores "xianzaifu" even if the wait throws.
        val config = TestApp.backend.state.seed.getAsJsonObject("memberConfig")
        config.addProperty("paySource", "official")
        try {
            pay(center)
            TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "付款失败" }
        } finally {
            config.addProperty("paySource", "xianzaifu")
        }
        // Each attempt still created an order, three in all; none is paid and is_vip stays 0.
        assertEquals(3, list("memberOrders").size())
        assertFalse(list("memberOrders").any { TestApp.backend.state.order(it.asJsonObject["order_no"].asString).paid })
        assertEquals(0, user()["is_vip"].asInt)

        // Leaving by back brings a retention dialog offering the 120 yuan coupons; cancelling it
        // finishes the centre.
        tap(center.binding.ivBack)
        TestApp.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_cancel) != null }
        val retain = ShadowDialog.getLatestDialog()
        assertEquals("120", retain.findViewById<TextView>(R.id.tv_coupon_price).text.toString())
        assertTrue(texts(retain.window!!.decorView).contains(main.getString(R.string.res_dialogs_retention_title)))
        retain.findViewById<View>(R.id.tv_cancel).performClick()
        assertTrue(center.isFinishing)
    }

    @Test
    fun aNewUsersLotteryGivesARedEnvelopeOffThePlans() {
        val app = RuntimeEnvironment.getApplication()
        // installed a minute ago, and the home data gives new users an hour
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime = System.currentTimeMillis() - 60_000
        val home = TestApp.backend.state.seed.getAsJsonObject("home")
        home.addProperty("newUserDiscountTime", 3600)
        try {
            val main = phoneMain("13800001053")
            val center = open(main)
            // For this new user, opening the centre brings up the lottery dialog, and starting the
            // lottery reveals its new-user layout.
            val lottery = ShadowDialog.getLatestDialog()
            lottery.findViewById<View>(R.id.mTvStartLottery).performClick()
            TestApp.waitFor { lottery.findViewById<View>(R.id.mClNewPeopleLayout).visibility == View.VISIBLE }
            // The third plan row then shows a new-user discount of 10 off, and the red envelope
            // strip appears.
            val plan = row(center.binding.rvPrice, 2).findViewById<TextView>(R.id.tv_discount)
            TestApp.waitFor { plan.visibility == View.VISIBLE && plan.text.toString() == "新人折扣 减10" }
            assertEquals(View.VISIBLE, center.binding.mLlRedEnvelopes.visibility)

            val orders = list("memberOrders").size()
            pay(center)
            // The order amount 158.00 matches the 168 on the open button less that 10.
            assertEquals("158.00", TestApp.backend.state.order(BoxKit.awaitOrder("memberOrders", orders)).amount)
            TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "交易状态:取消" }
            tap(center.binding.ivBack)
            TestApp.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_cancel) != null }
            // With the discount active, the retention dialog uses the new-user title.
            assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(main.getString(R.string.res_dialogs_retention_new_title)))
        } finally {
            // The finally block resets the seed's discount time to 0 whether or not the test
            // passed.
            home.addProperty("newUserDiscountTime", 0)
        }
    }
}
