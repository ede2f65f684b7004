/*
 * Tests the home dashboard against the "home" object in the backend's seed data, which several
 * tests change and then restore in finally blocks. Each tap on a banner or icon is followed by
 * outcome, which turns its effect into one string and undoes it, so the next tap starts from the
 * dashboard again. The screen size set by the Config qualifiers applies to every test.
 */
package cn.gartania.spirit.fragment

import android.app.DownloadManager
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.dialog
import cn.gartania.spirit.TestApp.fragment
import cn.gartania.spirit.TestApp.list
import cn.gartania.spirit.TestApp.main
import cn.gartania.spirit.TestApp.row
import cn.gartania.spirit.TestApp.settle
import cn.gartania.spirit.TestApp.tap
import cn.gartania.spirit.TestApp.user
import cn.gartania.spirit.activity.MainActivity
import com.google.gson.JsonArray
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home dashboard: title, banners and icons with their targets, the login reward, the update prompt, the reset. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class HomeFragmentTest {

    /**
     * The seed object itself, not a copy, so changes to it change what the backend serves until
     * they are undone.
     */
    private val home = TestApp.backend.state.seed.getAsJsonObject("home")

    @Before
    fun setUp() = TestApp.start()

    /** What the last tap led to: the screen started with its extras, the box tab, the monitor list page, or nothing. */
    private fun outcome(main: MainActivity): String {
        // nextStartedActivity takes the intent off Robolectric's queue, so each start is reported
        // only once.
        val next = shadowOf(main).nextStartedActivity
        val pager = main.findViewById<ViewPager>(R.id.vp_content)
        return when {
            // Builds the class's short name followed by each extra, sorted by key, as "
            // key=value"; for example "SnapUpSettingActivity productId=101".
            next != null -> next.component!!.shortClassName.substringAfterLast('.') +
                    next.extras?.keySet().orEmpty().sorted().joinToString("") { " $it=" + next.extras!!.get(it) }
            // When no screen started, a visible box tab counts as "box", and tapping home brings
            // the dashboard back for the next tap.
            main.fragment<BlindBoxFragment>().isVisible -> "box".also { tap(main.findViewById(R.id.home)) }
            // Page 2 of the content pager is the monitor list; it is set back to page 0.
            pager.currentItem == 2 -> "monitors".also { pager.currentItem = 0 }
            else -> "nothing"
        }
    }

    @Test
    fun dashboardShowsTheBannersAndEachOpensItsTarget() {
        val main = main()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.cl_banner).visibility)
        // Eleven indicator points, one for each banner.
        assertEquals(11, main.findViewById<RecyclerView>(R.id.rv_point).adapter!!.itemCount)
        val banner = main.findViewById<Banner<*, *>>(R.id.banner)
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        // the banner turns by itself too: tap whichever one shows, until each has been tapped
        val seen = sortedMapOf<Int, String>()
        TestApp.waitFor {
            // Each pass jumps to the lowest banner not yet seen; the +1 is undone by
            // getRealPosition below, which maps the adapter position back to the banner's index.
            banner.setCurrentItem((0 until 11).first { it !in seen } + 1, false)
            val at = banner.currentItem
            // The page view may not be bound yet; in that case nothing is tapped and the wait
            // tries again.
            pages.findViewHolderForAdapterPosition(at)?.itemView?.let {
                tap(it)
                seen[banner.adapter.getRealPosition(at)] = outcome(main)
            }
            // The sorted map keys outcomes by real index, so its values come out in banner order.
            seen.size == 11
        }
        assertEquals(listOf("WebActivity title=新品上市 url=https://shop.vendor.example/#/news", "box",
            "WebActivity title=好酒尝鲜 url=https://shop.example/#/receivewine", "SnapUpSettingActivity productId=101",
            "CouponActivity", "monitors", "MemberChannelAppActivity channelId=2", "WineCellarActivity", "MemberCenterActivity",
            "CustomContractActivity", "nothing"), seen.values.toList())
    }

    @Test
    fun eachIconOpensItsTarget() {
        val icons = home.getAsJsonArray("homeIcon")
        // A deep copy, used both to feed the later rounds and to restore the seed.
        val seeded = icons.deepCopy()
        val main = main()
        val seen = mutableListOf<String>()
        try {
            // Three rounds of four slots cover twelve icons.
            for (round in 0 until 3) {
                if (round > 0) {
                    // the operator shows the next four icons, and the user pulls the dashboard down
                    home.add("homeIcon", JsonArray().apply { seeded.drop(4 * round).forEach(::add) })
                    // The new app name gives a visible sign that the pulled data has been applied.
                    home.addProperty("appName", "Spirit $round")
                    val layout = main.findViewById<View>(R.id.refreshLayout)
                    val at = IntArray(2).also(layout::getLocationOnScreen)
                    layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 10f, at[1] + 10f, 0))
                    // A drag of 400 - 10 = 390 pixels down from inside the refresh layout acts as
                    // the pull.
                    layout.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, at[0] + 10f, at[1] + 400f, 0))
                    TestApp.waitFor { main.findViewById<TextView>(R.id.tv_home_top).text == "Spirit $round" }
                }
                for (slot in listOf(R.id.iv_blind_box, R.id.iv_icon_one, R.id.iv_icon_two, R.id.iv_icon_three)) {
                    tap(main.findViewById(slot))
                    seen += outcome(main)
                }
            }
        } finally {
            // Restores the icons and the app name even when an assertion fails.
            home.add("homeIcon", seeded)
            home.addProperty("appName", "Spirit")
        }
        assertEquals(listOf("ClockSettingActivity", "WebActivity url=https://shop.vendor.example/#/activity",
            "WebActivity url=https://shop.example/#/homecb", "ProblemWebActivity title=邀请有礼 url=shareapplet", "box",
            "DailyPriceActivity", "WineCellarActivity", "StrategyActivity", "MemberCenterActivity", "MineOrderActivity", "nothing", "nothing"), seen)
    }

    @Test
    fun loginRewardIsGrantedOnceADay() {
        val main = main()
        val dialog = dialog(R.id.mRvWelfare)
        assertEquals("恭喜获得连续登录福利", dialog.findViewById<TextView>(R.id.mTvTitle).text)
        // Two welfare items in the dialog, matching two coupon records in the backend.
        assertEquals(2, dialog.findViewById<RecyclerView>(R.id.mRvWelfare).adapter!!.itemCount)
        assertEquals(2, list("coupons").size())
        dialog.findViewById<View>(R.id.mTvUse).performClick()
        // Using the coupons switches to the box tab.
        TestApp.waitFor { main.fragment<BlindBoxFragment>().isVisible }
        assertEquals("¥15", main.findViewById<View>(R.id.mDslHomeWelfare).findViewById<TextView>(R.id.mTvPrice).text)

        // back on home the reward is asked for again: no second dialog, no more coupons
        tap(main.findViewById(R.id.home))
        settle()
        // Counts every dialog shown so far that contains the welfare list; 1 means returning home
        // did not show it again.
        assertEquals(1, org.robolectric.shadows.ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.mRvWelfare) != null })
        assertEquals(2, list("coupons").size())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.mDslHomeWelfare).visibility)
    }

    @Test
    fun newerVersionIsOfferedAndItsApkDownloaded() {
        val version = home.getAsJsonObject("versionInfo")
        // Raises the served version above the app's; it is set back as soon as main() returns, so
        // the prompt below has to come from startup.
        version.addProperty("versions_id", "2.4.0")
        val main = try {
            main()
        } finally {
            version.addProperty("versions_id", "2.3.1")
        }
        val dialog = dialog(R.id.mTvUpdateRightNow)
        assertEquals("发现新版本2.4.0", dialog.findViewById<TextView>(R.id.mTvNewVersionName).text)
        dialog.findViewById<View>(R.id.mTvUpdateRightNow).performClick()
        val downloads = shadowOf(main.getSystemService(DownloadManager::class.java))
        TestApp.waitFor { downloads.requestCount == 1 }
        // Request ids 0 to 9 are tried, and the first request found is used.
        val request = (0L..9L).firstNotNullOf { downloads.getRequest(it) }
        assertEquals("https://shop.vendor.example/apk/spirit-yingyongbao.apk", shadowOf(request).uri.toString())
    }

    @Test
    fun lostPushResetsTheMonitors() {
        val main = main()
        val list = main.findViewById<RecyclerView>(R.id.rv_sec_kill)
        TestApp.waitFor { list.adapter!!.itemCount > 0 }
        // Subscribing to the first product adds one record; size() is read again on each wait.
        tap(row(list, 0).findViewById(R.id.tv_monitor))
        val monitored = TestApp.list("subscribedProducts")
        TestApp.waitFor { monitored.size() == 1 }

        // the push service dropped this device; the app is opened again from a notification
        user().addProperty("push_id", "")
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        dialog(R.id.cv_know).findViewById<View>(R.id.cv_know).performClick()
        // Confirming the notice clears the subscriptions, and the channel list then shows its
        // empty view.
        TestApp.waitFor { monitored.size() == 0 }
        TestApp.waitFor { again.findViewById<View>(R.id.mClChannelNullView).visibility == View.VISIBLE }
    }
}
