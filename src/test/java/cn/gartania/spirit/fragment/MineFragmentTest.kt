/*
 * Drives the Mine tab of MainActivity under Robolectric against TestApp's backend. Each test opens
 * the tab through mineTab, then checks the header and the menu grid, and reads each screen a tap
 * launches from the shadow's queue of started intents, in order. The second test seeds a carrier
 * token in the backend's "auth" data. It then checks that the presenter's one-key login turns the
 * tourist into the phone user the backend holds for that number.
 */
package cn.gartania.spirit.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.main
import cn.gartania.spirit.TestApp.row
import cn.gartania.spirit.TestApp.tap
import cn.gartania.spirit.activity.LoginActivity
import cn.gartania.spirit.activity.MainActivity
import cn.gartania.spirit.activity.MemberCenterActivity
import cn.gartania.spirit.activity.SettingActivity
import cn.gartania.spirit.activity.ShippingAddressActivity
import cn.gartania.spirit.activity.WebActivity
import cn.gartania.spirit.adapter.MineLabelAdapter
import cn.gartania.spirit.tools.UserConfig
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Mine tab: the user's header, the menu grid, the fans-group image and the screens they open. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    /**
     * Resets app and backend state before each test; each test then builds its own MainActivity
     * through main().
     */
    @Before
    fun setUp() = TestApp.start()

    /**
     * The bottom-bar tap must come first: the fragment is looked up by the "mine" tag, and the
     * cast fails if nothing is registered under it yet.
     */
    private fun mineTab(main: MainActivity): MineFragment {
        tap(main.findViewById(R.id.mine))
        return main.supportFragmentManager.findFragmentByTag("mine") as MineFragment
    }

    @Test
    fun mineTabShowsTheTouristItsMenuAndFansGroupAndOpensTheirScreens() {
        val main = main()
        val mine = mineTab(main)
        val view = mine.requireView()
        assertEquals("点击头像登录", view.findViewById<TextView>(R.id.mTvUserNickName).text)
        val grid = view.findViewById<RecyclerView>(R.id.rv_mine_label)
        val menu = grid.adapter as MineLabelAdapter
        // The grid is filled asynchronously from the backend, so waitFor polls until a row exists;
        // reading data earlier would find it empty.
        TestApp.waitFor { menu.itemCount > 0 }
        // The row is found by icon_key rather than by position, so the test holds for any menu
        // order; if no item has that key, indexOfFirst gives -1 and the row lookup fails.
        val address = menu.data.indexOfFirst { it.icon_key == 10003 }
        assertEquals(menu.data[address].title, row(grid, address).findViewById<TextView>(R.id.tv).text)
        row(grid, address).performClick()
        // nextStartedActivity pops the queue, so each assertion sees only the intent started by
        // the tap just before it.
        assertEquals(ShippingAddressActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        val fans = view.findViewById<ImageView>(R.id.iv_fans_group)
        // The image is loaded asynchronously; waitFor holds the tap until a drawable is set.
        TestApp.waitFor { fans.drawable != null }
        tap(fans)
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("https://shop.example/#/fansGroup", web.getStringExtra("url"))
        tap(view.findViewById(R.id.ll_member))
        assertEquals(MemberCenterActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        tap(view.findViewById(R.id.tv_setting))
        assertEquals(SettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        tap(view.findViewById(R.id.cl_user_info))
        // The login intent is read from the application's shadow rather than the activity's,
        // because that is where this tap's start is expected.
        assertEquals(LoginActivity::class.java.name, shadowOf(main.application).nextStartedActivity.component!!.className)
    }

    @Test
    fun oneKeyLoginLogsInWhomTheCarrierVouchesFor() {
        val main = main()
        val mine = mineTab(main)
        // The backend's "auth" data for the carrier maps an SDK token to the mobile number it
        // vouches for; the token added next is the one the presenter sends.
        val auth = TestApp.backend.state.data(JsonObject().apply { addProperty("uid", "carrier") }, "auth")
        auth.addProperty("sdk-token-1", "13900000001")
        mine.presenter.aliAutoLogin("sdk-token-1")
        // The tourist flag turning 0 marks the login as done; the nickname is checked separately
        // because the header updates after that.
        TestApp.waitFor { UserConfig.getIsTourist() == 0 }
        val user = TestApp.backend.state.findUser("mobile", "13900000001")
        TestApp.waitFor { mine.requireView().findViewById<TextView>(R.id.mTvUserNickName).text == user["nickname"].asString }
        assertEquals(user, TestApp.backend.state.userByToken(UserConfig.getToken()))
        // The backend removes the token once it is used, so the same token cannot log in twice.
        assertFalse(auth.has("sdk-token-1"))
    }
}
