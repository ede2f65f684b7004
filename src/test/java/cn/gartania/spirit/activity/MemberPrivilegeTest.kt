/*
 * Follows one privilege page from the member centre through a purchase and back again as a member.
 * The centre is opened from a phone-logged-in MainActivity and waited on until its icon and plan
 * lists fill. Tapping an icon starts MemberPrivilegeActivity, and the same intent is reused after
 * the purchase to open the page again. Payment goes through the dialog found by resource id:
 * WeChat first, which fails for want of the app, then the default method with IpaynowPlugin set to
 * succeed.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import cn.gartania.spirit.BoxKit
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.list
import cn.gartania.spirit.TestApp.next
import cn.gartania.spirit.TestApp.payNotify
import cn.gartania.spirit.TestApp.phoneMain
import cn.gartania.spirit.TestApp.row
import cn.gartania.spirit.TestApp.tap
import cn.gartania.spirit.tools.UserConfig
import com.ipaynow.plugin.api.IpaynowPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A privilege's page: the strip and details, buying there, the monthly gift's shortcuts for members. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MemberPrivilegeTest {

    @Before
    fun setUp() = TestApp.start()

    @Test
    fun privilegesShowTheirDetailAndBuyingThereGivesTheMonthlyGiftShortcuts() {
        val main = phoneMain("13800001061")
        val center = Robolectric.buildActivity(MemberCenterActivity::class.java, Intent(main, MemberCenterActivity::class.java)).setup().get()
        TestApp.waitFor { center.binding.mRvMemberIcon.adapter!!.itemCount == 4 && center.binding.rvPrice.adapter!!.itemCount == 3 }
        // The second icon opens the monthly gift privilege; for a non-member its gift block is
        // hidden and the open button shown.
        tap(row(center.binding.mRvMemberIcon, 1))
        val opened = next(center)
        val page = Robolectric.buildActivity(MemberPrivilegeActivity::class.java, opened).setup().get()
        val b = page.binding
        assertEquals("每月礼包", b.mTvPrivilegeTitle.text.toString())
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(b.llMonthlyGift.visibility, b.mTvOpenAndRenew.visibility))
        // Tapping an icon in the page's own strip switches the title to that privilege without
        // leaving the page.
        tap(row(b.mRvIcons, 0))
        assertEquals("专属监控", b.mTvPrivilegeTitle.text.toString())

        // WeChat's API is set up before use; WeChat is not installed here
        tap(b.mTvOpenAndRenew)
        TestApp.dialog(R.id.mRbWxPay).findViewById<RadioButton>(R.id.mRbWxPay).isChecked = true
        TestApp.dialog(R.id.mTvConfirmPayment).findViewById<View>(R.id.mTvConfirmPayment).performClick()
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "未安装微信，请安装微信！" }

        IpaynowPlugin.setNextRespCode("00")
        // The order count before paying lets awaitOrder find this purchase's order for payNotify.
        val orders = list("memberOrders").size()
        tap(b.mTvOpenAndRenew)
        TestApp.dialog(R.id.mTvConfirmPayment).findViewById<View>(R.id.mTvConfirmPayment).performClick()
        payNotify(BoxKit.awaitOrder("memberOrders", orders))
        // A gift dialog title starting "120元" shows that the coupon pack was granted.
        TestApp.waitFor { TestApp.dialog(R.id.tv_2use).findViewById<TextView>(R.id.tv_title).text.startsWith("120元") }
        TestApp.waitFor { UserConfig.getIsMember() == 1 } // the app's own flag, from its updateInfo answer

        // Rebuilt from the same intent, the page now shows the monthly gift block and hides the
        // open button.
        val member = Robolectric.buildActivity(MemberPrivilegeActivity::class.java, opened).setup().get()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(member.binding.llMonthlyGift.visibility, member.binding.mTvOpenAndRenew.visibility))
        // tvLook opens CouponActivity; tvUse finishes both the page and the centre and brings up
        // the "box" tab.
        tap(member.binding.tvLook)
        assertEquals(CouponActivity::class.java.name, next(member).component!!.className)
        tap(member.binding.tvUse)
        assertTrue(member.isFinishing && center.isFinishing)
        TestApp.waitFor { main.supportFragmentManager.findFragmentByTag("box")!!.isVisible }
    }
}
