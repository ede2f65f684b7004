/*
 * Tests the flash-sale list in MainActivity's home tab against TestApp's seeded backend, on a tall
 * screen so that several rows are laid out at once. list() waits for the first page before a test
 * touches rows, and row() binds a row at a given position. The tests cover paging by scrolling,
 * label filters, turning a monitor on and off with the subscribe badge, a change of user, and the
 * screen each row opens, with the members-only row gated behind a dialog. settle() comes before
 * each filter tap so that a page still loading cannot answer in the filter's place.
 */
package cn.gartania.spirit.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.dialog
import cn.gartania.spirit.TestApp.main
import cn.gartania.spirit.TestApp.row
import cn.gartania.spirit.TestApp.settle
import cn.gartania.spirit.TestApp.tap
import cn.gartania.spirit.activity.MainActivity
import cn.gartania.spirit.activity.MemberCenterActivity
import cn.gartania.spirit.adapter.SecKillDataAdapter
import cn.gartania.spirit.adapter.SubscribeAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The flash-sale page: its pages and label filters, monitoring an item on and off, the rows' targets and the members' gate. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class SecKillFragmentTest {

    /**
     * Each test starts from a fresh TestApp state and builds its own MainActivity.
     */
    @Before
    fun setUp() = TestApp.start()

    /**
     * Returns the list only once its adapter holds at least one row, so callers may index into the
     * first page right away.
     */
    private fun list(main: MainActivity): RecyclerView {
        val list = main.findViewById<RecyclerView>(R.id.rv_sec_kill)
        TestApp.waitFor { list.adapter!!.itemCount > 0 }
        return list
    }

    /**
     * Binds the row and returns the view's text as a String, so it compares equal to string
     * literals.
     */
    private fun RecyclerView.text(position: Int, id: Int) = row(this, position).findViewById<TextView>(id).text.toString()

    @Test
    fun listPagesAndFiltersByLabel() {
        val main = main()
        val list = list(main)
        val adapter = list.adapter as SecKillDataAdapter
        // five a page: the second page comes once the end of the first is shown
        list.scrollToPosition(4)
        // The seed holds seven items: the first page's five plus a second page of two.
        TestApp.waitFor { adapter.data.size == 7 }
        assertEquals("价格:¥1499", list.text(0, R.id.tv_price))
        assertEquals("京东", list.text(0, R.id.mTvChannelName))

        // (a filter tapped while a next page is still coming gets that page's answer in its place: let it come)
        settle()
        main.findViewById<View>(R.id.mTvNotBuy).performClick()
        TestApp.waitFor { adapter.data.size == 2 }
        // Under this filter only warehouses 2101 and 2104 remain, in the order the backend returns
        // them.
        assertEquals(listOf(2101, 2104), adapter.data.map { it.warehouse_id })
        settle()
        main.findViewById<View>(R.id.mTvNotAppointment).performClick()
        // The wait is on the ids rather than the size, since the previous filter also had two rows
        // and a size check would pass at once.
        TestApp.waitFor { adapter.data.map { it.warehouse_id } == listOf(2103, 2105) }
        assertEquals(3, adapter.data[0].label_status)
    }

    @Test
    fun pagingComesBackWhenAllFollowsAFilter() {
        val main = main()
        val list = list(main)
        val adapter = list.adapter as SecKillDataAdapter
        // the filter's two rows, then its empty second page: the end of its pages
        settle()
        main.findViewById<View>(R.id.mTvNotBuy).performClick()
        TestApp.waitFor { adapter.data.size == 2 }
        settle()
        main.findViewById<View>(R.id.mTvAll).performClick()
        // Tapping All reloads from the first page of five.
        TestApp.waitFor { adapter.data.size == 5 }
        // Binding row 4, the last of the first page, is what asks for the next page; it shows
        // paging was turned back on after the filter's empty page ended it.
        row(list, 4)
        TestApp.waitFor { adapter.data.size == 7 }
        // Row 6 is the last row of the second page.
        assertEquals("价格:¥329", row(list, 6).findViewById<TextView>(R.id.tv_price).text.toString())
    }

    @Test
    fun monitoringAnItemShowsInMyMonitorsUntilTurnedOff() {
        val main = main()
        val list = list(main)
        // The first tap on row 0's button subscribes that item, and the button's text then flips.
        tap(row(list, 0).findViewById(R.id.tv_monitor))
        TestApp.waitFor { list.text(0, R.id.tv_monitor) == "取消监控" }
        val badge = main.findViewById<TextView>(R.id.tv_subscribe_msg_num)
        // One new monitor, so the badge reads 1 and shows.
        assertEquals("1", badge.text)
        assertEquals(View.VISIBLE, badge.visibility)

        main.findViewById<View>(R.id.cl_subscribe).performClick()
        val mine = main.findViewById<RecyclerView>(R.id.rv_subscribe)
        TestApp.waitFor { mine.adapter!!.itemCount == 1 }
        assertEquals(2101, (mine.adapter as SubscribeAdapter).data[0].warehouse_id)
        // Opening my monitors hides the badge with INVISIBLE, so its space in the layout is kept.
        assertEquals(View.INVISIBLE, badge.visibility)

        main.findViewById<View>(R.id.cl_sec_kill).performClick()
        settle() // the page's reload
        // A second tap on the same row unsubscribes it.
        tap(row(list, 0).findViewById(R.id.tv_monitor))
        TestApp.waitFor { list.text(0, R.id.tv_monitor) == "监控放货" }
        main.findViewById<View>(R.id.cl_subscribe).performClick()
        TestApp.waitFor { mine.adapter!!.itemCount == 0 }
        // TestApp.list reads the backend's subscribedProducts, so an empty list confirms the
        // server's state and not only the UI.
        assertEquals(0, TestApp.list("subscribedProducts").size())
    }

    @Test
    fun aPhoneLoginShowsTheNewUsersMonitorStateInTheRows() {
        val main = main()
        val list = list(main)
        tap(row(list, 0).findViewById(R.id.tv_monitor))
        TestApp.waitFor { list.text(0, R.id.tv_monitor) == "取消监控" }
        // the tourist's monitor is not the phone user's
        TestApp.phoneLogin(main, "13800002001")
        tap(main.findViewById(R.id.home))
        // After the login the home tab reloads its rows with the new user's monitor state, so the
        // row's button shows the unmonitored text again.
        TestApp.waitFor { list.text(0, R.id.tv_monitor) == "监控放货" }
    }

    @Test
    fun rowsOpenTheirScreensAndMembersOnlyOnesTheGate() {
        val main = main()
        val list = list(main)
        // Row 2 is skipped here because it is the members-only item checked below. Each tapped row
        // is reduced to the short class name followed by " key=value" for each extra; with no
        // extras only the name is left.
        val opened = listOf(0, 1, 3, 4).map {
            tap(row(list, it).findViewById(R.id.cl))
            val next = shadowOf(main).nextStartedActivity
            // For example, a SnapUpSettingActivity intent with productId 101 gives
            // "SnapUpSettingActivity productId=101".
            next.component!!.shortClassName.substringAfterLast('.') + next.extras?.keySet().orEmpty().joinToString("") { " $it=" + next.extras!!.get(it) }
        }
        assertEquals(listOf("SnapUpSettingActivity productId=101", "MemberChannelSpecialActivity channelId=5",
            "MemberCenterActivity", "SnapUpSettingActivity productId=103"), opened)

        // the members' item, to a tourist: masked, and monitoring it asks to join first
        assertEquals(View.VISIBLE, row(list, 2).findViewById<View>(R.id.mClMemberMask).visibility)
        tap(row(list, 2).findViewById(R.id.tv_monitor))
        // dialog(R.id.tv_ok) finds the showing dialog that holds that view, and its confirm button
        // opens the member center.
        dialog(R.id.tv_ok).findViewById<View>(R.id.tv_ok).performClick()
        assertEquals(MemberCenterActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        settle()
        // settle() lets any pending request finish, so the empty backend list shows that the gate
        // stopped the monitor.
        assertEquals(0, TestApp.list("subscribedProducts").size())
    }
}
