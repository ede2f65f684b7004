package cn.gartania.spirit

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.gartania.spirit.activity.MainActivity
import cn.gartania.spirit.activity.SplashActivity
import cn.gartania.spirit.tools.DeviceUuidFactory
import cn.gartania.spirit.tools.UserConfig
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What the Discover-area tests share: a new device's start as tourist (or member) and taps as a user makes them. */
object DiscoverRun {

    /**
     * A new device (so a new tourist on the backend) starts the app: consent, tourist login, MainActivity. For a member,
     * the backend's record of that user turns member (as a paid membership does) and the app starts once more.
     */
    fun main(member: Boolean = false): ActivityController<MainActivity> {
        newDevice()
        var intent = splash()
        if (member) {
            synchronized(TestApp.backend.state) {
                TestApp.backend.state.findUser("uid", intent.getStringExtra("uid")).addProperty("is_vip", 1)
            }
            intent = splash()
        }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** Forgets the device id, so the next start is a new device; called again after each test that made one. */
    fun newDevice() = DeviceUuidFactory::class.java.getDeclaredField("uuid").apply { isAccessible = true }.set(null, null)

    private fun splash(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.ok)?.performClick()
        var next: Intent? = null
        TestApp.waitFor(Duration.ofMillis(500)) { next = shadowOf(splash).nextStartedActivity; next != null }
        return next!!
    }

    /** A tap; screens drop a second tap within half a second, as a user's double tap. */
    fun tap(view: View) {
        Thread.sleep(510)
        view.performClick()
    }

    /** Taps the list's row at the position (or the row's view of that id), laying the list out first. */
    fun tapRow(list: RecyclerView, position: Int, id: Int = View.NO_ID) {
        list.scrollToPosition(position)
        TestApp.waitFor { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        tap(if (id == View.NO_ID) row else row.findViewById(id))
    }

    /** The backend's record of the user the app is logged in as. */
    fun user(): JsonObject = TestApp.backend.state.findUser("uid", UserConfig.getUser().uid)
}
