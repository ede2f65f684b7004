package cn.gartania.spirit

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/** Robolectric's hook before it sets up each test's application: the last test's work ends first (TestApp.end). */
class TestEnd : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = TestApp.end()
}
