/*
 * Robolectric tests of the weekly draw screen (DrawActivity) and the last draw's participants
 * screen (JoinUserActivity). The first test buys boxes through BoxKit as a phone user and checks
 * the codes against the backend's lotteryCodes. It also checks the countdown, the rules dialog and
 * the paged participant list, whose winner is 酒友9003, and the not-joined button that closes both
 * screens. The second test logs in with the phone ending 9003, so the same screen shows the
 * winner's buttons and their 2 codes.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.gartania.spirit.BoxKit
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.list
import cn.gartania.spirit.TestApp.next
import cn.gartania.spirit.TestApp.phoneMain
import cn.gartania.spirit.TestApp.row
import cn.gartania.spirit.TestApp.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The weekly draw: my codes from the boxes I opened, the rules, the last draw's participants and winner. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class DrawTest {

    @Before
    fun setUp() = TestApp.start()

    @Test
    fun boxesOpenedGiveCodesAndTheLastDrawListsItsParticipants() {
        val main = phoneMain("13800001041")
        BoxKit.buyBox(1, 12)
        val draw = Robolectric.buildActivity(DrawActivity::class.java, Intent(main, DrawActivity::class.java)).setup().get()
        val b = draw.binding
        // The code-count list has 2 rows, and the backend holds 3 codes from the bought boxes.
        TestApp.waitFor { b.mRvDrawCodeNum.adapter!!.itemCount == 2 }
        val codes = list("lotteryCodes").map { it.asJsonObject["lottery_code"].asString }
        assertEquals(3, codes.size)
        assertEquals(6, b.mRvUserDrawCode.adapter!!.itemCount)
        // The first code shown is the first one stored.
        assertEquals(codes[0], row(b.mRvUserDrawCode, 0).findViewById<TextView>(R.id.mTvDrawCode).text.toString())
        assertEquals("3", row(b.mRvDrawCodeNum, 0).findViewById<TextView>(R.id.mTvNum).text.toString())
        // Passes once any part of the countdown is no longer 00, which shows the timer to the next
        // draw is running.
        TestApp.waitFor { listOf(b.mTvPrizeHour, b.mTvPrizeMinute, b.mTvPrizeSecond).any { it.text != "00" } }

        tap(b.mIvRule)
        TestApp.waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.mTvContent)?.text.toString().startsWith("每次开盒获得一个抽奖码") }
        ShadowDialog.getLatestDialog().dismiss()

        tap(b.mIvDrawPrize)
        // The prize tap starts JoinUserActivity, which is built from that intent.
        val join = Robolectric.buildActivity(JoinUserActivity::class.java, next(draw)).setup().get()
        val j = join.binding
        TestApp.waitFor { j.mRvJoinUser.adapter!!.itemCount == 10 }
        // The winner shown is 酒友9003, and the second test logs in with the phone number ending in
        // 9003.
        assertEquals("酒友9003", j.mTvUserName.text.toString())
        assertEquals("抽签码:100007", j.mTvPrizeCode.text.toString())
        // This user has no part in the last draw, so the not-joined panel is shown.
        assertEquals(View.VISIBLE, j.mLlNotJoin.visibility)
        j.mRvJoinUser.scrollToPosition(9)
        // Participants load 10 per page, and scrolling to row 9 loads the last 2.
        TestApp.waitFor { j.mRvJoinUser.adapter!!.itemCount == 12 }
        tap(j.mIvNotJoinOpenBox)
        // The open-box button on the not-joined panel finishes both this screen and the draw
        // screen.
        assertTrue(join.isFinishing && draw.isFinishing)
    }

    @Test
    fun theLastDrawsWinnerSeesTheWinningButtonsAndTheirCodes() {
        phoneMain("13900009003")
        // Built without an intent, since the screen loads the last draw on its own.
        val join = Robolectric.buildActivity(JoinUserActivity::class.java).setup().get()
        TestApp.waitFor { join.binding.mLlWinPrize.visibility == View.VISIBLE }
        assertEquals(View.GONE, join.binding.mLlNotJoin.visibility)
        tap(join.binding.mIvWinPrizeCheckCode)
        // The dialog from the check-code button lists the winner's 2 codes.
        TestApp.waitFor { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.mRvDrawPrizeCode)?.adapter?.itemCount == 2 }
    }
}
