package cn.gartania.spirit

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.gartania.spirit.activity.CodeLoginActivity
import cn.gartania.spirit.activity.LoginActivity
import cn.gartania.spirit.activity.MainActivity
import cn.gartania.spirit.activity.SplashActivity
import cn.gartania.spirit.tools.DeviceUuidFactory
import cn.gartania.spirit.tools.NotManyTouch
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.tools.UserConfig
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StubBackend
import java.net.URL
import java.time.Duration

/**
 * What the tests share: the stub backend, started once per test JVM in-process on the port the build reserved
 * (stub.port, where the build's system properties spirit.base_url and spirit.shop_base_url point the app); a new
 * device for each test; the start as a user makes it; and waiting on the main looper for answers.
 */
object TestApp {
    val backend: StubBackend by lazy { StubBackend.start(Integer.getInteger("stub.port")) }

    /**
     * Call first in each test. The app's static state outlives a test's application in one JVM: UserConfig reads this
     * test's preferences, the device gets a new id (so a new tourist), the event bus forgets the last test's observers,
     * and the tap guard forgets its last tap. ToastUtil's shared toast is made here: Robolectric's Toast.makeText
     * refuses the null text ToastUtil first gives it.
     */
    fun start() {
        backend
        for ((type, names) in listOf(UserConfig::class.java to listOf("sp", "user", "logoff", "ring"),
                DeviceUuidFactory::class.java to listOf("uuid"))) {
            names.forEach { field(type, it).set(null, null) }
        }
        (field(LiveEventBusCore::class.java, "bus").get(LiveEventBusCore.get()) as MutableMap<*, *>).clear()
        field(NotManyTouch::class.java, "lastClickTime").set(null, 0L)
        field(ToastUtil::class.java, "toast").set(null, Toast.makeText(RuntimeEnvironment.getApplication(), "", Toast.LENGTH_SHORT))
        UserConfig.init(RuntimeEnvironment.getApplication())
    }

    private fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }

    /** How long a test waits for an answer before it fails. */
    const val WAIT_MS = 20_000

    /** Runs the main looper (and its clock, by step) until the condition holds; answers come on other threads. */
    fun waitFor(step: Duration = Duration.ofMillis(50), condition: () -> Boolean) {
        val end = System.currentTimeMillis() + WAIT_MS
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(step)
        }
    }

    /** Lets the answers of requests just sent arrive (half a second). */
    fun settle() {
        val end = System.currentTimeMillis() + 500
        waitFor { System.currentTimeMillis() > end }
    }

    /** The app's start: Splash (its consent accepted when it asks), the tourist login; returns the intent to MainActivity. */
    fun splash(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.ok)?.performClick()
        return next(splash, Duration.ofMillis(500))
    }

    /** A new user's start on this test's device: Splash, then MainActivity on its home tab with the dashboard loaded. */
    fun main(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, splash()).setup().visible().get()
        waitFor { main.findViewById<TextView>(R.id.tv_home_top).text == "Spirit" }
        return main
    }

    /** A new user whom the backend makes a member (as a paid membership does) before the app starts once more: main(). */
    fun memberMain(): MainActivity {
        splash()
        synchronized(backend.state) { user().addProperty("is_vip", 1) }
        return main()
    }

    /** The SMS stand-in's outbox: the last code sent to each mobile. */
    fun sms(): JsonObject = backend.state.data(JsonObject().apply { addProperty("uid", "carrier") }, "sms")

    /**
     * Logs in by phone from the Mine tab's header: LoginActivity, the code the SMS stand-in sent, CodeLoginActivity;
     * then lets the reloads that the login sets off in the tabs arrive.
     */
    fun phoneLogin(main: MainActivity, mobile: String) {
        tap(main.findViewById(R.id.mine))
        tap(main.findViewById(R.id.cl_user_info))
        val login = open(LoginActivity::class.java, shadowOf(main.application).nextStartedActivity)
        login.binding.etPhone.setText(mobile)
        login.binding.mCbUserAgree.isChecked = true
        tap(login.binding.tvGetCode)
        val codeLogin = open(CodeLoginActivity::class.java, next(login).also { check(it.getStringExtra("mobile") == mobile) })
        codeLogin.binding.et.setText(sms()[mobile].asString)
        waitFor { codeLogin.isFinishing && login.isFinishing }
        settle()
    }

    /** main(), then a phone login. */
    fun phoneMain(mobile: String): MainActivity = main().also { phoneLogin(it, mobile) }

    /** The backend's record of the user the app is logged in as. */
    fun user(): JsonObject = backend.state.userByToken(UserConfig.getToken())

    /** That user's list of one kind in the backend. */
    fun list(name: String): JsonArray = synchronized(backend.state) { backend.state.list(user(), name) }

    /** The payment provider's notice to the backend: the order is paid. */
    fun payNotify(orderNo: String) {
        URL(backend.baseUrl() + "payNotify?order_no=$orderNo").readText()
    }

    /** A tap as a user makes it, however soon after the last one (screens drop taps within 500 ms of each other). */
    fun tap(view: View) {
        field(NotManyTouch::class.java, "lastClickTime").set(null, 0L)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row view at position, scrolled into view and laid out. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The intent of the next activity the screen starts, once it has (the looper's clock run on by step). */
    fun next(activity: Activity, step: Duration = Duration.ofMillis(50)): Intent {
        var next: Intent? = null
        waitFor(step) { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get()

    /** The last start of that service among the starts not looked at yet. */
    fun startedService(type: Class<*>): Intent? = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
        .lastOrNull { it.component?.className == type.name }

    /** The shown dialog holding a view of that id, once it shows. */
    fun dialog(id: Int): Dialog {
        var shown: Dialog? = null
        waitFor { shown = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }; shown != null }
        return shown!!
    }

    inline fun <reified T : Fragment> MainActivity.fragment(): T = supportFragmentManager.fragments.filterIsInstance<T>().first()

    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The texts a view shows, itself and within. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
