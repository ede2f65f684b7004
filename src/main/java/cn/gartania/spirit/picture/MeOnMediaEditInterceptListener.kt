/*
 * Intercepts the picker's edit request and opens UCrop instead. The cropped image is written to a
 * new file in the sandbox directory, using options from PictureSelectorUtils.buildOptions with the
 * bottom control bar forced visible. The constructor context must be non-null, and the fragment
 * must be attached to an activity.
 */
package cn.gartania.spirit.picture

import android.content.Context
import android.net.Uri

import androidx.fragment.app.Fragment

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnMediaEditInterceptListener
import com.luck.picture.lib.utils.DateUtils
import com.yalantis.ucrop.UCrop

import java.io.File

/**
 * 图片裁剪
 * @constructor
 *
 * @param context
 */
class MeOnMediaEditInterceptListener(private var context: Context?) : OnMediaEditInterceptListener {
    override fun onStartMediaEdit(fragment: Fragment, currentLocalMedia: LocalMedia, requestCode: Int) {
        val availablePath = currentLocalMedia.availablePath

        val uri = if (PictureMimeType.isContent(availablePath)) Uri.parse(availablePath) else Uri.fromFile(File(availablePath))
        val outputPathDir = PictureSelectorUtils.getSandboxPath(context!!)
        // Each crop gets a freshly generated CROP_ file name, and the output always gets a ".jpeg"
        // extension whatever the source format.
        val outputFileName = DateUtils.getCreateFileName("CROP_") + ".jpeg"

        //自定义裁剪样式
        UCrop.of(uri, Uri.fromFile(File(outputPathDir, outputFileName)))
            .withOptions(PictureSelectorUtils.buildOptions(context!!)!!.apply {
                //显示底部控制栏
                setHideBottomControls(false)
            })
            .startEdit(fragment.activity!!, fragment, requestCode)
    }
}
