/*
 * Robolectric tests that drive the billboard screens against the in-process stub backend. Each
 * test first resets the app's static state, then starts as a phone-logged-in user (phoneMain) or
 * as a tourist (main()). Each next screen is built from the intent that the previous screen
 * started, which next() waits for. The backend lives once per JVM, so a test that edits its seed
 * must put the value back in a finally block, or later tests see the change.
 */
package cn.gartania.spirit.activity

import android.view.View
import android.widget.TextView
import cn.gartania.spirit.BoxKit
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.dialog
import cn.gartania.spirit.TestApp.main
import cn.gartania.spirit.TestApp.next
import cn.gartania.spirit.TestApp.phoneMain
import cn.gartania.spirit.TestApp.tap
import cn.gartania.spirit.TestApp.user
import cn.gartania.spirit.adapter.BillboardCurrentPrizeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The weekly billboard: this week's ranking and rules, the prizes per rank, last week's ranking and its winners. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class BillboardTest {

    /**
     * Must run before every test: it clears the screens, event-bus observers and tap guards that
     * the last test left, and reruns the application's onCreate.
     */
    @Before
    fun setUp() = TestApp.start()

    @Test
    fun aBoxBoughtThisWeekRanksTheUserAndTheBoardLeadsToPrizesAndLastWeek() {
        // The backend keeps this mobile's user, whom user() and list() later find by the app's
        // token.
        val main = phoneMain("13800001031")
        // three of the ¥999 box: 2997, above this week's leader (2860)
        repeat(3) { BoxKit.buyBox(3, 31) }
        // boxTab returns only once the box prices show, so the billboard icon is tapped on a
        // loaded tab.
        tap(BoxKit.boxTab(main).requireView().findViewById(R.id.mIvBillboard))
        val board = Robolectric.buildActivity(BillboardActivity::class.java, next(main)).setup().get()
        val b = board.binding
        // The board can ask for the ranking before the three orders count, so the wait is for the
        // rank itself and not just for any text.
        TestApp.waitFor { b.mTvRanking.text.toString() == "01" }
        assertEquals(user()["nickname"].asString, b.mTvFirstName.text.toString())
        assertEquals("2997热力值", b.mTvFirstHotValue.text.toString())
        // The former leader, with 2860, now shows in second place.
        assertEquals("酒友9001", b.mTvSecondName.text.toString())
        // The four countdown fields start at "00"; waiting for any of them to differ shows that
        // the countdown has been filled in.
        TestApp.waitFor { listOf(b.mTvBillboardDay, b.mTvBillboardHour, b.mTvBillboardMinute, b.mTvBillboardSecond).any { it.text != "00" } }

        tap(b.mTvRule)
        // The rule text is trimmed before it is compared, so whitespace around the dialog's
        // content does not fail the check.
        TestApp.waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_content)?.text.toString().trim() == "按开盒热力值排名，每周一零点结算。" }
        ShadowDialog.getLatestDialog().dismiss()

        tap(b.mIvLastWeekBillboard)
        val last = Robolectric.buildActivity(LastWeekRankingActivity::class.java, next(board)).setup().get()
        // This user has no rank last week: four ranking rows, a "--" rank, and no service card.
        TestApp.waitFor { last.binding.mRvLastWeekBillboard.adapter?.itemCount == 4 }
        assertEquals("--", last.binding.mTvRanking.text.toString())
        assertEquals(View.GONE, last.binding.mCvService.visibility)

        // The board is still open behind the last-week screen, so its prize button can be tapped.
        tap(b.mIvCurrentPrize)
        val prizes = Robolectric.buildActivity(BillboardCurrentPrizeActivity::class.java, next(board)).setup().get()
        TestApp.waitFor { prizes.binding.mRvCurrentPrize.adapter!!.itemCount == 5 }
        tap(prizes.binding.mIvBanner)
        // The banner tap closes all three billboard screens at once, not just the top one.
        assertTrue(prizes.isFinishing && board.isFinishing && last.isFinishing)
    }

    @Test
    fun lastWeeksPrizeLinkShowsLastWeeksPrizes() {
        // A tourist start only sets up the app; the last-week screen is then built with no intent
        // at all.
        main()
        val last = Robolectric.buildActivity(LastWeekRankingActivity::class.java).setup().get()
        tap(last.binding.mTvCurrentPrizeText)
        val prizes = Robolectric.buildActivity(BillboardCurrentPrizeActivity::class.java, next(last)).setup().get()
        val shown = prizes.binding.mRvCurrentPrize.adapter as BillboardCurrentPrizeAdapter
        TestApp.waitFor { shown.data.isNotEmpty() }
        // The prizes come in rank order, as the seed lists them.
        assertEquals(listOf("典藏盒两个", "典藏盒一个", "进阶盒一个", "100元盲盒抵扣券", "50元盲盒抵扣券"), shown.data.map { it.name })
    }

    @Test
    fun lastWeeksWinnerIsToldAndSeesTheServiceCardAndAClosedBoardShowsItsState() {
        // The seed puts this mobile in second place last week, with 2410 heat.
        val main = phoneMain("13900009003")
        BoxKit.boxTab(main)
        // last week's second place: the billboard's end dialog on the box tab, until "don't remind"
        dialog(R.id.tv_week_not_remind).findViewById<View>(R.id.tv_week_not_remind).performClick()

        val last = Robolectric.buildActivity(LastWeekRankingActivity::class.java).setup().get()
        TestApp.waitFor { last.binding.mTvRanking.text.toString() == "02" }
        // Only a winner sees the service card, the reverse of the first test.
        assertEquals(View.VISIBLE, last.binding.mCvService.visibility)
        assertEquals("2410热力值", last.binding.mTvMineHotValue.text.toString())
        tap(last.binding.mTvCurrentPrizeText)
        val prizes = Robolectric.buildActivity(BillboardCurrentPrizeActivity::class.java, next(last)).setup().get()
        TestApp.waitFor { prizes.binding.mRvCurrentPrize.adapter!!.itemCount == 5 }

        val config = TestApp.backend.state.seed.getAsJsonObject("boxConfig")
        // "0" closes the weekly board for as long as this block runs.
        config.addProperty("open_week", "0")
        try {
            tap(main.findViewById(R.id.mIvBillboard))
            TestApp.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.mViewOutside) != null }
        } finally {
            // Restored even on failure, because the seed is shared by every later test in the JVM.
            config.addProperty("open_week", "1")
        }
    }
}
