/*
 * Covers the instruction screens. Play instructions are reached from the box tab and filled from
 * the backend. The buff, freight and clock pages are built directly; each must show its string
 * resource and finish on back. The loop pairs each screen class with the resource it must display.
 */
package cn.gartania.spirit.activity

import android.app.Activity
import android.content.Intent
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.tap
import cn.gartania.spirit.TestApp.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The instruction pages: the play instructions from the backend, and the static buff, freight and clock pages. */
@RunWith(RobolectricTestRunner::class)
class StaticPagesTest {

    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        TestApp.start()
        main = TestApp.main()
    }

    @Test
    fun playInstructionsComeFromTheBackend() {
        // Switches to the box tab before tapping the play method icon.
        tap(main.findViewById(R.id.box))
        tap(main.findViewById(R.id.iv_playing_method))
        val page = Robolectric.buildActivity(PlayInstructionsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        TestApp.waitFor { page.binding.tvContent.text.isNotEmpty() }
        assertEquals("玩法说明", page.binding.tvTitle.text.toString())
        // trim drops surrounding whitespace so only the body of the text is compared.
        assertEquals("选择盲盒与档位，支付后即开盒，奖品可升级或兑换。", page.binding.tvContent.text.toString().trim())
    }

    @Test
    fun staticPagesShowTheirTextAndGoBack() {
        for ((screen, text) in listOf(BuffActivity::class.java to R.string.activity_buff_content,
                FreightRulesActivity::class.java to R.string.activity_freight_rules_content,
                ClockInstructionsActivity::class.java to R.string.activity_clock_instruction_content)) {
            val page: Activity = Robolectric.buildActivity(screen, Intent(main, screen)).setup().get()
            // texts is called on the decor view and must contain the resource string, so any view
            // of the page may hold it.
            assertTrue(texts(page.window.decorView).contains(page.getString(text)))
            tap(page.findViewById(R.id.iv_back))
            assertTrue(page.isFinishing)
        }
    }
}
