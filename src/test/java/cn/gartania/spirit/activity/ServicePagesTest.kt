/*
 * Checks the three screens that offer a QR code to save: customer service, cooperation and PLUS.
 * Each screen is built directly from an intent, with the main activity from setUp as its context.
 * A save is judged by the success toast, plus either the file count in the app's external Pictures
 * directory or the rows inserted through the content resolver. Customer service also checks its
 * question list, the expanding row and the check-more link. Cooperation checks that nothing is
 * saved until storage is granted.
 */
package cn.gartania.spirit.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.view.View
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.row
import cn.gartania.spirit.TestApp.tap
import cn.gartania.spirit.adapter.ProblemAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Customer service, business cooperation and PLUS: QR codes saved to the gallery, the common questions. */
@RunWith(RobolectricTestRunner::class)
class ServicePagesTest {

    /**
     * Set in setUp before each test; used as the context for the intents and for the Pictures
     * directory count.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        TestApp.start()
        main = TestApp.main()
    }

    /**
     * Counts files in the external Pictures directory; the !! calls throw if the directory or its
     * listing is null instead of giving 0.
     */
    private fun pictures() = main.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.size

    @Test
    fun customerServiceShowsTopQuestionsAndSavesItsCode() {
        val screen = Robolectric.buildActivity(CustomContractActivity::class.java, Intent(main, CustomContractActivity::class.java)).setup().get()
        val questions = screen.binding.mRvProblem.adapter as ProblemAdapter
        TestApp.waitFor { questions.itemCount == 5 }
        // Ids are compared as an ordered list, so both the set of questions and their order are
        // checked; id 5 is not among them.
        assertEquals(listOf("1", "2", "3", "4", "6"), questions.data.map { it.id })
        tap(row(screen.binding.mRvProblem, 0))
        // The safe calls make an unbound row count as not shown, so the wait keeps polling until
        // tapping row 0 has revealed its content view.
        TestApp.waitFor { screen.binding.mRvProblem.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.mTvContent)?.isShown == true }

        // a long press asks for storage and saves the code, then WeChat would open to scan it (not installed here)
        screen.binding.ivQrcode1.performLongClick()
        // Here the request shows up as a started activity with the platform's permission request
        // action, unlike the cooperation test, which reads lastRequestedPermission.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(screen).nextStartedActivity.action)
        // showedToast searches every toast shown so far; the later not-installed toast has already
        // replaced the latest one, which the next line checks.
        assertTrue(ShadowToast.showedToast("图片保存成功"))
        assertEquals("未安装该应用", ShadowToast.getTextOfLatestToast())
        assertEquals(1, pictures())

        tap(screen.binding.mTvCheckMore)
        // Only the started component's class name is compared, not its extras.
        assertEquals(ProblemWebActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun cooperationAsksForStorageThenSavesItsCode() {
        val screen = Robolectric.buildActivity(CooperateActivity::class.java, Intent(main, CooperateActivity::class.java)).setup().get()
        // The tap waits for the save button's text, so it does not land before the screen has
        // filled the button.
        TestApp.waitFor { screen.binding.tvSave.text == "保存二维码，微信扫码洽谈合作" }
        tap(screen.binding.tvSave)
        val asked = shadowOf(screen).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        // Zero files before the grant show that the tap alone only asks for permission.
        assertEquals(0, pictures())
        // storage granted, the camera declined
        val storage = asked.requestedPermissions.filter { it != Manifest.permission.CAMERA }
        shadowOf(screen.application).grantPermissions(*storage.toTypedArray())
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { if (asked.requestedPermissions[it] in storage) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED })
        assertTrue(ShadowToast.showedToast("图片保存成功"))
        assertEquals(1, pictures())
    }

    @Test
    fun plusCodeIsSavedToTheGallery() {
        val screen = Robolectric.buildActivity(JdPlusActivity::class.java, Intent(main, JdPlusActivity::class.java)).setup().get()
        // The code image must be laid out before saving; this save is checked as one insert into
        // the content resolver rather than as a file in Pictures.
        TestApp.waitFor { screen.binding.ivQrcode.width > 0 }
        tap(screen.binding.tvSave)
        assertTrue(ShadowToast.showedToast("图片保存成功"))
        assertEquals(1, shadowOf(screen.contentResolver).insertStatements.size)
    }
}
