/*
 * A Robolectric test of the coupon list (CouponActivity). It first buys two memberships and one
 * blind box through BoxKit, so that one coupon is used. It then checks paging on the unused tab,
 * the used tab's single row, the empty view on the overdue tab, and that tapping an unused coupon
 * finishes the screen and shows the main activity's fragment tagged "box".
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.view.View
import cn.gartania.spirit.BoxKit
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.list
import cn.gartania.spirit.TestApp.phoneMain
import cn.gartania.spirit.TestApp.row
import cn.gartania.spirit.TestApp.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** My coupons by status, page by page; an unused one leads to the blind box. */
@RunWith(RobolectricTestRunner::class)
class CouponTest {

    @Before
    fun setUp() = TestApp.start()

    @Test
    fun couponsListByStatusAndPageAndAnUnusedOneOpensTheBlindBox() {
        val main = phoneMain("13800001021")
        // two year cards give 12 coupons; a box order uses one of them
        BoxKit.buyMembership(3)
        BoxKit.buyMembership(3)
        val all = list("coupons")
        // The box order takes the coupon whose threshold_price is 0, which can be used at any
        // price.
        BoxKit.buyBox(1, 11, all.first { it.asJsonObject["threshold_price"].asFloat == 0f }.asJsonObject["id"].asInt)

        val screen = Robolectric.buildActivity(CouponActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CouponActivity::class.java)).setup().get()
        val list = screen.binding.rvCoupon
        // Coupons load 10 per page; scrolling to row 9 loads the rest, until the count equals
        // every coupon stored.
        TestApp.waitFor { list.adapter!!.itemCount == 10 }
        list.scrollToPosition(9)
        TestApp.waitFor { list.adapter!!.itemCount == all.size() }

        tap(screen.binding.clUsed)
        TestApp.waitFor { list.adapter!!.itemCount == 1 }
        tap(screen.binding.clOverdue)
        // No coupon is overdue, so the empty layout is shown instead of rows.
        TestApp.waitFor { screen.binding.mClNullCouponLayout.visibility == View.VISIBLE }

        tap(screen.binding.clNotUse)
        TestApp.waitFor { list.visibility == View.VISIBLE && list.adapter!!.itemCount == 10 }
        // Exactly one stored coupon has status 2: the one the box order used.
        assertEquals(1, all.count { it.asJsonObject["status"].asInt == 2 })
        tap(row(list, 0))
        assertTrue(screen.isFinishing)
        // The tapped coupon closes this screen, and the main activity shows its "box" fragment.
        TestApp.waitFor { main.supportFragmentManager.findFragmentByTag("box")!!.isVisible }
    }
}
