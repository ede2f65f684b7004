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
import cn.gartania.spirit.http.OkHttpHelper
import cn.gartania.spirit.service.FxService
import cn.gartania.spirit.service.SnapUpClockService
import cn.gartania.spirit.service.WelfareService
import cn.gartania.spirit.tools.AudioPlayManager
import cn.gartania.spirit.tools.ButtonUtil
import cn.gartania.spirit.tools.DeviceUuidFactory
import cn.gartania.spirit.tools.NotManyTouch
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.tools.UserConfig
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ipaynow.plugin.api.IpaynowPlugin
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import io.reactivex.Scheduler
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.plugins.RxJavaPlugins
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StubBackend
import java.net.URL
import java.time.Duration
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * What the tests share: the stub backend, started once per test JVM in-process on the port the build reserved
 * (stub.port, where the build's system properties spirit.base_url and spirit.shop_base_url point the app); a new
 * device for each test; the start as a user makes it; and waiting on the main looper for answers.
 */
object TestApp {
    val backend: StubBackend by lazy { StubBackend.start(Integer.getInteger("stub.port")) }

    /** This test's number: the schedulers run only the tasks of the test they were made in (OneTest). */
    @Volatile private var test = 0

    /** This test's requests in flight: their io tasks not yet run to their end. */
    @Volatile private var inFlight = AtomicInteger()

    /**
     * Call first in each test. The app's static state outlives a test's application in one JVM (the last test's work
     * has ended: end()): the screens and services forget their running instances (and the ring its player), the
     * device gets a new id (so a new tourist), the event bus forgets the last test's observers, the tap guards their
     * last taps and the iPayNow stand-in its next answer; then this test's application runs its onCreate once more, so
     * that UserConfig reads this test's preferences and the app's own observers are this test's. ToastUtil's shared
     * toast is made here: Robolectric's Toast.makeText refuses the null text ToastUtil first gives it.
     */
    fun start() {
        backend
        inFlight = AtomicInteger()
        RxJavaPlugins.setIoSchedulerHandler { OneTest(it, true) }
        RxAndroidPlugins.setMainThreadSchedulerHandler { OneTest(it, false) }
        for ((type, names) in listOf(UserConfig::class.java to listOf("sp", "user", "logoff", "ring"),
                DeviceUuidFactory::class.java to listOf("uuid"), FxService::class.java to listOf("fxService"),
                SnapUpClockService::class.java to listOf("fxService"), WelfareService::class.java to listOf("welfareService"),
                AudioPlayManager::class.java to listOf("mediaPlayer"))) {
            names.forEach { field(type, it).set(null, null) }
        }
        // each screen's reference to its running instance: none in a new process
        for (screen in listOf("Billboard", "CustomContract", "Draw", "Exchange", "LastWeekRanking", "Login", "Main", "MemberCenter",
                "MemberChannelApp", "MemberChannelSpecial", "MemberPrivilege", "MineStrategy", "Prize", "PrizeUpgrade", "Strategy", "Web", "WineCellar")) {
            field(Class.forName("cn.gartania.spirit.activity.${screen}Activity"), "activity").set(null, null)
        }
        (field(LiveEventBusCore::class.java, "bus").get(LiveEventBusCore.get()) as MutableMap<*, *>).clear()
        listOf(NotManyTouch::class.java, ButtonUtil::class.java).forEach { field(it, "lastClickTime").set(null, 0L) }
        IpaynowPlugin.setNextRespCode(null)
        field(ToastUtil::class.java, "toast").set(null, Toast.makeText(RuntimeEnvironment.getApplication(), "", Toast.LENGTH_SHORT))
        (RuntimeEnvironment.getApplication() as MyApplication).onCreate()
    }

    /**
     * Ends the last test's work before Robolectric sets up the next one (TestEnd): its requests are cancelled, and what
     * they still had on the way to the main thread is dropped, so that none of it runs into the next test.
     */
    fun end() {
        test++
        OkHttpHelper.getInstance().okHttpClient.dispatcher().cancelAll()
    }

    /** The scheduler given, running only the tasks of the test its worker was made in; on io, counted in inFlight. */
    private class OneTest(private val base: Scheduler, private val counted: Boolean) : Scheduler() {
        override fun createWorker(): Worker {
            val worker = base.createWorker()
            val made = test
            val count = inFlight
            return object : Worker() {
                override fun schedule(run: Runnable, delay: Long, unit: TimeUnit): Disposable {
                    if (made != test) return Disposables.disposed()
                    if (counted) count.incrementAndGet()
                    return worker.schedule({ try { if (made == test) run.run() } finally { if (counted) count.decrementAndGet() } }, delay, unit)
                }

                override fun dispose() = worker.dispose()
                override fun isDisposed() = worker.isDisposed
            }
        }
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

    /**
     * Lets the answers of the requests sent arrive: runs the main looper a frame at a time (a frame's layout may send
     * one more, as a list's load-more does) until none is in flight and nothing is due.
     */
    fun settle() = waitFor {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        inFlight.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle
    }

    /** The app's start: Splash (its consent accepted when it asks), the tourist login; returns the intent to MainActivity. */
    fun splash(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.ok)?.performClick()
        return next(splash, Duration.ofMillis(500))
    }

    /** The last MainActivity that main() started, for its lifecycle (as when the user comes back to it). */
    lateinit var mainController: ActivityController<MainActivity>

    /** A new user's start on this test's device: Splash, then MainActivity on its home tab once the dashboard's banners show. */
    fun main(): MainActivity {
        mainController = Robolectric.buildActivity(MainActivity::class.java, splash()).setup().visible()
        val main = mainController.get()
        waitFor { main.findViewById<View>(R.id.cl_banner).visibility == View.VISIBLE }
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

    inline fun <reified T : Fragment> MainActivity.fragment(): T =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<T>().first()

    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The texts a view shows, itself and within. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
