/*
 * Exercises the settings screen and the screens it opens. setting() goes from the Mine tab through
 * the settings entry and opens SettingActivity from the started intent. The local open() taps a
 * row, asserts which activity that row started, and returns the activity's controller so a test
 * can pause and resume it. Tests log in with phoneMain, read verification codes from sms(), and
 * compare what the screen shows with the backend's user record and with UserConfig. The version
 * test changes the backend's seed and restores it in finally, so later tests still see 2.3.1.
 */
package cn.gartania.spirit.activity

import android.Manifest
import android.net.Uri
import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.main
import cn.gartania.spirit.TestApp.next
import cn.gartania.spirit.TestApp.phoneMain
import cn.gartania.spirit.TestApp.row
import cn.gartania.spirit.TestApp.sms
import cn.gartania.spirit.TestApp.tap
import cn.gartania.spirit.TestApp.user
import cn.gartania.spirit.tools.UserConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Settings (version, cache, logout, cancellation) and the screens it opens: bound phone, permissions, notices; the usage rules. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    @Before
    fun setUp() = TestApp.start()

    /**
     * Taps the Mine tab and then its settings entry on the given main activity; the settings
     * screen is opened from the intent that tap started.
     */
    private fun setting(main: MainActivity): SettingActivity {
        tap(main.findViewById(R.id.mine))
        tap(main.findViewById(R.id.tv_setting))
        return TestApp.open(SettingActivity::class.java, next(main))
    }

    /** Taps the row and starts the screen it opens (its controller, for pausing and resuming). */
    private inline fun <reified A : android.app.Activity> open(from: SettingActivity, row: View): ActivityController<A> {
        tap(row)
        val next = next(from)
        // Fails before setup if the row started some other screen, so lifecycle callbacks never
        // run on a mismatched intent.
        assertEquals(A::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(A::class.java, next).setup()
    }

    @Test
    fun settingsCheckTheVersionClearTheCacheAndLogOutToATourist() {
        val main = phoneMain("13800000020")
        val token = UserConfig.getToken()
        // A 50,000-byte file in the cache directory makes the shown cache size differ from the
        // formatted zero, so clearing has something to change.
        File(main.cacheDir, "image.bin").writeBytes(ByteArray(50_000))
        val setting = setting(main)
        assertEquals("v2.3.1", setting.binding.tvVersion.text)
        // The expected zero is built with Formatter.formatFileSize and the activity as context, so
        // it uses the same locale formatting as the assertion after clearing.
        assertNotEquals(Formatter.formatFileSize(setting, 0), setting.binding.tvCache.text)
        tap(setting.binding.llCache)
        assertEquals("已清除缓存", ShadowToast.getTextOfLatestToast())
        assertEquals(Formatter.formatFileSize(setting, 0), setting.binding.tvCache.text)

        tap(setting.binding.llCurrentVersion)
        // With the seed's version equal to the app's v2.3.1, the check reports that no update
        // exists.
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "当前已经是最新版本!" }
        val version = TestApp.backend.state.seed["home"].asJsonObject["versionInfo"].asJsonObject
        // The seed object is shared backend state; finally puts 2.3.1 back even if the wait fails,
        // so later tests never see a pending update.
        try {
            version.addProperty("versions_id", "2.4.0") // a new version is published
            tap(setting.binding.llCurrentVersion)
            // The safe calls let the wait keep polling while no dialog or text view exists yet.
            TestApp.waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.mTvNewVersionName)?.text == "发现新版本2.4.0" }
        } finally {
            version.addProperty("versions_id", "2.3.1")
        }

        tap(setting.binding.tvLogout)
        // Logout finishes the settings screen at once and clears the token to empty; the backend
        // drops the old session later, hence the wait on userByToken.
        assertTrue(setting.isFinishing)
        assertEquals("", UserConfig.getToken())
        assertEquals(1, UserConfig.getIsTourist())
        TestApp.waitFor { TestApp.backend.state.userByToken(token) == null }
        assertEquals("点击头像登录", main.findViewById<TextView>(R.id.mTvUserNickName).text)
        // the next start is the device's tourist again
        main()
        assertEquals(1, UserConfig.getUser().tourist)
        assertFalse(UserConfig.isUsePhoneNumberLogin())
    }

    @Test
    fun afterALogoutTheFirstRefusedCallBringsATouristWhoCanMonitor() {
        val main = phoneMain("13800000021")
        tap(setting(main).binding.tvLogout)
        // back on the main screen the discover tab asks for its feed: refused without a session, and a tourist's comes
        TestApp.mainController.pause().resume()
        // settle lets the refused request and the tourist login that follows complete before
        // user() is read.
        TestApp.settle()
        assertEquals(1, user()["tourist"].asInt)
        tap(main.findViewById(R.id.home))
        val list = main.findViewById<RecyclerView>(R.id.rv_sec_kill)
        tap(row(list, 0).findViewById(R.id.tv_monitor))
        // Monitoring the first item of the home list succeeds once the tourist session exists; the
        // row's label switches when it does.
        TestApp.waitFor { row(list, 0).findViewById<TextView>(R.id.tv_monitor).text == "取消监控" }
    }

    @Test
    fun accountCancellationShowsItsApplyAndCompletionTimes() {
        val setting = setting(phoneMain("13800000030"))
        tap(setting.binding.llCancel)
        // Continuing in the warning dialog applies for cancellation, after which the backend's
        // account data for this user holds a logoff record.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mTvContinue).performClick()
        val next = next(setting)
        val record = TestApp.backend.state.data(user(), "account")["logoff"].asJsonObject
        val logoff = TestApp.open(LogoffActivity::class.java, next)
        // The screen must show the record's apply and success times exactly as the backend stores
        // them.
        assertEquals(record["apply_time"].asString, logoff.binding.mTvApplyTime.text)
        assertEquals(record["success_time"].asString, logoff.binding.mTvCancelTime.text)
        assertEquals("13800000030", logoff.binding.mTvCancelNumber.text)
        tap(logoff.binding.ivBack)
        assertTrue(logoff.isFinishing)
        // once applied, the row shows the application again without asking
        tap(setting.binding.llCancel)
        assertEquals(LogoffActivity::class.java.name, shadowOf(setting).nextStartedActivity.component!!.className)
    }

    @Test
    fun changingTheBoundPhoneNeedsTheCodesOfTheOldAndTheNewNumber() {
        val setting = setting(phoneMain("13800000040"))
        val change = open<ChangeBindPhoneNumberActivity>(setting, setting.binding.llChangePhoneNumber).get()
        assertEquals("13800000040", change.binding.tvCurrentPhoneNumber.text)
        // The flow is paged: modify leads to the code page for the current number, whose submit
        // shows the third page, where the new number is entered.
        tap(change.binding.tvModifyPhoneNumber)
        tap(change.binding.tvObtainCode)
        // sms() is keyed by phone number; the wait covers the code request finishing before the
        // code is read.
        TestApp.waitFor { sms().has("13800000040") }
        change.binding.etCode.setText(sms()["13800000040"].asString)
        tap(change.binding.tvPage2Submit)
        TestApp.waitFor { change.binding.clThirdPage.visibility == View.VISIBLE }
        change.binding.etNewPhoneNumber.setText("13800000041")
        tap(change.binding.tvObtainNewCode)
        TestApp.waitFor { sms().has("13800000041") }
        change.binding.etNewCode.setText(sms()["13800000041"].asString)
        tap(change.binding.tvPage3Submit)
        TestApp.waitFor { change.isFinishing }
        assertEquals("修改成功!", ShadowToast.getTextOfLatestToast())
        // The change is checked on both sides: the backend user's mobile and the locally stored
        // UserConfig user.
        assertEquals("13800000041", user()["mobile"].asString)
        assertEquals("13800000041", UserConfig.getUser().mobile)
    }

    @Test
    fun aWrongCodeForTheCurrentPhoneIsRefused() {
        val setting = setting(phoneMain("13800000042"))
        val change = open<ChangeBindPhoneNumberActivity>(setting, setting.binding.llChangePhoneNumber).get()
        tap(change.binding.tvModifyPhoneNumber)
        tap(change.binding.tvObtainCode)
        TestApp.waitFor { sms().has("13800000042") }
        // Picks whichever of 0000 and 1111 differs from the real code, so the entered code is
        // wrong whatever the backend sent.
        change.binding.etCode.setText(if (sms()["13800000042"].asString == "0000") "1111" else "0000")
        tap(change.binding.tvPage2Submit)
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // The refusal keeps the second page visible and leaves the backend mobile unchanged.
        assertEquals(View.VISIBLE, change.binding.clSecondPage.visibility)
        assertEquals("13800000042", user()["mobile"].asString)
    }

    @Test
    fun permissionRowsShowTheGrantAndOpenTheAppsSettingsPage() {
        val setting = setting(main())
        val controller = open<PermissionSetActivity>(setting, setting.binding.llPermission)
        val screen = controller.get()
        // Storage starts ungranted under Robolectric, so the row shows the not-allowed text.
        assertEquals("未允许", screen.binding.tvStorageStatus.text)
        tap(screen.binding.clStorage)
        val page = shadowOf(screen).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", page.action)
        // The system settings page is opened for this app's package URI.
        assertEquals(Uri.parse("package:cn.gartania.spirit"), page.data)
        // granted there, then back
        shadowOf(screen.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The grant alone does not refresh the screen; pausing and resuming makes it read the
        // statuses again. The phone row stays ungranted because only storage was granted.
        controller.pause().resume()
        assertEquals("已允许", screen.binding.tvStorageStatus.text)
        assertEquals("未允许", screen.binding.tvPhoneStatus.text)
    }

    @Test
    fun noticeSwitchesAreKeptAndShownAgain() {
        val setting = setting(main())
        val notices = open<MessageNoticeActivity>(setting, setting.binding.llNotification).get()
        // Subscription notices start on; one click turns them off and UserConfig reports false
        // straight away.
        assertTrue(notices.binding.swSubscribeNotice.isChecked)
        notices.binding.swSubscribeNotice.performClick()
        assertFalse(UserConfig.isSubscribeNotice())
        tap(notices.binding.ivBack)
        assertTrue(notices.isFinishing)
        // A new MessageNoticeActivity reads the stored switches, so the off value survives closing
        // and reopening, and the system notice switch stays on.
        val again = open<MessageNoticeActivity>(setting, setting.binding.llNotification).get()
        assertFalse(again.binding.swSubscribeNotice.isChecked)
        assertTrue(again.binding.swSystemNotice.isChecked)
    }

    @Test
    fun usageRulesComeFromTheBackend() {
        // main() runs first so a session exists; the rules screen is built without an intent, and
        // only the start of its loaded text is compared.
        main()
        val rules = Robolectric.buildActivity(UserRuleActivity::class.java).setup().get()
        TestApp.waitFor { rules.binding.tvContent.text.startsWith("1. 盲盒开出的酒品存入您的酒窖。") }
    }
}
