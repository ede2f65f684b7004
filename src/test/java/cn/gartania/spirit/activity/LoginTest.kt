/*
 * Drives the login screens under Robolectric against TestApp's in-process backend, checking both
 * the app's views and the backend's records. Each test starts from TestApp.start(). Each next
 * screen is built from the intent the previous one started, read with next or nextStartedActivity.
 * The tests check where the agreement links lead, what a phone login writes into UserConfig and
 * the backend, and which inputs the send-code and login steps turn away.
 */
package cn.gartania.spirit.activity

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.main
import cn.gartania.spirit.TestApp.next
import cn.gartania.spirit.TestApp.open
import cn.gartania.spirit.TestApp.phoneMain
import cn.gartania.spirit.TestApp.settle
import cn.gartania.spirit.TestApp.sms
import cn.gartania.spirit.TestApp.tap
import cn.gartania.spirit.tools.UserConfig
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The agreement pages and the phone login: LoginActivity (phone, send code) then CodeLoginActivity (code, login). */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() = TestApp.start()

    @Test
    fun consentDialogAndLoginOpenTheAgreementsFromTheBackend() {
        // The consent dialog is taken as the latest dialog once SplashActivity is set up; its
        // content text carries the agreement links as ClickableSpans.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val content = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content_tv)
        // Sorting by start offset ties links[0] and links[1] to their place in the text rather
        // than to the order getSpans returns them in.
        val links = (content.text as Spanned).let { text -> text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) } }
        links[0].onClick(content)
        // Each link starts an activity whose "key" extra names the agreement to load; the first
        // link gives the user agreement.
        assertEquals("user_agreement_android", shadowOf(splash).nextStartedActivity.getStringExtra("key"))
        links[1].onClick(content)
        val privacy = shadowOf(splash).nextStartedActivity
        assertEquals(AgreementActivity::class.java.name, privacy.component!!.className)
        assertEquals("privacy_android", privacy.getStringExtra("key"))

        // LoginActivity's own agreement link sends the same key as the dialog's first link.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        tap(login.binding.tvUserAgreement)
        assertEquals("user_agreement_android", shadowOf(login).nextStartedActivity.getStringExtra("key"))

        // The privacy intent from the splash is reused to start AgreementActivity; its title and
        // text come from the backend, hence the wait.
        val page = Robolectric.buildActivity(AgreementActivity::class.java, privacy).setup().get()
        TestApp.waitFor { page.binding.tvTitle.text == "隐私政策" }
        assertTrue(page.binding.mTvContent.text.startsWith("我们仅收集提供服务所需的信息"))
    }

    @Test
    fun phoneLoginStoresTheSessionUploadsThePushIdAndRefreshesTheMineTab() {
        val main = phoneMain("13800000001")
        val user = TestApp.backend.state.findUser("mobile", "13800000001")
        // assertSame checks that the stored token resolves to this very record, not merely an
        // equal one.
        assertSame(user, TestApp.backend.state.userByToken(UserConfig.getToken()))
        assertEquals(user["uid"].asString, UserConfig.getUser().uid)
        // 0 here is the logged-in value; the wrong-code test below still reads 1 after its failed
        // login.
        assertEquals(0, UserConfig.getIsTourist())
        assertTrue(UserConfig.isUsePhoneNumberLogin())
        TestApp.waitFor { user["push_id"].asString == UserConfig.getGTPushCid() }
        // LOGIN_SUCCESS: the Mine tab shows the user
        TestApp.waitFor { main.findViewById<TextView>(R.id.mTvUserNickName).text == user["nickname"].asString }
    }

    @Test
    fun loginRefusesAShortPhoneUnacceptedTermsAndAWrongCode() {
        // main() runs first, so LoginActivity opens over a running MainActivity.
        main()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The first try has ten digits with the terms ticked, the second eleven digits with them
        // unticked; only the second is checked for the agree-first toast, and neither may record
        // an SMS code.
        login.binding.etPhone.setText("1380000000")
        login.binding.mCbUserAgree.isChecked = true
        tap(login.binding.tvGetCode)
        login.binding.etPhone.setText("13800000002")
        login.binding.mCbUserAgree.isChecked = false
        tap(login.binding.tvGetCode)
        assertEquals("请您先同意用户协议和隐私政策!", ShadowToast.getTextOfLatestToast())
        // settle lets pending work finish before the checks that no screen opened and no code was
        // sent.
        settle()
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(sms().has("1380000000") || sms().has("13800000002"))

        // With eleven digits and the terms ticked, the code is sent and the next started intent
        // opens CodeLoginActivity.
        login.binding.mCbUserAgree.isChecked = true
        tap(login.binding.tvGetCode)
        val codeLogin = open(CodeLoginActivity::class.java, next(login))
        // Types whichever code the backend did not send: "1111" if it sent "0000", else "0000", so
        // the entry is always wrong.
        codeLogin.binding.et.setText(if (sms()["13800000002"].asString == "0000") "1111" else "0000")
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // The code screen stays open and the user stays a tourist (1).
        assertFalse(codeLogin.isFinishing)
        assertEquals(1, UserConfig.getIsTourist())
    }
}
