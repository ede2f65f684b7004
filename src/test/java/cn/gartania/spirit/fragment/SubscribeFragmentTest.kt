/*
 * Tests the my-monitors page that MainActivity's cl_subscribe tab opens. Its list shows only what
 * the backend's subscribedProducts holds, so monitor() first creates a monitor through the
 * flash-sale list. The tests check both empty-state hints, the reminder-time dialog as saved in
 * the backend's "home" push settings, and removal. The tall-screen qualifier lets the rows be laid
 * out.
 */
package cn.gartania.spirit.fragment

import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.dialog
import cn.gartania.spirit.TestApp.fragment
import cn.gartania.spirit.TestApp.main
import cn.gartania.spirit.TestApp.row
import cn.gartania.spirit.TestApp.tap
import cn.gartania.spirit.TestApp.user
import cn.gartania.spirit.activity.MainActivity
import cn.gartania.spirit.activity.MemberCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** My monitors: the empty states, the list, removing one and its reminder times. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class SubscribeFragmentTest {

    @Before
    fun setUp() = TestApp.start()

    /**
     * The fragment is looked up anew on each call instead of being cached, so callers read the
     * current view.
     */
    private fun page(main: MainActivity) = main.fragment<SubscribeFragment>().requireView()

    /** Monitors the flash sale of that warehouse (shown under that label filter), then opens my monitors. */
    private fun monitor(main: MainActivity, label: Int, warehouse: Int) {
        TestApp.settle() // the list's first pages are in
        // Applying the label filter brings the target warehouse into the rows.
        main.findViewById<View>(label).performClick()
        val list = main.findViewById<RecyclerView>(R.id.rv_sec_kill)
        val rows = (list.adapter as cn.gartania.spirit.adapter.SecKillDataAdapter).data
        // Waits until rows are in and none is monitored yet (is_setting 0), so the tap below
        // subscribes rather than unsubscribes and the backend count becomes exactly one.
        TestApp.waitFor { rows.isNotEmpty() && rows.all { it.is_setting == 0 } }
        // If the warehouse is not under that filter, indexOfFirst gives -1 and the row lookup
        // fails.
        tap(row(list, rows.indexOfFirst { it.warehouse_id == warehouse }).findViewById(R.id.tv_monitor))
        TestApp.waitFor { TestApp.list("subscribedProducts").size() == 1 }
        main.findViewById<View>(R.id.cl_subscribe).performClick()
    }

    @Test
    fun emptyStateLeadsToTheMonitorList() {
        val main = main()
        main.findViewById<View>(R.id.cl_subscribe).performClick()
        val empty = page(main).findViewById<View>(R.id.mClChannelNullView)
        // The empty view appears only after the page's load comes back with nothing.
        TestApp.waitFor { empty.visibility == View.VISIBLE }
        assertEquals("添加监控，偷袭放货第一时间提醒您", page(main).findViewById<TextView>(R.id.mTvNullTips).text)
        // the recommendation under it opens its screen
        page(main).findViewById<View>(R.id.iv_advertisement).performClick()
        assertEquals(MemberCenterActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        page(main).findViewById<View>(R.id.mTvAddMonitor).performClick()
        // Add monitor moves MainActivity's pager to item 2.
        assertEquals(2, main.findViewById<ViewPager>(R.id.vp_content).currentItem)
    }

    @Test
    fun myMonitorsReminderTimesAndRemoval() {
        val main = main()
        monitor(main, R.id.mTvNotBuy, 2101)
        val mine = page(main).findViewById<RecyclerView>(R.id.rv_subscribe)
        TestApp.waitFor { mine.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, page(main).findViewById<View>(R.id.mClChannelNullView).visibility)

        tap(row(mine, 0).findViewById(R.id.tv_time_setting))
        // Returns the showing dialog that holds the confirm view.
        val times = dialog(R.id.tv_confirm)
        // the seeded times: 10 minutes before booking opens, 3 minutes before the sale
        assertEquals(Color.parseColor("#F84242"), times.findViewById<TextView>(R.id.tv_end_10minute).currentTextColor)
        assertEquals(Color.parseColor("#F84242"), times.findViewById<TextView>(R.id.tv_start_3minute).currentTextColor)
        // The backend stores these choices in minutes: the one-hour choice as 60 under "subscribe"
        // and the five-minute choice as 5 under "buy", as checked below.
        times.findViewById<View>(R.id.tv_end_1hour).performClick()
        times.findViewById<View>(R.id.tv_start_5minute).performClick()
        times.findViewById<CheckBox>(R.id.cb_apply_all_sec_kill).isChecked = true
        times.findViewById<View>(R.id.tv_confirm).performClick()
        // The success toast marks the server's reply to the save, so the backend can be read after
        // it.
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "设置成功!" }
        // The user's "home" data holds push settings keyed by warehouse id; 2101 is the one
        // monitored above.
        val saved = TestApp.backend.state.data(user(), "home").getAsJsonObject("push").getAsJsonObject("2101")
        assertEquals(60, saved.get("subscribe").asInt)
        assertEquals(5, saved.get("buy").asInt)

        // Removing the only monitor empties the list, brings back the empty view and clears the
        // backend's list.
        tap(row(mine, 0).findViewById(R.id.tv_remove))
        TestApp.waitFor { mine.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, page(main).findViewById<View>(R.id.mClChannelNullView).visibility)
        assertEquals(0, TestApp.list("subscribedProducts").size())
    }

    @Test
    fun monitorsWithNoSaleWithinADayShowTheOtherHint() {
        val main = main()
        // sold out: no drop within a day
        monitor(main, R.id.mTvNotAppointment, 2105)
        val tips = page(main).findViewById<TextView>(R.id.mTvNullTips)
        // The list stays empty even though one monitor exists, and the second hint text replaces
        // the first.
        TestApp.waitFor { tips.text == "您监控的商品，24小时内没有抢购建议您监控更多商品" }
        assertEquals(0, page(main).findViewById<RecyclerView>(R.id.rv_subscribe).adapter!!.itemCount)
    }
}
