/*
 * Robolectric tests of the extraction screen, opened with comma-separated cellar bottle ids. They
 * put bottles in the cellar with CellarSteps.addWine and save addresses through the app's own API.
 * They check the freight, which is ¥12.00 for one bottle and ¥0.00 for three, or a month
 * membership bought instead. The pay plugin's next response code is set with
 * IpaynowPlugin.setNextRespCode, and payNotify then stands for the provider's notice. The bottle
 * stays in the backend's cellar list until that notice; then it moves to the extracted list or to
 * cellarPicked. A missing address stops the order with a toast.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.list
import cn.gartania.spirit.TestApp.main
import cn.gartania.spirit.TestApp.next
import cn.gartania.spirit.TestApp.open
import cn.gartania.spirit.TestApp.payNotify
import cn.gartania.spirit.TestApp.phoneMain
import cn.gartania.spirit.TestApp.row
import cn.gartania.spirit.TestApp.tap
import cn.gartania.spirit.TestApp.user
import cn.gartania.spirit.activity.CellarSteps.addAddress
import cn.gartania.spirit.activity.CellarSteps.addWine
import cn.gartania.spirit.activity.CellarSteps.api
import cn.gartania.spirit.request.PageParam
import cn.gartania.spirit.tools.CommonUtils
import com.ipaynow.plugin.api.IpaynowPlugin
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Extraction (ExtractGoodsActivity): the address, the freight or the membership that ships free, then ExtractSuccessActivity. */
@RunWith(RobolectricTestRunner::class)
class ExtractGoodsTest {

    @Before
    fun setUp() = TestApp.start()

    /**
     * ids is the comma-joined list of cellar bottle ids to extract.
     */
    private fun extract(ids: String) = open(ExtractGoodsActivity::class.java, Intent().putExtra("ids", ids))

    @Test
    fun oneBottleShipsToTheChosenAddressOnceTheFreightIsPaid() {
        main()
        addAddress("张三", default = 0)
        addAddress("李四")
        val screen = extract(addWine("飞天", 30)["id"].asString)
        // One bottle costs ¥12.00 freight and shows the default address (张三, saved with default =
        // 0); the membership offer is visible.
        TestApp.waitFor { screen.binding.mTvFreight.text == "¥12.00" && screen.binding.mTvUserName.text == "张三" }
        assertEquals("12.00", screen.binding.mTvPayPrice.text)
        assertEquals(View.VISIBLE, screen.binding.mClVipInfo.visibility)

        // another address, chosen on ShippingAddressActivity
        tap(screen.binding.mClSelectAddress)
        // The address row starts the picker for a result. The shadow's queue is then cleared, so
        // next(screen) later returns the success screen and not the picker.
        val request = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).clearNextStartedActivities()
        val picker = open(ShippingAddressActivity::class.java, request.intent)
        TestApp.waitFor { picker.binding.rvShippingAddress.adapter!!.itemCount == 2 }
        row(picker.binding.rvShippingAddress, 1).performClick()
        // The picker's result code and intent are handed back to the extraction screen, as Android
        // would on return.
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        TestApp.waitFor { screen.binding.mTvUserName.text == "李四" }

        // the pay plugin answers cancelled: nothing leaves the cellar
        tap(screen.binding.mTvRightNow2Extract)
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "交易状态:取消" }
        // The plugin's next answer will be success (00), so the second tap reaches
        // ExtractSuccessActivity.
        IpaynowPlugin.setNextRespCode("00")
        tap(screen.binding.mTvRightNow2Extract)
        assertEquals(ExtractSuccessActivity::class.java.name, next(screen).component!!.className)
        // The success screen starts before payment is confirmed, so the bottle is still in the
        // cellar.
        assertEquals(1, list("cellar").size())
        // the provider's notice of the second order ships the bottle
        payNotify(list("cellarPending")[1].asJsonObject["order_no"].asString)
        val picked = api.getWineCellarExtractedList(CommonUtils.getMapParams(PageParam(1))).blockingFirst().data
        // The shipment goes to the address chosen in the picker, not to the default one.
        assertEquals("李四", picked.single().address_name)
        assertEquals(0, list("cellar").size())
    }

    @Test
    fun threeBottlesShipFreeAndTheCellarShowsTheShipment() {
        main()
        addAddress("张三", default = 0)
        val ids = (1..3).joinToString(",") { addWine("飞天$it", it)["id"].asString }
        // The cellar screen is opened first, so it can be checked after the success screen returns
        // to it.
        val cellar = open(WineCellarActivity::class.java)
        val screen = extract(ids)
        // Three bottles ship free; the total reads 共3件.
        TestApp.waitFor { screen.binding.mTvFreight.text == "¥0.00" }
        assertEquals("共3件", screen.binding.tvTotal.text)
        tap(screen.binding.mTvRightNow2Extract)
        val success = open(ExtractSuccessActivity::class.java, next(screen))
        tap(success.binding.mTvBack2Library)
        // Back in the cellar, all 3 bottles are in the extracted list and none is left in the
        // cellar.
        TestApp.waitFor { cellar.binding.mRvExtractedWine.adapter!!.itemCount == 3 && cellar.binding.mRvWine.adapter!!.itemCount == 0 }

        tap(cellar.binding.mTvExtractGoods)
        row(cellar.binding.mRvExtractedWine, 0).findViewById<View>(R.id.mTvCheckOrder).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("张三", dialog.findViewById<TextView>(R.id.tv_name).text)
        assertEquals("贵州省 贵阳市 观山湖路1号", dialog.findViewById<TextView>(R.id.tv_detail_address).text)
        dialog.findViewById<View>(R.id.mTvCopy).performClick()
        // These shipments have no order number yet, so the copy button shows a toast instead.
        assertEquals("暂无订单号", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun membershipBoughtOnTheWayShipsFree() {
        phoneMain("13900000014")
        addAddress("张三", default = 0)
        val screen = extract(addWine("飞天", 30)["id"].asString)
        TestApp.waitFor { screen.binding.mTvUserName.text == "张三" && screen.binding.mClVipInfo.visibility == View.VISIBLE }
        // Ticking the membership replaces the freight with the month card price: 19.9.
        screen.binding.mCbSelectVip.performClick()
        assertEquals("19.9", screen.binding.mTvPayPrice.text)
        assertEquals("开通会员-月卡VIP", screen.binding.mTvVipType.text)

        IpaynowPlugin.setNextRespCode("00")
        tap(screen.binding.mTvRightNow2Extract)
        assertEquals(ExtractSuccessActivity::class.java.name, next(screen).component!!.className)
        // the bottle waits for the membership order, then ships with it
        assertEquals(1, list("cellar").size())
        payNotify(list("memberOrders").single().asJsonObject["order_no"].asString)
        assertEquals(1, user()["is_vip"].asInt)
        // After the notice the user is a member, the cellar list is empty and one bottle is
        // picked.
        assertEquals(0, api.getWineCellarList(CommonUtils.getMapParams(PageParam(1))).blockingFirst().data.size)
        assertEquals(1, list("cellarPicked").size())
    }

    @Test
    fun extractionNeedsAnAddress() {
        main()
        val wine = addWine("老酒", 20)
        val screen = extract(wine["id"].asString)
        // The screen has loaded the single bottle, with no address saved for this user.
        TestApp.waitFor { screen.binding.tvTotal.text == "共1件" }
        tap(screen.binding.mTvRightNow2Extract)
        assertEquals("请先选择收货地址", ShadowToast.getTextOfLatestToast())
    }
}
