/*
 * Saves the QR code shown on screen as a gallery image. A tap on save either draws the image at
 * once or first asks for the storage permission, and a granted answer leads back into the same
 * save. After a successful save, CommonUtils.getWechatApi sends the user on. A failed save only
 * shows a toast.
 */
package cn.gartania.spirit.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.databinding.ActivityJdPlusBinding
import cn.gartania.spirit.presenter.JdPlusPresenter
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.JdPlusView

/**
 * Shows the PLUS member QR code and lets the user save it to the gallery, as CooperateActivity does.
 */
class JdPlusActivity : MvpActivity<JdPlusPresenter, ActivityJdPlusBinding>(R.layout.activity_jd_plus), JdPlusView {

    /**
     * Request code that ties the answer in onRequestPermissionsResult to the request made on save.
     */
    private val PERMISSION_WRITE_EXTERNAL_STORAGE = 111

    override fun initPresenter(): JdPlusPresenter = JdPlusPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivBack.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
    }

    override fun onStatusBarLoad(): Boolean = false

    override fun onNotManyClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> finish()
            R.id.tv_save -> {
                // From Android Q on the media store needs no storage permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
                        this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    saveQrcode()
                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        PERMISSION_WRITE_EXTERNAL_STORAGE)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull keeps an empty result, which Android gives when the request is cancelled,
        // from throwing. A denial or a cancel does nothing.
        if (requestCode == PERMISSION_WRITE_EXTERNAL_STORAGE && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            saveQrcode()
        }
    }

    /**
     * Draws the QR code view on white (JPEG has no alpha) and adds it to the gallery, then opens
     * WeChat to scan it.
     */
    private fun saveQrcode() {
        val v = binding.ivQrcode
        // The bitmap takes the view's laid-out size. A view that has not been measured has width
        // or height 0, and createBitmap throws on that.
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        v.draw(canvas)
        // insertImage returns the new image's URI as text, or null when the insert fails, and that
        // choice picks the toast shown.
        if (MediaStore.Images.Media.insertImage(contentResolver, bitmap, "jdPlusQrCode", null) == null) {
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(this, "图片保存成功", Toast.LENGTH_SHORT).show()
            CommonUtils.getWechatApi(this)
        }
    }
}
