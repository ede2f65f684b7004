/*
 * Tests the strategy list with its labels and filter panel, following, the detail screen, and the
 * Mine tab's followed strategies. strategies() opens StrategyActivity and waits for six entries,
 * and ids() reads the adapter's ids. panelLabel opens a group in the all-label panel and clicks
 * one label in its flow view. Follow state is checked in the adapter data, on the detail's button
 * text and in the backend's strategies list. A tourist is sent to log in from the followed list,
 * while the list screen itself still follows and unfollows.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.list
import cn.gartania.spirit.TestApp.main
import cn.gartania.spirit.TestApp.phoneMain
import cn.gartania.spirit.TestApp.row
import cn.gartania.spirit.TestApp.tap
import cn.gartania.spirit.adapter.MineStrategyAdapter
import cn.gartania.spirit.adapter.StrategyAdapter
import cn.gartania.spirit.widget.FlowGroupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Strategies: labels and filter, following from the list, the detail, and the user's followed strategies. */
@RunWith(RobolectricTestRunner::class)
class StrategyActivityTest {

    @Before
    fun setUp() = TestApp.start()

    private fun strategies(main: MainActivity): StrategyActivity {
        val screen = Robolectric.buildActivity(StrategyActivity::class.java, Intent(main, StrategyActivity::class.java)).setup().get()
        // Six entries are the full unfiltered list that the label filters then narrow.
        TestApp.waitFor { ids(screen).size == 6 }
        return screen
    }

    private fun ids(screen: StrategyActivity) = (screen.binding.rv.adapter as StrategyAdapter).data.map { it.id }

    private fun panelLabel(screen: StrategyActivity, group: Int, label: Int) {
        // The group row is tapped first and then looked up again before the FlowGroupView child at
        // index label is clicked.
        tap(row(screen.binding.rvAllLabel, group))
        row(screen.binding.rvAllLabel, group).findViewById<FlowGroupView>(R.id.fl).getChildAt(label).performClick()
    }

    @Test
    fun labelsAndTheFilterPanelNarrowTheList() {
        val screen = strategies(main())
        // Five quick labels and two panel groups must have loaded before any label is tapped.
        TestApp.waitFor { screen.binding.rvLabel.adapter!!.itemCount == 5 && screen.binding.rvAllLabel.adapter!!.itemCount == 2 }
        tap(row(screen.binding.rvLabel, 1))
        // The quick label at index 1 narrows the six entries to ids 601 and 605.
        TestApp.waitFor { ids(screen) == listOf(601L, 605L) }

        tap(screen.binding.ivScreen)
        // Confirming the panel with no label chosen is refused with a toast.
        tap(screen.binding.tvOk)
        assertEquals("请至少选择一个标签", ShadowToast.getTextOfLatestToast())
        panelLabel(screen, 0, 1)
        panelLabel(screen, 1, 0)
        tap(screen.binding.tvOk)
        // Label 1 of group 0 plus label 0 of group 1 leave only 606, and the quick label bar is
        // hidden once the panel filter applies.
        TestApp.waitFor { ids(screen) == listOf(606L) }
        assertEquals(View.GONE, screen.binding.llLabel.visibility)
    }

    @Test
    fun followedStrategiesListUnderMineUntilUnfollowed() {
        val main = main()
        val screen = strategies(main)
        tap(row(screen.binding.rv, 0).findViewById(R.id.iv_follow))
        // Following updates row 0 in place: attention becomes 1 and attention_num becomes 121.
        TestApp.waitFor { (screen.binding.rv.adapter as StrategyAdapter).data[0].attention == 1 }
        assertEquals(121, (screen.binding.rv.adapter as StrategyAdapter).data[0].attention_num)

        // the Mine tab's menu opens the followed strategies
        tap(main.findViewById(R.id.mine))
        val menu = main.findViewById<RecyclerView>(R.id.rv_mine_label)
        TestApp.waitFor { menu.adapter!!.itemCount == 7 }
        // Row 3 of the seven Mine menu items opens the followed strategies.
        tap(row(menu, 3))
        val mine = Robolectric.buildActivity(MineStrategyActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val rows = mine.get().binding.rv.adapter as MineStrategyAdapter
        TestApp.waitFor { rows.data.map { it.id } == listOf(601L) }
        // a tourist is sent to log in to unfollow here
        tap(row(mine.get().binding.rv, 0).findViewById(R.id.tv_follow))
        // The login screen is started through the application, so it is read from the
        // application's shadow, not the activity's.
        assertEquals(LoginActivity::class.java.name, shadowOf(main.application).nextStartedActivity.component!!.className)

        tap(row(screen.binding.rv, 0).findViewById(R.id.iv_follow))
        TestApp.waitFor { (screen.binding.rv.adapter as StrategyAdapter).data[0].attention == 0 }
        // After unfollowing on the list screen, pausing and resuming the Mine screen makes it load
        // again, now with no rows.
        mine.pause().resume()
        TestApp.waitFor { rows.data.isEmpty() }
    }

    @Test
    fun detailFollowsForAPhoneUserAndMembersOnlyOnesAsk() {
        // A phone user, so following from the detail goes through without a login.
        val screen = strategies(phoneMain("13800001201"))
        // members-only strategy: the membership dialog instead of the detail
        tap(row(screen.binding.rv, 2).findViewById(R.id.ll))
        // Row 2 is members-only: no activity starts, and a dialog with an ok button shows instead.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog().run { isShowing && findViewById<View>(R.id.tv_ok) != null })

        tap(row(screen.binding.rv, 0).findViewById(R.id.ll))
        val detail = Robolectric.buildActivity(StrategyDetailActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        TestApp.waitFor { detail.binding.tvTitle.text == "京东飞天预约攻略" }
        // The detail of row 0 shows three items, and its first label comes first in the flow view.
        assertEquals(3, detail.binding.rv.adapter!!.itemCount)
        assertEquals("京东", (detail.binding.fl.getChildAt(0) as TextView).text)
        assertEquals("关注", detail.binding.tvFollow.text)
        tap(detail.binding.tvFollow)
        TestApp.waitFor { detail.binding.tvFollow.text == "取消关注" }
        val followed = list("strategies")
        // After the follow, the backend's strategies list holds exactly one id, 601; after the
        // unfollow its size is 0.
        assertEquals(601, followed.single().asInt)
        tap(detail.binding.tvFollow)
        TestApp.waitFor { detail.binding.tvFollow.text == "关注" }
        assertEquals(0, followed.size())
    }
}
