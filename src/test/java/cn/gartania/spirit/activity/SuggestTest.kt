/*
 * Robolectric tests of the feedback screen, run after TestApp.start has prepared the app for each
 * test. The first test fills in the whole form and waits for the activity to finish. It then reads
 * the last record the backend stored under "feedback" to see which field each input went to. The
 * second test checks that the two required inputs are checked one after the other, and that
 * nothing is posted while either is missing.
 */
package cn.gartania.spirit.activity

import android.widget.TextView
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.list
import cn.gartania.spirit.TestApp.main
import cn.gartania.spirit.TestApp.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Feedback (SuggestActivity, opened by the help page's bridge): the types from the backend, the text and the contact. */
@RunWith(RobolectricTestRunner::class)
class SuggestTest {

    @Before
    fun setUp() = TestApp.start()

    @Test
    fun feedbackIsSentWithItsTypeContactAndPhoneModel() {
        main()
        val suggest = Robolectric.buildActivity(SuggestActivity::class.java).setup().get()
        // The type chips come from the backend asynchronously, so the test waits for all four
        // children before indexing them; child 1 is the chip clicked here, and the assertion on
        // "type" shows it is sent as 2.
        TestApp.waitFor { suggest.binding.fl.childCount == 4 }
        assertEquals("监控不准", (suggest.binding.fl.getChildAt(1) as TextView).text)
        suggest.binding.fl.getChildAt(1).performClick()
        suggest.binding.etContent.setText("提醒比开售晚了两秒")
        // Tapping the email label before typing the contact sends the contact as "email", which is
        // why "mobile" is checked below as the empty string.
        tap(suggest.binding.tvEmail)
        suggest.binding.etContract.setText("buyer@example.com")
        suggest.binding.etPhoneContent.setText("Pixel 8")
        tap(suggest.binding.tvOk)
        // Sending is asynchronous, and the screen finishing is the sign that the backend accepted
        // it.
        TestApp.waitFor { suggest.isFinishing }
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast())
        val sent = list("feedback").last().asJsonObject
        assertEquals(2, sent["type"].asInt)
        assertEquals("提醒比开售晚了两秒", sent["content"].asString)
        assertEquals("buyer@example.com", sent["email"].asString)
        assertEquals("", sent["mobile"].asString)
        assertEquals("Pixel 8", sent["phone_mold"].asString)
    }

    @Test
    fun emptyContentOrContactIsNotSent() {
        main()
        // This count is taken before any tap, so the final assertion proves that neither refused
        // send added a feedback record.
        val before = list("feedback").size()
        val suggest = Robolectric.buildActivity(SuggestActivity::class.java).setup().get()
        tap(suggest.binding.tvOk)
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        // With content filled in but no contact, the check moves on to the contact, so the two
        // toasts show the order of validation.
        suggest.binding.etContent.setText("闪退")
        tap(suggest.binding.tvOk)
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast())
        assertFalse(suggest.isFinishing)
        assertEquals(before, list("feedback").size())
    }
}
