/*
 * Checks what becomes of the bottles won from a box purchase. The box tab's price is raised with
 * iv_up, then BoxKit.payOnScreen pays through the lottery button and yields the intent that opens
 * PrizeActivity. The test reads the backend's cellar entries before and after. It upgrades the
 * first bottle through the offer, upgrade and success screens, then leaves through the
 * continue-buy dialog by giving up.
 */
package cn.gartania.spirit.activity

import android.view.View
import cn.gartania.spirit.BoxKit
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.list
import cn.gartania.spirit.TestApp.next
import cn.gartania.spirit.TestApp.phoneMain
import cn.gartania.spirit.TestApp.row
import cn.gartania.spirit.TestApp.tap
import cn.gartania.spirit.bean.UpgradeGoodsBean
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The won bottles: upgrading the tapped one, giving up the other's upgrade. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PrizeTest {

    @Before
    fun setUp() = TestApp.start()

    @Test
    fun upgradeTheTappedBottleThenGiveUpTheOther() {
        val main = phoneMain("13800001011")
        val tab = BoxKit.boxTab(main).requireView()
        tap(tab.findViewById(R.id.iv_up))
        // The wait ends once the raised price shows, so the purchase below is of that box.
        TestApp.waitFor { tab.findViewById<android.widget.TextView>(R.id.tv_box_price).text == "¥59.90元/个" }
        // three boxes of the entry box: the first two bottles can be upgraded
        val prize = Robolectric.buildActivity(PrizeActivity::class.java, BoxKit.payOnScreen(main, tab.findViewById(R.id.tv_lottery_center))).setup().get()
        val cellar = list("cellar").map { it.asJsonObject }
        // Of the three bottles, only the first two may be upgraded.
        assertEquals(listOf(1, 1, 0), cellar.map { it["is_can_upgrade"].asInt })
        assertEquals(3, prize.binding.rvPrize.adapter!!.itemCount)

        tap(row(prize.binding.rvPrize, 0))
        val offer = next(prize)
        // The offer intent's upgradeInfo JSON names the tapped bottle by its cellar id.
        assertEquals(cellar[0]["id"].asInt, Gson().fromJson(offer.getStringExtra("upgradeInfo"), UpgradeGoodsBean::class.java).libraryId)
        val upgrade = Robolectric.buildActivity(PrizeUpgradeActivity::class.java, offer).setup().get()
        val target = cellar[0]["upgrade"].asJsonObject["name"].asString
        // The upgrade screen shows the target's name, taken from the cellar entry's upgrade
        // object, with quantity 1.
        assertEquals("$target*1", upgrade.binding.mTvWineName.text.toString())
        tap(upgrade.binding.mTvConfirmUpgrade)
        val success = Robolectric.buildActivity(PrizeUpgradeSuccessActivity::class.java, next(upgrade)).setup().get()
        assertEquals("恭喜您通过升级获得了 $target*1", success.binding.mTvTips.text.toString())
        // After the upgrade, the first cellar entry carries the target's name.
        assertEquals(target, cellar[0]["name"].asString)
        tap(success.binding.mTvConfirmUpgrade)
        assertTrue(success.isFinishing)

        tap(prize.binding.tvContinueBuy)
        // Giving up closes the prize screen and clears the second bottle's upgrade too, so no
        // entry can still be upgraded.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_give_up).performClick()
        TestApp.waitFor { prize.isFinishing }
        assertEquals(listOf(0, 0, 0), cellar.map { it["is_can_upgrade"].asInt })
    }
}
