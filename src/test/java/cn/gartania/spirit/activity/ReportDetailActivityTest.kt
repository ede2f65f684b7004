/*
 * Drives the report detail screen from a member's feed. openReport goes from the member main
 * screen to the cart tab's report list, waits for ten rows and taps the first row's text. It then
 * builds ReportDetailActivity from the intent the main screen started, and returns once the
 * content text is filled. One test checks the shown fields, then files a complaint through the
 * more dialog; the screen must finish, and the backend's lineReportsHidden list must hold report
 * 12. The other opens the image viewer on the second image, swipes back to the first, and saves
 * once storage is granted.
 */
package cn.gartania.spirit.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Environment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.memberMain
import cn.gartania.spirit.TestApp.row
import cn.gartania.spirit.TestApp.tap
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A report opened from the feed, its complaint, and its images in the viewer. */
@RunWith(RobolectricTestRunner::class)
class ReportDetailActivityTest {

    /**
     * JUnit calls this before each test, so every test below begins right after TestApp.start.
     */
    @Before
    fun setUp() = TestApp.start()

    /** The newest report, opened by a tap on its text in a member's feed. */
    private fun openReport(): ReportDetailActivity {
        val main = memberMain()
        tap(main.findViewById(R.id.cart))
        val feed = main.supportFragmentManager.findFragmentByTag("cart")!!.requireView().findViewById<RecyclerView>(R.id.rv_report)
        // Row 0 is read only after the adapter holds all 10 items, so the tap lands on the top of
        // the loaded list and not on an empty adapter.
        TestApp.waitFor { feed.adapter!!.itemCount == 10 }
        tap(row(feed, 0).findViewById(R.id.tv_content))
        // The tap only records the start on the main activity's shadow; the detail screen is built
        // here from that intent, so it gets the extras the feed put in.
        val detail = Robolectric.buildActivity(ReportDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The content is filled in after a load; returning earlier would leave callers asserting
        // on blank views.
        TestApp.waitFor { detail.findViewById<TextView>(R.id.tv_content).text.isNotEmpty() }
        return detail
    }

    @Test
    fun reportShowsAndAComplaintClosesIt() {
        val detail = openReport()
        assertEquals("天猫 青花郎 整点秒杀，每个整点放量。", detail.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals("抢购达人", detail.findViewById<TextView>(R.id.tv_publisher).text)
        assertEquals("12-06 20:00", detail.findViewById<TextView>(R.id.tv_publish_time).text)
        // The two images counted here are what the second test relies on when it taps index 1.
        assertEquals(2, detail.findViewById<RecyclerView>(R.id.rv_image).adapter!!.itemCount)

        // The more icon opens a dialog, which getLatestDialog picks up; its complaint option is
        // what finishes the screen.
        tap(detail.findViewById(R.id.iv_more))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_complaint))
        TestApp.waitFor { detail.isFinishing }
        val hidden = TestApp.list("lineReportsHidden")
        // single fails on zero or several entries, so exactly one report, id 12, must have been
        // hidden.
        assertEquals(12, hidden.single().asJsonObject["line_report_id"].asInt)
    }

    @Test
    fun imagesSwipeAndOneIsSavedOnceStorageIsGranted() {
        val detail = openReport()
        // Tapping the image at index 1 starts ImageViewActivity, which is expected to open on that
        // same index.
        tap(row(detail.findViewById(R.id.rv_image), 1))
        val viewer = Robolectric.buildActivity(ImageViewActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val shown = viewer.findViewById<Banner<*, *>>(R.id.mBanner)
        val saved = viewer.findViewById<Banner<*, *>>(R.id.mBanner1)
        // A fake drag needs a laid-out pager: with width 0 the drag below would move by 0 pixels
        // and the page would not change.
        TestApp.waitFor { shown.width > 0 }
        assertEquals(1, shown.currentItem)

        // a swipe to the right shows the first image; the picture to save follows it
        shown.viewPager2.run { beginFakeDrag(); fakeDragBy(width.toFloat()); endFakeDrag() }
        TestApp.waitFor { shown.currentItem == 0 }
        assertEquals(0, saved.currentItem)

        // without storage access the screen asks for it, and saves once it is granted (the camera, asked as well, is declined)
        tap(viewer.findViewById(R.id.tv_save_image))
        val asked = shadowOf(viewer).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        // Every requested permission except CAMERA counts as storage; for a request of
        // [WRITE_EXTERNAL_STORAGE, CAMERA] this gives [WRITE_EXTERNAL_STORAGE].
        val storage = asked.requestedPermissions.filter { it != Manifest.permission.CAMERA }
        // The grant goes to the application shadow so that later permission checks also see
        // storage as granted, not only the callback results.
        shadowOf(viewer.application).grantPermissions(*storage.toTypedArray())
        // For the example above the results array is [GRANTED, DENIED], built position by position
        // from the requested list.
        viewer.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { if (asked.requestedPermissions[it] in storage) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED })
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast())
        // Exactly one file in the app's external Pictures directory shows that a single image was
        // saved.
        assertEquals(1, viewer.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.size)
    }
}
