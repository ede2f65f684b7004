package cn.gartania.spirit

import android.os.Looper
import cn.gartania.spirit.tools.UserConfig
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

/**
 * What the tests share: the stub backend, started once per test JVM in-process on the port the build reserved
 * (stub.port, where the build's system properties spirit.base_url and spirit.shop_base_url point the app), a fresh
 * UserConfig for each test's new application, and waiting on the main looper for answers.
 */
object TestApp {
    val backend: StubBackend by lazy { StubBackend.start(Integer.getInteger("stub.port")) }

    /** Call first in each test: the backend is up, and UserConfig reads this test's application, not the last one's. */
    fun start() {
        backend
        for (name in listOf("sp", "user", "logoff", "ring")) {
            UserConfig::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        UserConfig.init(RuntimeEnvironment.getApplication())
    }

    /** Runs the main looper (and its clock, by step) until the condition holds; answers come on other threads. */
    fun waitFor(step: Duration = Duration.ofMillis(50), condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(step)
        }
    }
}
