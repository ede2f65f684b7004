/*
 * Tests the blind-box tab of the main screen. The first test checks which of the three boxes shows
 * first and how the price, draw buttons and discount differ from box to box. It also checks that
 * the guide overlay appears once, even after switching tabs, and which screens the buttons start.
 * The second test checks the welfare dialog a phone user gets when the seeded coupons are marked
 * as new-user ones. That test changes shared seed data in place and restores it in finally, so
 * later tests see the seed as it was.
 */
package cn.gartania.spirit.fragment

import android.view.View
import android.widget.TextView
import cn.gartania.spirit.BoxKit
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.main
import cn.gartania.spirit.TestApp.phoneMain
import cn.gartania.spirit.TestApp.tap
import cn.gartania.spirit.TestApp.texts
import cn.gartania.spirit.activity.BillboardActivity
import cn.gartania.spirit.activity.BlindBoxDetailActivity
import cn.gartania.spirit.activity.DrawActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The blind-box tab: its galleries, the draw buttons of each box, the billboard's state, the guide, the welfare window. */
@RunWith(RobolectricTestRunner::class)
class BlindBoxFragmentTest {

    @Before
    fun setUp() = TestApp.start()

    @Test
    fun galleriesShowEachBoxWithItsOwnButtonsTheGuideOnceAndTheBillboard() {
        val main = main()
        val box = BoxKit.boxTab(main).requireView()
        // Local helpers that read the tab's views by id; shown is true only for VISIBLE, so GONE
        // and INVISIBLE both count as hidden.
        fun text(id: Int) = box.findViewById<TextView>(id).text.toString()
        fun shown(id: Int) = box.findViewById<View>(id).visibility == View.VISIBLE
        // the shared start index 100000 is the second of the three boxes
        assertEquals("¥199.00元/个", text(R.id.tv_box_price))
        // The middle box shows the left and centre draw buttons and a discount.
        assertEquals(listOf(true, true, false), listOf(R.id.tv_lottery_left, R.id.tv_lottery_center, R.id.tv_lottery_right).map(::shown))
        assertEquals("省30.0元", text(R.id.tv_discount))
        tap(box.findViewById(R.id.iv_next))
        // iv_next turns the gallery asynchronously, so the third box's price is waited for; that
        // box shows only the centre button and no discount.
        TestApp.waitFor { text(R.id.tv_box_price) == "¥999.00元/个" }
        assertEquals(listOf(false, true, false, false), listOf(R.id.tv_lottery_left, R.id.tv_lottery_center, R.id.tv_lottery_right, R.id.tv_discount).map(::shown))

        // the guide shows over the banner once
        val guide = main.getString(R.string.layout_box_guide_view_tip)
        // Counts every text in the window equal to the guide string, so a duplicate guide would
        // give 2.
        assertEquals(1, texts(main.window.decorView).count { it == guide })
        tap(main.findViewById(R.id.home))
        tap(main.findViewById(R.id.box))
        // Leaving the tab and coming back must not add the guide again.
        assertEquals(1, texts(main.window.decorView).count { it == guide })

        tap(box.findViewById(R.id.tv_check_box))
        assertEquals(BlindBoxDetailActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        tap(box.findViewById(R.id.mIvDraw))
        assertEquals(DrawActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        tap(box.findViewById(R.id.mIvBillboard))
        // Unlike the two taps above, the billboard's start is waited for instead of being read
        // straight after the tap.
        TestApp.waitFor { shadowOf(main).nextStartedActivity?.component?.className == BillboardActivity::class.java.name }
    }

    @Test
    fun theNewUsersWelfareWindowShowsItsCouponsTotalAndCountsDown() {
        // the home data's login reward, as a new user's limited-time welfare (source 2)
        val coupons = TestApp.backend.state.seed.getAsJsonObject("homeWelfare").getAsJsonArray("coupon").map { it.asJsonObject }
        // The seed objects are changed in place; the finally block sets source back to 3 for the
        // tests that follow.
        coupons.forEach { it.addProperty("source", 2) }
        try {
            val main = phoneMain("13800001005")
            val box = BoxKit.boxTab(main).requireView()
            // Waits for a dialog that contains mTvUse, since a different dialog may be the latest
            // one at first.
            TestApp.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.mTvUse) != null }
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("恭喜获得新人限时福利", dialog.findViewById<TextView>(R.id.mTvTitle).text.toString())
            dialog.findViewById<View>(R.id.mTvUse).performClick()
            assertEquals(View.VISIBLE, box.findViewById<View>(R.id.mDslWelfare).visibility)
            // Accepting the dialog shows the welfare strip on the tab, with the coupon amount.
            assertEquals("¥15", box.findViewById<TextView>(R.id.mTvPrice).text.toString())
            // The countdown starts just under a day; only hours and minutes are compared because
            // the seconds keep moving.
            TestApp.waitFor { box.findViewById<TextView>(R.id.mTvCountDownText).text.startsWith("23:59:") }
        } finally {
            coupons.forEach { it.addProperty("source", 3) }
        }
    }
}
