/*
 * Robolectric tests drive the channel screens: the i茅台 shop list and its city monitor, the app
 * channel, the replenishment channel, the mini program product and the official account. Each test
 * starts from TestApp.start() as a tourist (main), a member (memberMain) or a phone login, and
 * opens a screen with a channelId or detail extra. It then waits for the list sizes and texts the
 * backend stub serves, taps views, and checks both the screen and the lists the backend stores,
 * such as blockedShops, imoutaiCities, monitoredChannels, subscribedProducts and officalProvinces.
 * Tourists who try members' actions meet a dialog, and the backend lists stay unchanged. Screens
 * started by a tap are read from the activity's Robolectric shadow and opened in turn with that
 * intent.
 */
package cn.gartania.spirit.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.dialog
import cn.gartania.spirit.TestApp.main
import cn.gartania.spirit.TestApp.memberMain
import cn.gartania.spirit.TestApp.open
import cn.gartania.spirit.TestApp.phoneLogin
import cn.gartania.spirit.TestApp.row
import cn.gartania.spirit.TestApp.tap
import cn.gartania.spirit.TestApp.text
import cn.gartania.spirit.bean.HomeProductBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The channel screens, opened as the monitor list (MemberPowerFragment) opens them. */
@RunWith(RobolectricTestRunner::class)
class ChannelsTest {

    /**
     * Every test gets a fresh app and backend, so stored lists such as blockedShops start empty.
     */
    @Before
    fun setUp() = TestApp.start()

    /**
     * Looks up a RecyclerView on any activity by id, for use with size and row.
     */
    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)

    /**
     * Counts the BaseQuickAdapter's data list, not itemCount, so paging is checked on rows of data
     * alone; this throws if the list has no BaseQuickAdapter.
     */
    private fun size(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<*, *>).data.size

    @Test
    fun imoutaiShopsPageAndBlockAndTheVendorApp() {
        main()
        val screen = open(IMouTaiChannelActivity::class.java, Intent().putExtra("channelId", 1))
        val shops = screen.list(R.id.mRvMonitorShop)
        // The first page holds 5 of the channel's shops, and the wait passes only once they have
        // all loaded.
        TestApp.waitFor { size(shops) == 5 }
        assertEquals("i茅台", screen.text(R.id.mTvChannelName))
        assertEquals("9", screen.text(R.id.mTvHour))
        // Blocking is done per row, so the first shop's own shield label is held and re-read after
        // the tap.
        val shield = row(shops, 0).findViewById<TextView>(R.id.mTvShield)
        assertEquals("屏蔽该门店", shield.text)
        tap(shield)
        TestApp.waitFor { shield.text == "取消屏蔽" }
        // The tap must reach the backend as the shop's code, GY001, not only change the label.
        assertTrue(TestApp.list("blockedShops").contains(JsonPrimitive("GY001")))
        // the second page of the channel's 7 shops arrives as the list reaches its end
        shops.scrollToPosition(4)
        // 5 + 2 = 7: the next page adds the remaining 2 shops.
        TestApp.waitFor { size(shops) == 7 }
        // a new visit shows the block from the backend
        val again = open(IMouTaiChannelActivity::class.java, Intent().putExtra("channelId", 1))
        // A second screen on the same channel, whose first row must come back already marked as
        // blocked.
        val row = row(again.list(R.id.mRvMonitorShop), 0).findViewById<TextView>(R.id.mTvShield)
        TestApp.waitFor { row.text == "取消屏蔽" }
        // the vendor app isn't installed here: the code's fallback tells so
        tap(again.findViewById(R.id.mTvJump))
        assertEquals("未安装该应用", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun imoutaiCitiesAreForMembers() {
        // A tourist session; the member session comes later in the same test.
        main()
        val channel = open(IMouTaiChannelActivity::class.java, Intent().putExtra("channelId", 1))
        // The channel name is filled from the backend, so a non-empty name shows the channel has
        // loaded before the add-monitor tap.
        TestApp.waitFor { channel.text(R.id.mTvChannelName).isNotEmpty() }
        tap(channel.findViewById(R.id.mTvAddMonitor))
        // The intent the channel screen started is kept and reused below, so the member opens the
        // same monitor screen.
        val intent = shadowOf(channel).nextStartedActivity
        val monitor = open(IMouTaiMonitorActivity::class.java, intent)
        val cities = monitor.list(R.id.mRvCity)
        // The backend serves 2 cities and 3 provinces for this channel.
        TestApp.waitFor { size(cities) == 2 }
        assertEquals(3, size(monitor.list(R.id.mRvProvince)))
        tap(row(cities, 0).findViewById(R.id.mTvMonitorStatus))
        // A tourist gets a dialog instead of a subscription; confirming it leaves imoutaiCities
        // empty.
        dialog(R.id.tv_ok)
        assertTrue(TestApp.list("imoutaiCities").isEmpty)

        // Switching to a member session, then reopening the monitor with the saved intent.
        memberMain()
        val screen = open(IMouTaiMonitorActivity::class.java, intent)
        val status = row(screen.list(R.id.mRvCity), 0).findViewById<TextView>(R.id.mTvMonitorStatus)
        tap(status)
        TestApp.waitFor { status.text == "监控中" }
        // The city is stored by its code, 520100, as the first entry.
        assertEquals(JsonPrimitive("520100"), TestApp.list("imoutaiCities")[0])
        val badge = row(screen.list(R.id.mRvProvince), 0).findViewById<TextView>(R.id.mTvSubscribeMsgNum)
        // The first province's badge counts its monitored cities: one after this subscription.
        TestApp.waitFor { badge.text == "1" }
    }

    @Test
    fun memberChannelAppListMonitorAndAds() {
        main()
        // Channel 2 is served as the app channel named 京东 with 2 products.
        val screen = open(MemberChannelAppActivity::class.java, Intent().putExtra("channelId", 2))
        val products = screen.list(R.id.rv_app_channel)
        TestApp.waitFor { size(products) == 2 }
        assertEquals("京东", screen.text(R.id.tv_channel_name))
        tap(screen.findViewById(R.id.tv_monitor))
        TestApp.waitFor { screen.text(R.id.tv_monitor) == "全部取消监控" }
        // The monitor-all button toggles: the first tap adds channel 2 to monitoredChannels, the
        // second turns the label back.
        assertTrue(TestApp.list("monitoredChannels").contains(JsonPrimitive(2)))
        tap(screen.findViewById(R.id.tv_monitor))
        TestApp.waitFor { screen.text(R.id.tv_monitor) == "全部开启监控" }
        tap(row(products, 0).findViewById(R.id.iv_btn))
        // settle lets the subscribe request finish before product 2101 is looked for in
        // subscribedProducts.
        TestApp.settle().also { assertTrue(TestApp.list("subscribedProducts").contains(JsonPrimitive(2101))) }
        // a members-only ad asks a tourist to join; the product row opens its snap-up settings
        tap(row(products, 1).findViewById(R.id.cv_advertisement))
        // Row 1 is an ad that only members may open, so the tourist sees the join dialog,
        // confirmed here.
        dialog(R.id.tv_ok)
        tap(row(products, 0).findViewById(R.id.cl))
        // The tap on row 0 starts a screen for product "101".
        assertEquals("101", shadowOf(screen).nextStartedActivity.getStringExtra("productId"))
    }

    @Test
    fun replenishmentChannelListMonitorMiniProgramAndAds() {
        main()
        // Channel 5 is the replenishment channel with 2 products.
        val screen = open(MemberChannelSpecialActivity::class.java, Intent().putExtra("channelId", 5))
        val products = screen.list(R.id.rv_special_channel)
        TestApp.waitFor { size(products) == 2 }
        assertEquals("开启监控", screen.text(R.id.tv_monitor))
        tap(screen.findViewById(R.id.tv_monitor))
        TestApp.waitFor { screen.text(R.id.tv_monitor) == "监控中" }
        tap(screen.findViewById(R.id.tv_jump_channel))
        TestApp.waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        // The link ends in t=spirit5, matching channel 5.
        assertEquals("weixin://dl/business/?t=spirit5", shadowOf(screen).nextStartedActivity.dataString)
        tap(row(products, 0).findViewById(R.id.cv_advertisement))
        val ad = shadowOf(screen).nextStartedActivity
        // Here, unlike the app channel, an ad on row 0 opens the snap-up settings screen directly
        // for product "101".
        assertEquals(SnapUpSettingActivity::class.java.name, ad.component!!.className)
        assertEquals("101", ad.getStringExtra("productId"))
    }

    @Test
    fun miniProgramDropMonitorAndOpen() {
        // The product detail is handed to the screen as Gson JSON of an InfoBean, just as the
        // channel list would pass it.
        val detail = Gson().toJson(HomeProductBean.DataBean.InfoBean(3, 2103, 3L, "每日20:00", "", 0, "", "酒仓小程序",
            "699.00", "小程序专享 浓香型 52度", "", 0, "", ""))
        val main = main()
        val tourist = open(ProgramProductActivity::class.java, Intent().putExtra("detail", detail))
        tap(tourist.findViewById(R.id.tv_attention))
        // The tourist's monitor tap sends them to LoginActivity and no monitor is stored.
        assertEquals(LoginActivity::class.java.name, shadowOf(tourist).nextStartedActivity.component!!.className)

        // After a phone login on the same main activity, a new screen is opened with the same
        // detail.
        phoneLogin(main, "13900000051")
        val screen = open(ProgramProductActivity::class.java, Intent().putExtra("detail", detail))
        // the monitor state from the backend restyles the button
        TestApp.waitFor { screen.findViewById<TextView>(R.id.tv_attention).currentTextColor == Color.parseColor("#f84254") }
        assertEquals("开启监控", screen.text(R.id.tv_attention))
        tap(screen.findViewById(R.id.tv_attention))
        TestApp.waitFor { screen.text(R.id.tv_attention) == "监控中" }
        // The monitor is stored under channel 3, and the jump link ends in spirit3.
        assertTrue(TestApp.list("monitoredChannels").contains(JsonPrimitive(3)))
        tap(screen.findViewById(R.id.tv_jump))
        TestApp.waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals("weixin://dl/business/?t=spirit3", shadowOf(screen).nextStartedActivity.dataString)
    }

    @Test
    fun officialAccountRegionsThenMonitor() {
        // A member session, since a tourist is refused before regions can be set (see
        // gatesAndRefusals).
        memberMain()
        val screen = open(PublicAccountActivity::class.java, Intent().putExtra("channelId", 4))
        TestApp.waitFor { screen.text(R.id.tv_title) == "酒仓公众号" }
        // No store region has been set yet.
        assertEquals("未设置", screen.text(R.id.tv_shop_status))
        // monitoring waits for both regions
        tap(screen.findViewById(R.id.tv_watch_public_account))
        // The monitor tap before both regions are set shows a dialog instead, confirmed with
        // mTvConfirm.
        dialog(R.id.mTvConfirm)

        // The store region goes first, taking the dialog's province at position 1; its status then
        // reads 修改 and one subscribed product is listed.
        pickInDialog(screen, R.id.ll_set_shop, 1)
        TestApp.waitFor { screen.text(R.id.tv_shop_status) == "修改" }
        assertEquals(1, size(screen.list(R.id.mRvSubscribeProductInfo)))
        pickInDialog(screen, R.id.ll_set_identity, 0)
        TestApp.waitFor { screen.text(R.id.tv_identity_status) == "修改" }
        tap(screen.findViewById(R.id.tv_watch_public_account))
        TestApp.waitFor { screen.text(R.id.tv_watch_public_account) == "监控中" }
        assertTrue(TestApp.list("monitoredChannels").contains(JsonPrimitive(4)))
        // After both picks and the monitor tap, channel 4 is monitored and the first stored
        // province is 上海市.
        assertEquals(JsonPrimitive("上海市"), TestApp.list("officalProvinces")[0])
    }

    /** Opens a region dialog from its row, picks the province at position and confirms. */
    private fun pickInDialog(screen: Activity, opener: Int, position: Int) {
        // The dialog shown before the tap is kept, so the wait only passes once a new dialog
        // exists and a stale one is never clicked.
        val before = ShadowDialog.getLatestDialog()
        tap(screen.findViewById(opener))
        TestApp.waitFor { ShadowDialog.getLatestDialog() != before }
        val dialog = ShadowDialog.getLatestDialog()
        tap(row(dialog.findViewById(R.id.mRvAddress), position))
        tap(dialog.findViewById(R.id.tv_ok))
    }

    @Test
    fun gatesAndRefusals() {
        // Tourist session for the first two gates.
        main()
        // a tourist is asked to join before setting regions
        val tourist = open(PublicAccountActivity::class.java, Intent().putExtra("channelId", 4))
        tap(tourist.findViewById(R.id.ll_set_shop))
        dialog(R.id.tv_ok)
        // a channel the backend refuses as i茅台 leaves nothing to monitor
        val refused = open(IMouTaiChannelActivity::class.java, Intent().putExtra("channelId", 2))
        TestApp.settle()
        tap(refused.findViewById(R.id.mTvAddMonitor))
        // No activity was started.
        assertNull(shadowOf(refused).nextStartedActivity)

        // Member session for the last gate, confirming a store dialog with no province picked.
        memberMain()
        val member = open(PublicAccountActivity::class.java, Intent().putExtra("channelId", 4))
        TestApp.waitFor { member.text(R.id.tv_title).isNotEmpty() }
        // confirming the store dialog with no province picked
        val before = ShadowDialog.getLatestDialog()
        tap(member.findViewById(R.id.ll_set_shop))
        TestApp.waitFor { ShadowDialog.getLatestDialog() != before }
        // The confirm button is clicked directly with performClick, and the province list is left
        // untouched.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast())
        // A toast asks for an address, and no province reaches the backend.
        assertTrue(TestApp.list("officalProvinces").isEmpty)
    }
}
