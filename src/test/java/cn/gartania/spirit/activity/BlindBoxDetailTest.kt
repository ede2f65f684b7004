/*
 * Robolectric tests of a blind box's detail screen against the stub backend, reached from the box
 * tab of a phone-logged-in user. The test edits the shared seed only around the login and tab load
 * that read it, and restores it in a finally block. It then checks the goods list as the level
 * filter is set and cleared, opens the odds dialog and a goods' detail, and moves to the next box.
 */
package cn.gartania.spirit.activity

import android.view.View
import android.widget.TextView
import cn.gartania.spirit.BoxKit
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.phoneMain
import cn.gartania.spirit.TestApp.row
import cn.gartania.spirit.TestApp.tap
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A box's detail: odds per level, its goods by level, the odds rules, the member coupon offer, the goods' detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class BlindBoxDetailTest {

    @Before
    fun setUp() = TestApp.start()

    @Test
    fun detailShowsOddsGoodsAndOffersAndSwitchesBoxes() {
        // the home data's login reward, as a new user's limited-time welfare (source 2)
        val coupons = TestApp.backend.state.seed.getAsJsonObject("homeWelfare").getAsJsonArray("coupon").map { it.asJsonObject }
        // Set before the login, so the home data that the login loads already carries the
        // limited-time source.
        coupons.forEach { it.addProperty("source", 2) }
        val main = phoneMain("13800001006")
        val tab = try {
            // dialog(R.id.mTvUse) waits until the welfare dialog with its use button shows,
            // proving that the source-2 coupons reached the tab.
            BoxKit.boxTab(main).requireView().also { TestApp.dialog(R.id.mTvUse) }
        } finally {
            // Source 3 is put back so later tests get the seed as it was.
            coupons.forEach { it.addProperty("source", 3) }
        }
        tap(tab.findViewById(R.id.tv_check_box))
        // tap() has already idled the main looper, so the detail's intent is there without
        // waiting.
        val detail = Robolectric.buildActivity(BlindBoxDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val b = detail.binding
        // Six goods and three odds levels for the first box.
        TestApp.waitFor { b.rvWine.adapter!!.itemCount == 6 && b.rvProbability.adapter!!.itemCount == 3 }
        assertEquals("¥199.00元/个", b.tvBoxPrice.text.toString())
        assertEquals("60%", row(b.rvProbability, 0).findViewById<TextView>(R.id.tv_probability).text.toString())
        TestApp.waitFor { b.tvBoxCoupon.text.toString() == "开通会员  立享 ¥120 盲盒抵扣券礼包" }
        // The welfare strip shows only once its own answer arrives, hence a separate wait.
        TestApp.waitFor { b.mDslWelfare.visibility == View.VISIBLE && b.mTvPrice.text.toString() == "¥15" }

        TestApp.settle() // the selected box asks for its goods again: then a level's goods, then all levels
        // Tapping the third level narrows the goods to that level's single item.
        tap(row(b.rvProbability, 2))
        TestApp.waitFor { b.rvWine.adapter!!.itemCount == 1 }
        // The odds icon clears the level filter, so all six goods return.
        tap(b.ivProbability)
        TestApp.waitFor { b.rvWine.adapter!!.itemCount == 6 }

        tap(b.tvProbability)
        TestApp.waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_title)?.text == "概率说明" }
        ShadowDialog.getLatestDialog().dismiss()

        tap(row(b.rvWine, 0))
        val product = Robolectric.buildActivity(ProductDetailActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        TestApp.waitFor { product.binding.tvWineTitle.text.toString() == "浓香型白酒 500ml" }

        // the next box has one button, in the centre
        tap(b.ivNext)
        // Waiting on the price shows the switch to the next box has loaded.
        TestApp.waitFor { b.tvBoxPrice.text.toString() == "¥999.00元/个" }
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE), listOf(b.tvLotteryLeft, b.tvLotteryCenter, b.tvLotteryRight).map { it.visibility })
        // The ¥999 box has two odds levels.
        TestApp.waitFor { b.rvProbability.adapter!!.itemCount == 2 }
    }
}
