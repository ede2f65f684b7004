package cn.gartania.spirit

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.gartania.spirit.activity.MainActivity
import cn.gartania.spirit.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * README's start command (not one of the tests): the stub backend, then the app under Robolectric from SplashActivity
 * as a first-time user who accepts the consent dialog; prints the texts of the screen it reaches and saves a PNG of it
 * (the path in the system property start.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        TestApp.start()
        println("stub backend: ${TestApp.backend.baseUrl()} and ${TestApp.backend.shopBaseUrl()}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok).performClick()
        var next: Intent? = null
        TestApp.waitFor(Duration.ofMillis(500)) { next = shadowOf(splash).nextStartedActivity; next != null }
        val screen = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        TestApp.waitFor { screen.findViewById<TextView>(R.id.tv_home_top).text.isNotEmpty() }
        TestApp.waitFor(Duration.ofSeconds(1)) { true }

        val root = screen.window.decorView
        println("reached ${screen.javaClass.simpleName} (uid ${next!!.getStringExtra("uid")}); its texts:")
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("start.png", "target/start.png"))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved to ${png.absolutePath}")
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
