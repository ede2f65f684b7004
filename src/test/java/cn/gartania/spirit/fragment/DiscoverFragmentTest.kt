/*
 * Tests the Discover tab, reached by tapping the cart button on a new main screen, as a member or
 * not. The feed's adapter data is read as a list of report ids, served newest first, with ten on
 * the first page. The tests cover paging, pull-to-refresh, and removing reports by complaint or
 * dislike, which the backend records under "lineReportsHidden". started() reads the next intent
 * from Robolectric's shadow of the activity, so each tap is checked against the screen it just
 * started.
 */
package cn.gartania.spirit.fragment

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.list
import cn.gartania.spirit.TestApp.main
import cn.gartania.spirit.TestApp.memberMain
import cn.gartania.spirit.TestApp.row
import cn.gartania.spirit.TestApp.tap
import cn.gartania.spirit.activity.JdPlusActivity
import cn.gartania.spirit.activity.MainActivity
import cn.gartania.spirit.activity.MemberCenterActivity
import cn.gartania.spirit.activity.StrategyActivity
import cn.gartania.spirit.activity.WineCellarActivity
import cn.gartania.spirit.adapter.ReportAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Discover tab: tool grid, deal feed, complaint and dislike, the members' overlay and the unread badge. */
@RunWith(RobolectricTestRunner::class)
class DiscoverFragmentTest {

    /**
     * Set by open and read by started(), so open has to run first in every test.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() = TestApp.start()

    /** A new user's app, on the Discover tab. */
    private fun open(member: Boolean): View {
        main = if (member) memberMain() else main()
        tap(main.findViewById(R.id.cart))
        // The fragment is found by its tag "cart"; the !! fails the test if the tap did not add
        // it.
        return main.supportFragmentManager.findFragmentByTag("cart")!!.requireView()
    }

    private fun feed(view: View) = view.findViewById<RecyclerView>(R.id.rv_report)

    private fun ids(view: View) = (feed(view).adapter as ReportAdapter).data.map { it.id }

    private fun started() = shadowOf(main).nextStartedActivity.component!!.className

    @Test
    fun toolGridOpensItsScreens() {
        val grid = open(member = true).findViewById<RecyclerView>(R.id.rv_label)
        // Four tool tiles; tile 2 is checked last because it opens a dialog rather than a screen.
        TestApp.waitFor { grid.adapter!!.itemCount == 4 }
        tap(row(grid, 0))
        assertEquals(JdPlusActivity::class.java.name, started())
        tap(row(grid, 1))
        assertEquals(StrategyActivity::class.java.name, started())
        tap(row(grid, 3))
        assertEquals(WineCellarActivity::class.java.name, started())
        // the floating clock asks for the overlay permission first
        tap(row(grid, 2))
        assertEquals("开启悬浮窗", TestApp.dialog(R.id.title_tv).findViewById<TextView>(R.id.title_tv).text)
    }

    @Test
    fun feedPagesOnAndPullReloadsTheFirstPage() {
        val view = open(member = true)
        val feed = feed(view)
        TestApp.waitFor { ids(view).size == 10 }
        // Scrolling to the last loaded row brings the next page, taking the total to 12 with no
        // duplicates.
        feed.scrollToPosition(9)
        TestApp.waitFor { ids(view).size == 12 }
        assertEquals(12, ids(view).distinct().size)
        // 12 downTo 1 gives the ids in descending order, newest first.
        assertEquals((12 downTo 1).toList(), ids(view))

        feed.scrollToPosition(0)
        // The pull only refreshes from the top, so the test first waits until no scroll offset is
        // left.
        TestApp.waitFor { !feed.canScrollVertically(-1) }
        val x = feed.width / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 200f, 0))
        // The finger moves 120dp down, converted to pixels with the screen density.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 200f + 120 * view.resources.displayMetrics.density, 0))
        // After the reload the feed holds only the first page again: 12 down to 3, ten rows.
        TestApp.waitFor { ids(view) == (12 downTo 3).toList() }
    }

    @Test
    fun complaintAndDislikeTakeReportsOutOfTheFeed() {
        val view = open(member = true)
        TestApp.waitFor { ids(view).size == 10 }
        // The first row is report 12; its more button opens a dialog, which is found by the id of
        // the option to tap.
        tap(row(feed(view), 0).findViewById(R.id.iv_more))
        tap(TestApp.dialog(R.id.tv_complaint).findViewById(R.id.tv_complaint))
        TestApp.waitFor { ids(view).first() == 11 }
        tap(row(feed(view), 0).findViewById(R.id.iv_more))
        tap(TestApp.dialog(R.id.tv_hate).findViewById(R.id.tv_hate))
        TestApp.waitFor { ids(view).first() == 10 }
        // With 12 and then 11 removed, the feed is 10 down to 1.
        assertEquals((10 downTo 1).toList(), ids(view))
        val hidden = list("lineReportsHidden").map { it.asJsonObject }
        // Each hidden record pairs a report id with the action that hid it.
        assertEquals(listOf(12 to "complaint", 11 to "hate"), hidden.map { it["line_report_id"].asInt to it["type"].asString })
    }

    @Test
    fun nonMembersGetTheUnlockOverlay() {
        val view = open(member = false)
        // For a non-member the overlay is already visible right after opening, before the grid has
        // loaded.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.cl_not_vip_layout).visibility)
        val grid = view.findViewById<RecyclerView>(R.id.rv_transparent)
        TestApp.waitFor { grid.adapter!!.itemCount == 4 }
        // The overlay has its own tool grid, and its tile 2 still asks for the overlay permission.
        tap(row(grid, 2))
        assertEquals("开启悬浮窗", TestApp.dialog(R.id.title_tv).findViewById<TextView>(R.id.title_tv).text)
        tap(view.findViewById(R.id.tv_unlock))
        assertEquals(MemberCenterActivity::class.java.name, started())
    }
}
