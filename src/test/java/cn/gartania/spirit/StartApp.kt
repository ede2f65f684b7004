package cn.gartania.spirit

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.gartania.spirit.tools.UserConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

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
        val screen = TestApp.main()
        TestApp.settle()

        val root = screen.window.decorView
        println("reached ${screen.javaClass.simpleName} (uid ${UserConfig.getUser().uid}); its texts:")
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
