package cn.gartania.spirit.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.activity.MainActivity
import cn.gartania.spirit.activity.SplashActivity
import cn.gartania.spirit.tools.DeviceUuidFactory
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.tools.UserConfig
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What the home tab's tests share: the start as a new install's tourist, and finding rows, dialogs and users. */
object HomeStart {

    /** (Robolectric's Toast.makeText refuses the null text ToastUtil makes its shared toast with, so it is made here.)
     * Splash, consent, tourist login of a new install, then MainActivity on its home tab with the dashboard loaded. */
    fun main(): MainActivity {
        ToastUtil::class.java.getDeclaredField("toast").apply { isAccessible = true }
            .set(null, Toast.makeText(RuntimeEnvironment.getApplication(), "", Toast.LENGTH_SHORT))
        DeviceUuidFactory::class.java.getDeclaredField("uuid").apply { isAccessible = true }.set(null, null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok).performClick()
        var next: Intent? = null
        TestApp.waitFor(Duration.ofMillis(500)) { next = shadowOf(splash).nextStartedActivity; next != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        TestApp.waitFor { main.findViewById<TextView>(R.id.tv_home_top).text == "Spirit" }
        return main
    }

    /** The backend's record of the signed-in user. */
    fun user(): JsonObject = TestApp.backend.state.userByToken(UserConfig.getToken())

    inline fun <reified T> MainActivity.fragment(): T = supportFragmentManager.fragments.filterIsInstance<T>().first()

    /** The shown dialog holding a view of that id. */
    fun dialog(id: Int): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }

    /** Taps the view of that id in the row at position, scrolling it into view first. */
    fun RecyclerView.tap(position: Int, id: Int) {
        scrollToPosition(position)
        TestApp.waitFor { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }

    /** Runs what the main looper holds (fragment switches, posted work). */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the answers of requests just sent arrive (half a second). */
    fun settle() {
        val end = System.currentTimeMillis() + 500
        TestApp.waitFor { System.currentTimeMillis() > end }
    }

    /** Lets the screens' guard against taps within 500 ms of each other (on the wall clock) pass. */
    fun pause() {
        Thread.sleep(510)
        idle()
    }
}
