/*
 * Robolectric tests cover the coin shop's order screen (ExchangeH5Activity), opened with the
 * goods_info JSON the H5 page passes, and the orders screen (MineOrderActivity). The setup goes
 * through the app's own API calls: CellarSteps saves addresses and earns coins by exchanging
 * bottles, and ShopRetrofitHelper places coin orders. The tests then compare what the screen shows
 * with the backend's user coins and its coinOrders list. The paying test shows that an order the
 * coins can't cover is stored without the success screen starting; the other tests check that an
 * address and a phone login are required, and that paged order lists with tab switches show no
 * repeated rows.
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
import cn.gartania.spirit.TestApp.phoneMain
import cn.gartania.spirit.TestApp.row
import cn.gartania.spirit.TestApp.tap
import cn.gartania.spirit.TestApp.user
import cn.gartania.spirit.activity.CellarSteps.addAddress
import cn.gartania.spirit.activity.CellarSteps.addWine
import cn.gartania.spirit.activity.CellarSteps.api
import cn.gartania.spirit.activity.CellarSteps.earnCoins
import cn.gartania.spirit.adapter.MineOrderAdapter
import cn.gartania.spirit.http.ShopRetrofitHelper
import cn.gartania.spirit.request.CoinsOrderParam
import cn.gartania.spirit.request.ExtractGoodsParam
import cn.gartania.spirit.tools.CommonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The coin shop's order screen the H5 bridge opens (ExchangeH5Activity), and the orders screen (MineOrderActivity). */
@RunWith(RobolectricTestRunner::class)
class CoinShopTest {

    @Before
    fun setUp() = TestApp.start()

    /** As JavaScriptMethod.obtainExchangeContinue2Pay opens it, with the page's goods. */
    private fun shop(standard: Int, num: Int) =
        open(ExchangeH5Activity::class.java, Intent().putExtra("goods_info", """{"goodsStandard_id":"$standard","goods_num":$num}"""))

    @Test
    fun coinsPayForTheOrderElseItWaitsForPayment() {
        phoneMain("13900000031")
        addAddress("张三", default = 0)
        // 250 coins, since earnCoins exchanges one bottle worth that many.
        earnCoins(250)
        val screen = shop(201, 2)
        // Standard 201 costs 100 per item, so 2 items cost 200; the name shows that the default
        // address (default = 0) has loaded.
        TestApp.waitFor { screen.binding.mTvPayPrice.text == "200" && screen.binding.mTvUserName.text == "张三" }
        assertEquals("250", screen.binding.mTvBalance.text)
        assertEquals(1, screen.binding.mRvExchange.adapter!!.itemCount)
        tap(screen.binding.mTvExchangeGoods)
        // The exchange started the success screen, and no payment was needed.
        val done = next(screen)
        assertEquals(ExchangeSuccessH5Activity::class.java.name, done.component!!.className)
        // 250 − 200 = 50 coins left, and one order of 2 items is stored.
        assertEquals(50, user()["coins"].asInt)
        assertEquals(2, list("coinOrders").single().asJsonObject["num"].asInt)
        // Going back to the shop from the success screen also finishes the order screen.
        tap(open(ExchangeSuccessH5Activity::class.java, done).binding.mTvBack2Shop)
        assertTrue(screen.isFinishing)

        // 450 coins are more than the 50 left: the order waits for a payment this screen doesn't start
        val dear = shop(202, 1)
        TestApp.waitFor { dear.binding.mTvPayPrice.text == "450" && dear.binding.mTvUserName.text == "张三" }
        tap(dear.binding.mTvExchangeGoods)
        TestApp.settle()
        // No screen starts, the coins stay at 50, and the second order is not listed in
        // coinOrders.
        assertNull(shadowOf(dear).nextStartedActivity)
        assertEquals(50, user()["coins"].asInt)
        assertEquals(1, list("coinOrders").size())
    }

    @Test
    fun orderingNeedsAnAddressAndAPhoneLogin() {
        main()
        val screen = shop(201, 1)
        // A tourist with no address yet: the address line shows its placeholder, and standard 201
        // with 1 item costs 100.
        TestApp.waitFor { screen.binding.mTvAddress.text == "请选择地址" && screen.binding.mTvPayPrice.text == "100" }
        tap(screen.binding.mTvExchangeGoods)
        assertEquals("没有添加地址", ShadowToast.getTextOfLatestToast())

        // A non-default address (default 1) is still enough for the screen to show it.
        addAddress("张三")
        val again = shop(201, 1)
        TestApp.waitFor { again.binding.mTvUserName.text == "张三" }
        tap(again.binding.mTvExchangeGoods)
        // A tourist has to log in by phone, and LoginActivity is started from the application
        // context, not from the screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun ordersByTabWithoutRepeatedRows() {
        val main = main()
        val site = addAddress("张三", default = 0)
        // 1200 coins cover exactly 12 orders of standard 201 at 100 each.
        earnCoins(1200)
        repeat(12) {
            ShopRetrofitHelper.getInstance().apiHelper.getCoinsOrder(CommonUtils.getMapParams(CoinsOrderParam(201, 1, "alipay", site))).blockingFirst()
        }
        // addWine ids are coins + 700, so these bottles are 701, 702 and 703, shipped together as
        // one extraction.
        val ids = (1..3).joinToString(",") { addWine("飞天$it", it)["id"].asString }
        api.getExtractGoodsOrder(CommonUtils.getMapParams(ExtractGoodsParam(ids, "$site", "alipay", "official", ""))).blockingFirst()

        val orders = open(MineOrderActivity::class.java, Intent(main, MineOrderActivity::class.java))
        val shopOrders = orders.binding.mRvShopOrder
        // The shop orders load 10 at a time; scrolling to row 9 loads the last 2.
        TestApp.waitFor { shopOrders.adapter!!.itemCount == 10 }
        shopOrders.scrollToPosition(9)
        TestApp.waitFor { shopOrders.adapter!!.itemCount == 12 }
        tap(orders.binding.clExtractWineOrderLayout)
        // The extraction tab lists the 3 bottles.
        TestApp.waitFor { orders.binding.mRvExtractedWineOrder.adapter!!.itemCount == 3 }
        tap(orders.binding.clShopOrderLayout)
        // Back on the shop tab the list reloads. Waiting for its count to change from 12 lets the
        // reload happen before the ids are checked for repeats.
        TestApp.waitFor { shopOrders.adapter!!.itemCount != 12 }
        val rows = (shopOrders.adapter as MineOrderAdapter).data.map { it.id }
        assertEquals(rows.distinct(), rows)

        shopOrders.scrollToPosition(0)
        // The first row's order detail dialog shows the address name, and the region and street
        // are joined by spaces.
        row(shopOrders, 0).findViewById<View>(R.id.mTvCheckOrder).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("张三", dialog.findViewById<TextView>(R.id.tv_name).text)
        assertEquals("贵州省 贵阳市 观山湖路1号", dialog.findViewById<TextView>(R.id.tv_detail_address).text)
    }
}
