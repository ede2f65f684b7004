/*
 * Tests the cellar screen, the exchange screen and the exchange success screen against bottles
 * seeded through CellarSteps.addWine. addWine returns the stored bottle as JSON, so its id can be
 * compared with what the screens pass on. The cellar lists load asynchronously, so each test waits
 * for an adapter count before reading any row. The mode buttons (extract, exchange, cancel) change
 * what row clicks and select-all do, and each mode ends by starting a screen whose "ids" extra is
 * checked. The exchange test follows the coins from the backend to the success screen and on to
 * the user kept by UserConfig.
 */
package cn.gartania.spirit.activity

import android.view.View
import android.widget.TextView
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.list
import cn.gartania.spirit.TestApp.main
import cn.gartania.spirit.TestApp.next
import cn.gartania.spirit.TestApp.open
import cn.gartania.spirit.TestApp.phoneLogin
import cn.gartania.spirit.TestApp.row
import cn.gartania.spirit.TestApp.tap
import cn.gartania.spirit.TestApp.user
import cn.gartania.spirit.activity.CellarSteps.addWine
import cn.gartania.spirit.activity.CellarSteps.overdue
import cn.gartania.spirit.bean.UpgradeGoodsBean
import cn.gartania.spirit.fragment.BlindBoxFragment
import cn.gartania.spirit.tools.UserConfig
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The cellar's lists and choices (WineCellarActivity), and the exchange for coins (ExchangeActivity and its success screen). */
@RunWith(RobolectricTestRunner::class)
class WineCellarTest {

    @Before
    fun setUp() = TestApp.start()

    @Test
    fun cellarShowsBottlesWithDetailUpgradeAndTabs() {
        main()
        // upgrade = true gives this bottle an upgrade offer, which the upgrade card of its row
        // leads to below.
        val fresh = addWine("飞天", 30, upgrade = true)
        overdue(addWine("老酒", 20))
        val cellar = open(WineCellarActivity::class.java)
        TestApp.waitFor { cellar.binding.mRvWine.adapter!!.itemCount == 2 }
        // newest first
        val old = row(cellar.binding.mRvWine, 0)
        // Row 1 holds the bottle added first: 30 coins, with the upgrade offer.
        val row = row(cellar.binding.mRvWine, 1)
        // The overdue bottle is marked in its date text and shows the extract status block in
        // place of the upgrade card.
        assertTrue(old.findViewById<TextView>(R.id.mTvTipsDate).text.contains("逾期"))
        assertEquals(View.VISIBLE, old.findViewById<View>(R.id.mLlExtractStatus).visibility)
        assertEquals(View.GONE, old.findViewById<View>(R.id.cv_upgrade).visibility)
        assertEquals("30", row.findViewById<TextView>(R.id.mTvCoin).text)

        row.performClick()
        // A plain row click opens a detail dialog that appears asynchronously; the wait matches on
        // the dialog's title view and tolerates dialogs without it.
        TestApp.waitFor { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_wine_title)?.text == "飞天" }

        row.findViewById<View>(R.id.cv_upgrade).performClick()
        val upgrade = next(cellar)
        assertEquals(PrizeUpgradeActivity::class.java.name, upgrade.component!!.className)
        assertEquals("wineCellar", upgrade.getStringExtra("pageTag"))
        // The offer arrives as JSON and is parsed back with Gson; libraryId ties it to the backend
        // id of the bottle.
        val offer = Gson().fromJson(upgrade.getStringExtra("upgradeInfo"), UpgradeGoodsBean::class.java)
        assertEquals(fresh["id"].asInt, offer.libraryId)
        assertEquals("飞天 珍品", offer.name)

        // No bottle has been exchanged in this test, so the exchanged tab shows the empty layout
        // instead of the list.
        tap(cellar.binding.mTvExchanged)
        assertEquals(View.VISIBLE, cellar.binding.llNullLayout.visibility)
        assertEquals(View.GONE, cellar.binding.mRvWine.visibility)
    }

    @Test
    fun choosingBottlesToExtractOrExchange() {
        main()
        val fresh = addWine("飞天", 30)
        val old = addWine("老酒", 20).also { overdue(it) }
        val cellar = open(WineCellarActivity::class.java)
        TestApp.waitFor { cellar.binding.mRvWine.adapter!!.itemCount == 2 }

        // extracting: the overdue bottle can't be chosen, and select-all passes it over
        tap(cellar.binding.mTvExtract)
        // In extract mode, clicking the overdue row leaves the count at 0; select-all then picks
        // only the fresh bottle, giving 1.
        row(cellar.binding.mRvWine, 0).performClick()
        assertEquals("共0件", cellar.binding.mTvSelectNum.text)
        cellar.binding.mCbSelectAll.performClick()
        assertEquals("共1件", cellar.binding.mTvSelectNum.text)
        tap(cellar.binding.mTvButton)
        val extract = next(cellar)
        assertEquals(ExtractGoodsActivity::class.java.name, extract.component!!.className)
        // With one bottle chosen, the ids extra is that single id, with no separator.
        assertEquals(fresh["id"].asString, extract.getStringExtra("ids"))

        // exchanging: nothing chosen is refused; any bottle can be exchanged
        tap(cellar.binding.mTvCancel)
        tap(cellar.binding.mTvExchange)
        // Tapping the button before any bottle is chosen shows the refusal toast and starts no
        // screen.
        tap(cellar.binding.mTvButton)
        assertEquals("没有可以兑换的酒!", ShadowToast.getTextOfLatestToast())
        row(cellar.binding.mRvWine, 0).performClick()
        row(cellar.binding.mRvWine, 1).performClick()
        // Choosing every row one by one also checks select-all.
        assertTrue(cellar.binding.mCbSelectAll.isChecked)
        tap(cellar.binding.mTvButton)
        val exchange = next(cellar)
        assertEquals(ExchangeActivity::class.java.name, exchange.component!!.className)
        // The ids follow list order, so the overdue (newer) bottle comes first.
        assertEquals("${old["id"]},${fresh["id"]}", exchange.getStringExtra("ids"))
    }

    @Test
    fun loginShowsTheAccountsOwnCellar() {
        val main = main()
        addWine("飞天", 30)
        val cellar = open(WineCellarActivity::class.java)
        TestApp.waitFor { cellar.binding.mRvWine.adapter!!.itemCount == 1 }
        // the phone account's cellar is empty: the tourist's bottle goes from the list
        phoneLogin(main, "13900000011")
        // The open cellar reloads after login without being reopened; the wait fails if the
        // tourist's row stays.
        TestApp.waitFor { cellar.binding.mRvWine.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, cellar.binding.llNullLayout.visibility)
    }

    @Test
    fun exchangeCreditsCoinsAndLeadsOn() {
        val main = main()
        // The ids are joined with commas, the same form the cellar passes on, so the exchange
        // screen can be opened directly.
        val ids = listOf(addWine("飞天", 30), addWine("老酒", 20)).joinToString(",") { it["id"].asString }
        val cellar = open(WineCellarActivity::class.java)
        val exchange = open(ExchangeActivity::class.java, android.content.Intent().putExtra("ids", ids))
        // The coin total is 30 + 20 = 50, shown once both bottles have loaded.
        TestApp.waitFor { exchange.binding.mTvCoin.text == "50" }
        assertEquals("共2件", exchange.binding.tvTotal.text)
        // The list holds one item more than the number of bottles: 2 + 1 = 3.
        assertEquals(2 + 1, exchange.binding.mRvExchangeWine.adapter!!.itemCount)

        // the reminder's cancel exchanges nothing, its confirm exchanges
        tap(exchange.binding.mTvRightNow2Exchange)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mTvCancel).performClick()
        tap(exchange.binding.mTvRightNow2Exchange)
        // This is checked while the second reminder is open, to show that the cancelled one left
        // both bottles in the cellar.
        assertEquals(2, list("cellar").size())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mTvConfirm).performClick()
        val done = next(exchange)
        // The 50 coins are passed to the success screen and credited to the backend user, and both
        // bottles move from "cellar" to "cellarExchanged".
        assertEquals(50, done.getIntExtra("coins", 0))
        assertEquals(50, user()["coins"].asInt)
        assertEquals(0, list("cellar").size())
        assertEquals(2, list("cellarExchanged").size())

        val success = open(ExchangeSuccessActivity::class.java, done)
        // Opening the success screen updates the locally stored user with the new coin balance.
        assertEquals(50, UserConfig.getUser().coins)
        tap(success.binding.mTvAddService)
        assertEquals(CustomContractActivity::class.java.name, next(success).component!!.className)
        // back to the cellar, reloaded
        tap(success.binding.mTvBackCellar)
        assertTrue(exchange.isFinishing && success.isFinishing)
        // The cellar, still open behind, is reloaded: both bottles are in the exchanged list and
        // none remain in the main one.
        TestApp.waitFor { cellar.binding.mRvExchangedWine.adapter!!.itemCount == 2 && cellar.binding.mRvWine.adapter!!.itemCount == 0 }
        // or on to the blind boxes
        tap(open(ExchangeSuccessActivity::class.java, done).binding.mTvBuyBox)
        assertTrue(cellar.isFinishing)
        // Going on to buy boxes finishes the cellar as well and leaves the blind-box tab showing
        // on the main screen.
        assertTrue(main.supportFragmentManager.fragments.first { it is BlindBoxFragment }.isVisible)
    }
}
