/*
 * Robolectric tests of the daily price list (DailyPriceActivity) and a product's detail screen
 * (DailyPriceDetailActivity), seen by a non-member and by a member. The private open helper starts
 * a fresh session, waits for the 5 list rows, taps one row and builds the detail screen from the
 * intent it started. The tests compare the masked prices and hidden chart that a non-member sees
 * with the member's full prices and chart. They then check that choosing a span loads that many
 * chart points and history rows, and that a later login reloads the span already chosen.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.main
import cn.gartania.spirit.TestApp.memberMain
import cn.gartania.spirit.TestApp.phoneLogin
import cn.gartania.spirit.TestApp.row
import cn.gartania.spirit.TestApp.settle
import cn.gartania.spirit.TestApp.tap
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Daily prices: the list (masked for non-members on members' products) and one product's history on the chart. */
@RunWith(RobolectricTestRunner::class)
class DailyPriceActivityTest {

    @Before
    fun setUp() = TestApp.start()

    /** The list as a new user of that kind sees it, and the detail screen its row at position opens. */
    private fun open(member: Boolean, position: Int): Pair<DailyPriceActivity, DailyPriceDetailActivity> {
        val main = if (member) memberMain() else main()
        val list = Robolectric.buildActivity(DailyPriceActivity::class.java, Intent(main, DailyPriceActivity::class.java)).setup().get()
        // The list always has 5 rows, and the tap waits for all of them to load.
        TestApp.waitFor { list.binding.mRvDailyPrice.adapter!!.itemCount == 5 }
        tap(row(list.binding.mRvDailyPrice, position))
        val detail = Robolectric.buildActivity(DailyPriceDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // The detail screen is ready once today's price has text.
        TestApp.waitFor { detail.binding.mTvTodayPrice.text.isNotEmpty() }
        return list to detail
    }

    private fun cell(list: DailyPriceActivity, position: Int, id: Int) =
        row(list.binding.mRvDailyPrice, position).findViewById<TextView>(id).text.toString()

    @Test
    fun nonMembersSeeMembersPricesMaskedAndTheChartGated() {
        val (list, detail) = open(member = false, position = 2)
        assertEquals(View.VISIBLE, list.binding.clMemberLayout.visibility)
        // Row 2 is a members' product, so its prices are partly replaced by asterisks for a
        // non-member; the member test sees today's price there as 920.
        assertEquals(listOf("9*0", "8**2", "+48"), listOf(R.id.mTvTodayPrice, R.id.mTvYesterdayPrice, R.id.mTv24HourPrice).map { cell(list, 2, it) })

        assertEquals(View.GONE, detail.binding.mLcPriceLineChart.visibility)
        assertEquals(View.VISIBLE, detail.binding.mClVipCanLook.visibility)
        // The detail screen hides the chart, shows the members-only panel and masks today's price
        // and the 7-day high and low.
        assertEquals(listOf("9**0", "9**0", "8**6"), listOf(detail.binding.mTvTodayPrice, detail.binding.mTv7DayHighPrice, detail.binding.mTv7DayLowPrice).map { it.text.toString() })
        tap(detail.binding.mTvOpenVip)
        // Confirming the dialog from the open-membership button leads to MemberCenterActivity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        assertEquals(MemberCenterActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun membersSeeThePriceHistoryOfTheChosenSpan() {
        val (list, detail) = open(member = true, position = 0)
        assertEquals(View.GONE, list.binding.clMemberLayout.visibility)
        assertEquals("920", cell(list, 2, R.id.mTvTodayPrice))

        assertEquals(View.VISIBLE, detail.binding.mLcPriceLineChart.visibility)
        // Row 0 unmasked: the 7-day span draws 7 chart points and has 1 history row.
        assertEquals(listOf("2754", "2835", "2565"), listOf(detail.binding.mTvTodayPrice, detail.binding.mTv7DayHighPrice, detail.binding.mTv7DayLowPrice).map { it.text.toString() })
        assertEquals(7, detail.binding.mLcPriceLineChart.data.dataSet.entries.size)
        assertEquals(1, detail.binding.mRvHistoryPrice.adapter!!.itemCount)

        // The span at position 2 is 30 days: 30 chart points, the high label switched to 30 days,
        // and 3 history rows.
        tap(row(detail.binding.mRvDays, 2))
        TestApp.waitFor { detail.binding.mLcPriceLineChart.data.dataSet.entries.size == 30 }
        assertEquals("30日最高价(元)", detail.binding.mTv7DayHigh.text)
        assertEquals(3, detail.binding.mRvHistoryPrice.adapter!!.itemCount)

        // a login reloads the span that is chosen
        phoneLogin(TestApp.mainController.get(), "13800003001")
        settle()
        // The chart still has 30 points after the reload, so the 30-day span is kept across the
        // login.
        assertEquals(30, detail.binding.mLcPriceLineChart.data.dataSet.entries.size)
    }
}
