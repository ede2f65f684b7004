/*
 * Checks MainActivity's bottom tabs and home overlays under Robolectric on a w360dp-h1200dp
 * screen. Each test starts TestApp and takes a MainActivity from main(). Tabs are switched by
 * tapping their bottom-bar ids, and fragments are looked up through supportFragmentManager or the
 * fragment helper. Because the backend answers arrive later, the tests wait before reading badge
 * text, fragment visibility and tab label colours.
 */
package cn.gartania.spirit.activity

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.dialog
import cn.gartania.spirit.TestApp.fragment
import cn.gartania.spirit.TestApp.main
import cn.gartania.spirit.TestApp.tap
import cn.gartania.spirit.fragment.BlindBoxFragment
import cn.gartania.spirit.fragment.DiscoverFragment
import cn.gartania.spirit.fragment.HomeFragment
import cn.gartania.spirit.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** MainActivity's four tabs, the discover tab's unread badge, the welfare badge and leaving by back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class MainActivityTest {

    @Before
    fun setUp() = TestApp.start()

    @Test
    fun tabsSwitchAndKeepTheirState() {
        val main = main()
        val home = main.fragment<HomeFragment>()
        val badge = main.findViewById<TextView>(R.id.tvMessageNum)
        // the new user has read none of the line reports yet
        TestApp.waitFor { badge.visibility == View.VISIBLE }
        assertEquals("12", badge.text.toString())
        main.findViewById<View>(R.id.cl_vip).performClick()

        // tabs gives the fragment class that each id in the zip below should show, in tap order:
        // box, discover (the cart id), mine, then home.
        val tabs: List<Class<*>> = listOf(BlindBoxFragment::class.java, DiscoverFragment::class.java, MineFragment::class.java, HomeFragment::class.java)
        for ((tab, shown) in listOf(R.id.box, R.id.cart, R.id.mine, R.id.home).zip(tabs)) {
            tap(main.findViewById(tab))
            // opening discover reports the reports seen, and the badge goes
            if (tab == R.id.cart) TestApp.waitFor { badge.visibility != View.VISIBLE }
            TestApp.waitFor { main.supportFragmentManager.fragments.first { it.javaClass == shown }.isVisible }
            // After every tap exactly one of the four tab fragments is visible, and it is the one
            // paired with the tapped id.
            assertEquals(listOf(shown), main.supportFragmentManager.fragments.filter { it.javaClass in tabs && it.isVisible }.map { it.javaClass })
        }
        // Coming back to home yields the same HomeFragment instance, so the fragment was kept
        // rather than rebuilt.
        assertSame(home, main.fragment<HomeFragment>())
        assertEquals(2, main.findViewById<ViewPager>(R.id.vp_content).currentItem)
        // The selected tab's label turns #333333; the welfare test makes the same check on boxTv.
        assertEquals(Color.parseColor("#333333"), main.findViewById<TextView>(R.id.homeTv).currentTextColor)
        // back on home, its answers in, the badge stays away: all are read
        TestApp.settle().also { assertNotEquals(View.VISIBLE, badge.visibility) }
    }

    @Test
    fun welfareBadgeCountsDownAndItsTapOpensTheBox() {
        val main = main()
        // The welfare dialog is found by its mRvWelfare list; closing it leaves the home welfare
        // badge showing, with its price.
        val welfare = dialog(R.id.mRvWelfare)
        welfare.findViewById<View>(R.id.mIvClose).performClick()
        val badge = main.findViewById<View>(R.id.mDslHomeWelfare)
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("¥15", badge.findViewById<TextView>(R.id.mTvPrice).text)
        val countdown = badge.findViewById<TextView>(R.id.mTvCountDownText)
        // The countdown reads hh:mm:ss, and the pattern accepts 23 or 24 hours.
        TestApp.waitFor { countdown.text.matches(Regex("2[34]:\\d\\d:\\d\\d")) }

        badge.performClick()
        TestApp.waitFor { main.fragment<BlindBoxFragment>().isVisible }
        assertEquals(Color.parseColor("#333333"), main.findViewById<TextView>(R.id.boxTv).currentTextColor)
    }

    @Test
    fun backTwiceLeaves() {
        val main = main()
        // The first back press only shows the toast and leaves the activity running; the second
        // finishes it.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("再次按返回即可退出", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }
}
