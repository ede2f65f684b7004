/*
 * Tests the monitor list, reached by clicking cl_vip on the main screen. Its eight rows load from
 * the backend: the first five are channels, clicked on their cl view, and the rest are ads,
 * clicked on cv_advertisement. Each click's started intent is reduced to the class's short name
 * plus its extras. The last ad is shown to a tourist as a dialog whose confirm opens the member
 * centre.
 */
package cn.gartania.spirit.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.dialog
import cn.gartania.spirit.TestApp.fragment
import cn.gartania.spirit.TestApp.row
import cn.gartania.spirit.TestApp.tap
import cn.gartania.spirit.activity.MemberCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The monitor list: each kind of channel and ad opens its screen; the members' ad asks a tourist to join. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class MemberPowerFragmentTest {

    @Before
    fun setUp() = TestApp.start()

    @Test
    fun channelsAndAdsOpenTheirScreens() {
        val main = TestApp.main()
        main.findViewById<View>(R.id.cl_vip).performClick()
        val list = main.fragment<MemberPowerFragment>().requireView().findViewById<RecyclerView>(R.id.rv_member_power)
        TestApp.waitFor { list.adapter!!.itemCount == 8 }
        // Rows 0 to 6 are tapped in order; "it < 5" picks the channel view for rows 0 to 4.
        val opened = (0 until 7).map {
            tap(row(list, it).findViewById(if (it < 5) R.id.cl else R.id.cv_advertisement))
            val next = shadowOf(main).nextStartedActivity
            // Extras are not sorted here; each expected string holds at most one extra, so their
            // order does not matter.
            next.component!!.shortClassName.substringAfterLast('.') + next.extras?.keySet().orEmpty().joinToString("") { " $it=" + next.extras!!.get(it) }
        }
        assertEquals(listOf("IMouTaiChannelActivity channelId=1", "MemberChannelAppActivity channelId=2",
            "MemberChannelAppActivity channelId=3", "PublicAccountActivity channelId=4", "MemberChannelSpecialActivity channelId=5",
            "WineCellarActivity", "MemberChannelAppActivity channelId=2"), opened)

        tap(row(list, 7).findViewById(R.id.cv_advertisement))
        // The tourist is asked to join before any screen starts.
        dialog(R.id.tv_ok).findViewById<View>(R.id.tv_ok).performClick()
        assertEquals(MemberCenterActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
