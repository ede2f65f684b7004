package cn.gartania.spirit

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.gartania.spirit.activity.MainActivity
import cn.gartania.spirit.activity.SplashActivity
import cn.gartania.spirit.tools.DeviceUuidFactory
import cn.gartania.spirit.tools.NotManyTouch
import cn.gartania.spirit.tools.UserConfig
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A new user on a new device, started as the app starts: Splash's consent, the tourist login, then MainActivity. */
object NewUser {

    /**
     * Starts a new user; fields given are then set on the user's backend record, and the app's next start (its
     * tourist login; the MainActivity open stays) learns them.
     */
    fun start(vararg fields: Pair<String, Int>): MainActivity {
        DeviceUuidFactory::class.java.getDeclaredField("uuid").apply { isAccessible = true }.set(null, null)
        val main = Robolectric.buildActivity(MainActivity::class.java, login()).setup().get()
        TestApp.waitFor { main.findViewById<TextView>(R.id.tv_home_top).text.isNotEmpty() }
        if (fields.isNotEmpty()) {
            fields.forEach { (name, value) -> record().addProperty(name, value) }
            login()
        }
        return main
    }

    fun record(): JsonObject = TestApp.backend.state.findUser("uid", UserConfig.getUser().uid)

    /** Splash (with its consent dialog the first time) and the tourist login; returns the intent it opens MainActivity with. */
    private fun login(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        if (!UserConfig.isAgree()) ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok).performClick()
        var next: Intent? = null
        TestApp.waitFor(Duration.ofMillis(500)) { next = shadowOf(splash).nextStartedActivity; next != null }
        return next!!
    }
}

/** The row view at position, once the list has laid it out. */
fun RecyclerView.row(position: Int): View {
    TestApp.waitFor { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** A tap on a screen's view, however soon after the last one (the screens drop taps within 500 ms of each other). */
fun View.tap() {
    NotManyTouch::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, 0L)
    performClick()
}

/** Lets the answers of requests just sent arrive (half a second). */
fun settle() {
    val end = System.currentTimeMillis() + 500
    TestApp.waitFor { System.currentTimeMillis() > end }
}

/** The last start of that service among the starts not looked at yet. */
fun startedService(type: Class<*>): Intent? =
    generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }.lastOrNull { it.component?.className == type.name }

fun <T : Activity> open(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
