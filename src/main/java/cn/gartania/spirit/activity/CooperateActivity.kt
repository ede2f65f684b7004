/*
 * Shows a QR code image and title fetched by presenter.getService, and lets the user save the QR
 * view as a JPEG. Saving starts from the tv_save click: if both storage permissions are granted it
 * saves at once, otherwise it requests them and onRequestPermissionsResult checks again before
 * saving. getBitmapView renders ivQrcode onto a white bitmap. saveImageToGallery writes that
 * bitmap to a file, inserts it through MediaStore, asks the media scanner to index the file, and
 * then calls CommonUtils.getWechatApi.
 */
package cn.gartania.spirit.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.CommonProblemBean
import cn.gartania.spirit.bean.ServiceBean
import cn.gartania.spirit.databinding.ActivityCooperateBinding
import cn.gartania.spirit.presenter.CustomContractPresenter
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.view.CustomContractView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

public class CooperateActivity : MvpActivity<CustomContractPresenter, ActivityCooperateBinding>(R.layout.activity_cooperate),
    CustomContractView {
    /**
     * This request code is matched in onRequestPermissionsResult to recognise the storage request.
     */
    val PERMISSION_READ_AND_WRITE_EXTERNAL_STORAGE = 111
    override fun initPresenter(): CustomContractPresenter {
        return  CustomContractPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
       // The data arrives later in the getService callback; a save before then captures whatever
       // ivQrcode currently draws.
       presenter.getService()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStatusBarLoad(): Boolean {
        return false
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
    }

    /**
     * getService replaces tv_save's text with the service title, but its id still routes clicks
     * here.
     */
    override fun onNotManyClick(v: View?) {
        when(v?.id){
            R.id.iv_back->{
                finish()
                return
            }
            R.id.tv_save->{
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    //有权限
                    saveImageToGallery(this, getBitmapView(binding.ivQrcode))
                } else {
                    // CAMERA is requested along with storage; the result handler saves once both
                    // storage permissions are granted.
                    val permissions = arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    // The grant outcome comes back in onRequestPermissionsResult with request code
                    // 111.
                    ActivityCompat.requestPermissions(
                        this,
                        permissions,
                        PERMISSION_READ_AND_WRITE_EXTERNAL_STORAGE
                    )
                }
            }
        }
    }

    override fun getService(response: ServiceBean?) {
        // Both image views load the same qrcode value; when response or data is null, the safe
        // calls pass null to GlideUtils and the title.
        GlideUtils.showImage(response?.data?.qrcode,binding.ivQrcode)
        GlideUtils.showImage(response?.data?.qrcode,binding.ivQrcode1)
        binding.tvSave.text = response?.data?.title
    }

    /**
     * Captures the view at its current size. Bitmap.createBitmap throws if the width or height is
     * zero, for example before the view is laid out.
     */
    private fun getBitmapView(v: View): Bitmap {
        val w = v.width
        val h = v.height
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        c.drawColor(Color.WHITE)
        /** 如果不设置canvas画布为白色，则生成的图片会有黑框 */
        v.layout(0, 0, w, h)
        v.draw(c)
        return bmp
    }

    /**
     * The actual permission state is checked again instead of grantResults, so a CAMERA denial
     * does not block saving; only the two storage permissions decide.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_READ_AND_WRITE_EXTERNAL_STORAGE) {
            if (ContextCompat.checkSelfPermission(
                    this@CooperateActivity, Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this@CooperateActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                //有权限
                saveImageToGallery(this, getBitmapView(binding.ivQrcode))
            }
        }
    }

    private fun saveImageToGallery(context: Context, pBitmap: Bitmap?) {
        if (pBitmap != null) {
            // The default target is DCIM/Camera under the external storage root.
            var sDCard = Environment.getExternalStorageDirectory().toString()
            // A random UUID keeps file names from colliding between saves: the name is
            // storeQrCode, then the UUID, then .jpg.
            val timeStamp = UUID.randomUUID()
            val fileName = "storeQrCode$timeStamp"
            var dirName = (sDCard + File.separator + Environment.DIRECTORY_DCIM
                    + File.separator + "Camera" + File.separator)
            // On Q and later the app-specific Pictures directory is used, which needs no storage
            // permission.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                dirName = (""
                        + context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator)
            }

            var outStream: FileOutputStream? = null
            var file: File? = null
            var fileDir: String? = null
            try {
                // The directory is not created here; if it is missing, FileOutputStream throws and
                // the catch below handles it.
                file = File(dirName, "$fileName.jpg")
                fileDir = file.toString()
                outStream = FileOutputStream(fileDir)
                // JPEG at quality 90.
                pBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream)
                try {
                    outStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.stackTrace
                // Any failure while opening or compressing lands here; the stream is closed if it
                // was opened, and the return skips the MediaStore insert and scanning.
                if (null != outStream) {
                    try {
                        outStream.close()
                    } catch (e1: IOException) {
                        e1.printStackTrace()
                    }
                }
                Toast.makeText(context, "保存失败，请打开系统相册权限", Toast.LENGTH_SHORT).show()
                return
            }
            // Inserts a separate copy from the bitmap into MediaStore, using the file path as its
            // title.
            MediaStore.Images.Media.insertImage(
                context.contentResolver, pBitmap, fileDir, null
            )

            //通知相册更新
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            // The broadcast and MediaScannerConnection.scanFile both ask for the saved file to be
            // indexed.
            val uri = Uri.fromFile(file)
            intent.setData(uri)
            context.sendBroadcast(intent)
            MediaScannerConnection.scanFile(
                context,
                arrayOf(fileDir), null, null
            )
            Toast.makeText(context, "图片保存成功", Toast.LENGTH_SHORT).show()
            CommonUtils.getWechatApi(this)
        } else {
            // Only a null bitmap reaches this branch.
            Toast.makeText(context, "图片保存失败", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Required by CustomContractView; this screen does nothing with the list.
     */
    override fun getProblemList(response: List<CommonProblemBean>) {

    }
}
