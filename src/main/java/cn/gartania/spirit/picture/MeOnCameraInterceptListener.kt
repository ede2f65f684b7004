/*
 * Replaces the picker's built-in camera. Audio mode only shows a toast. Photo and video modes
 * launch SimpleCameraX at 25 fps and 3 × 1024 × 1024 = 3,145,728 bits per second, with a recording
 * timer, output saved to the sandbox directory, and Glide for previews. The constructor context
 * must be non-null, and the fragment must be attached to an activity.
 */
package cn.gartania.spirit.picture

import android.content.Context
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.luck.lib.camerax.SimpleCameraX
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnCameraInterceptListener
import com.luck.picture.lib.utils.ToastUtils

/**
 * 自定义相机
 * @constructor
 *
 * @param context
 */
class MeOnCameraInterceptListener(private var context: Context?) : OnCameraInterceptListener {
    override fun openCamera(fragment: Fragment, cameraMode: Int, requestCode: Int) {
        if (cameraMode == SelectMimeType.ofAudio()) {
            ToastUtils.showToast(fragment.context, "自定义录音功能，请自行扩展")

        } else {
            SimpleCameraX.of().apply {
                setCameraMode(cameraMode)
                // 设置录制视频帧率
                setVideoFrameRate(25)
                // 设置录制视频比特率
                setVideoBitRate(3 * 1024 * 1024)
                // 显示录制计时
                isDisplayRecordChangeTime(true)
                // 设置自定义视频保存路径
                setOutputPathDir(PictureSelectorUtils.getSandboxPath(context!!))
                // 图片加载引擎需要用户自行提供
                setImageEngine { context: Context, url: String, imageView: ImageView ->
                    Glide.with(context)
                        .load(url)
                        .into(imageView)
                }
            }.start(fragment.activity!!, fragment, requestCode)
        }
    }
}
