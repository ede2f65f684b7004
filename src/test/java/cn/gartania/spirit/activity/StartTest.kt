/*
 * Checks the launch path. SplashActivity shows a consent dialog unless UserConfig already records
 * agreement. After consent it starts MainActivity with the uid of the stored user, who is a
 * tourist. mainIntent advances 500 ms and asserts that the next started intent targets
 * MainActivity, so each test reads that intent through it. Declining finishes the splash without
 * recording agreement.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.view.View
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.fragment.HomeFragment
import cn.gartania.spirit.tools.UserConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The start: SplashActivity's consent, the tourist login, then MainActivity on its home tab. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() = TestApp.start()

    /** Waits out the splash and returns the intent it opened MainActivity with. */
    private fun mainIntent(splash: SplashActivity): Intent = TestApp.next(splash, Duration.ofMillis(500)).also {
        assertEquals(MainActivity::class.java.name, it.component!!.className)
    }

    @Test
    fun firstStartAsksConsentThenOpensHomeAsTourist() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Clicking ok must record agreement before the splash goes on.
        dialog.findViewById<View>(R.id.ok).performClick()
        assertTrue(UserConfig.isAgree())

        val intent = mainIntent(splash)
        assertEquals(UserConfig.getUser().uid, intent.getStringExtra("uid"))
        assertEquals(1, UserConfig.getIsTourist())
        assertTrue(splash.isFinishing)

        // MainActivity is built from the splash's intent so it gets the uid extra; the home
        // fragment must be the visible tab, and its banner appears after loading.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }
        assertTrue(home.isVisible)
        TestApp.waitFor { home.requireView().findViewById<View>(R.id.cl_banner).visibility == View.VISIBLE }
    }

    @Test
    fun laterStartSkipsTheDialog() {
        // Recording agreement beforehand is what makes the splash skip the dialog, so
        // getLatestDialog stays null.
        UserConfig.setIsAgree(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())
        assertNotNull(mainIntent(splash).getStringExtra("uid"))
    }

    @Test
    fun decliningClosesTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(UserConfig.isAgree())
    }
}
