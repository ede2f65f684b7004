package cn.gartania.spirit.activity

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.tools.UserConfig
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The agreement pages and the phone login: LoginActivity (phone, send code) then CodeLoginActivity (code, login). */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() = start()

    @Test
    fun consentDialogAndLoginOpenTheAgreementsFromTheBackend() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val content = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content_tv)
        val links = (content.text as Spanned).let { text -> text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) } }
        links[0].onClick(content)
        assertEquals("user_agreement_android", shadowOf(splash).nextStartedActivity.getStringExtra("key"))
        links[1].onClick(content)
        val privacy = shadowOf(splash).nextStartedActivity
        assertEquals(AgreementActivity::class.java.name, privacy.component!!.className)
        assertEquals("privacy_android", privacy.getStringExtra("key"))

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        tap(login.binding.tvUserAgreement)
        assertEquals("user_agreement_android", shadowOf(login).nextStartedActivity.getStringExtra("key"))

        val page = Robolectric.buildActivity(AgreementActivity::class.java, privacy).setup().get()
        TestApp.waitFor { page.binding.tvTitle.text == "隐私政策" }
        assertTrue(page.binding.mTvContent.text.startsWith("我们仅收集提供服务所需的信息"))
    }

    @Test
    fun phoneLoginStoresTheSessionUploadsThePushIdAndRefreshesTheMineTab() {
        val main = startMain()
        phoneLogin(main, "13800000001")
        val user = TestApp.backend.state.findUser("mobile", "13800000001")
        assertSame(user, TestApp.backend.state.userByToken(UserConfig.getToken()))
        assertEquals(user["uid"].asString, UserConfig.getUser().uid)
        assertEquals(0, UserConfig.getIsTourist())
        assertTrue(UserConfig.isUsePhoneNumberLogin())
        TestApp.waitFor { user["push_id"].asString == UserConfig.getGTPushCid() }
        // LOGIN_SUCCESS: the Mine tab shows the user
        TestApp.waitFor { main.findViewById<TextView>(R.id.mTvUserNickName).text == user["nickname"].asString }
    }

    @Test
    fun loginRefusesAShortPhoneUnacceptedTermsAndAWrongCode() {
        startMain()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.etPhone.setText("1380000000")
        login.binding.mCbUserAgree.isChecked = true
        tap(login.binding.tvGetCode)
        login.binding.etPhone.setText("13800000002")
        login.binding.mCbUserAgree.isChecked = false
        tap(login.binding.tvGetCode)
        assertEquals("请您先同意用户协议和隐私政策!", ShadowToast.getTextOfLatestToast())
        TestApp.waitFor(Duration.ofMillis(200)) { true }
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(sms().has("1380000000") || sms().has("13800000002"))

        login.binding.mCbUserAgree.isChecked = true
        tap(login.binding.tvGetCode)
        var next: Intent? = null
        TestApp.waitFor { next = shadowOf(login).nextStartedActivity; next != null }
        val codeLogin = Robolectric.buildActivity(CodeLoginActivity::class.java, next).setup().get()
        codeLogin.binding.et.setText(if (sms()["13800000002"].asString == "0000") "1111" else "0000")
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(codeLogin.isFinishing)
        assertEquals(1, UserConfig.getIsTourist())
    }

    companion object {
        /** TestApp.start(), and the toast ToastUtil shares made here: Robolectric's Toast.makeText refuses the null text ToastUtil first gives it. */
        fun start() {
            TestApp.start()
            ToastUtil::class.java.getDeclaredField("toast").apply { isAccessible = true }
                .set(null, Toast.makeText(RuntimeEnvironment.getApplication(), "", Toast.LENGTH_SHORT))
        }

        /** The SMS stand-in's outbox: the last code sent to each mobile. */
        fun sms(): JsonObject = TestApp.backend.state.data(JsonObject().apply { addProperty("uid", "carrier") }, "sms")

        private var lastTap = 0L

        /** A tap as a user makes it: screens ignore a tap within half a second of the last one. */
        fun tap(view: View) {
            Thread.sleep(maxOf(0, lastTap + 510 - System.currentTimeMillis()))
            view.performClick()
            lastTap = System.currentTimeMillis()
        }

        /** A returning user's start (consent given before): the tourist login, then MainActivity. */
        fun startMain(): MainActivity {
            UserConfig.setIsAgree(true)
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            var next: Intent? = null
            TestApp.waitFor(Duration.ofMillis(500)) { next = shadowOf(splash).nextStartedActivity; next != null }
            return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        }

        /** Logs in by phone from the Mine tab's header: LoginActivity, the code the SMS stand-in sent, CodeLoginActivity. */
        fun phoneLogin(main: MainActivity, mobile: String) {
            tap(main.findViewById(R.id.mine))
            tap(main.findViewById(R.id.cl_user_info))
            val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main.application).nextStartedActivity).setup().get()
            login.binding.etPhone.setText(mobile)
            login.binding.mCbUserAgree.isChecked = true
            tap(login.binding.tvGetCode)
            var next: Intent? = null
            TestApp.waitFor { next = shadowOf(login).nextStartedActivity; next != null }
            assertEquals(mobile, next!!.getStringExtra("mobile"))
            val codeLogin = Robolectric.buildActivity(CodeLoginActivity::class.java, next).setup().get()
            codeLogin.binding.et.setText(sms()[mobile].asString)
            TestApp.waitFor { codeLogin.isFinishing && login.isFinishing }
        }
    }
}
