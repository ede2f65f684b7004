/*
 * Calls the app's Retrofit API synchronously through blockingFirst against TestApp's backend. The
 * tests check that a tourist login yields a token the server accepts, that a refused status
 * surfaces as an exception carrying the server's message, and that a login-first reply clears the
 * stored session. Failures come out of blockingFirst as thrown exceptions, which runCatching
 * captures.
 */
package cn.gartania.spirit.http

import cn.gartania.spirit.TestApp
import cn.gartania.spirit.request.BaseParam
import cn.gartania.spirit.request.TouristLoginParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.UserConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tourist login through the app's own Retrofit stack, and DataResponseBodyConverter's refusals. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {

    /**
     * Taken from the RetrofitHelper singleton when the test instance is built.
     */
    private val api = RetrofitHelper.getInstance().apiHelper

    @Before
    fun setUp() {
        TestApp.start()
    }

    /**
     * An empty device id is what triggers the refusal in the second test.
     */
    private fun touristLogin(device: String) = api.touristLogin(CommonUtils.getMapParams(TouristLoginParam().apply {
        device_id = device
        imei = ""
    })).blockingFirst()

    @Test
    fun touristLoginGivesASessionTheServerKnows() {
        val login = touristLogin("device-a")
        assertTrue(login.data.token.isNotEmpty())
        assertEquals(1, login.data.user.tourist)
        // Once stored, the token goes with later calls, and updateUserInfo answers with the same
        // uid.
        UserConfig.setToken(login.data.token)
        assertEquals(login.data.user.uid, api.updateUserInfo(CommonUtils.getMapParams(BaseParam())).blockingFirst().data.uid)
        // the same device comes back as the same tourist
        assertEquals(login.data.user.uid, touristLogin("device-a").data.user.uid)
    }

    @Test
    fun refusedStatusBecomesErrorWithServerMessage() {
        val error = runCatching { touristLogin("") }.exceptionOrNull()
        assertEquals("缺少参数: device_id", error?.message)
    }

    @Test
    fun loginFirstResetsStoredSession() {
        UserConfig.setToken("stale")
        UserConfig.setIsTourist(0)
        UserConfig.setIsLogoff(false)
        // The stale token makes the server answer with its login-first refusal.
        val error = runCatching { api.updateUserInfo(CommonUtils.getMapParams(BaseParam())).blockingFirst() }.exceptionOrNull()
        assertEquals("请先登录", error?.message)
        // The refusal also resets UserConfig: the token is emptied, the tourist flag becomes 1 and
        // the logoff flag is set.
        assertEquals("", UserConfig.getToken())
        assertEquals(1, UserConfig.getIsTourist())
        assertTrue(UserConfig.isLogoff())
    }
}
