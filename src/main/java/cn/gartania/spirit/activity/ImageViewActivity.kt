/*
 * Full-screen viewer that shows a JSON list of image URLs in two banners kept on the same page,
 * and can save the current image into the gallery. initView parses the "urls" extra and gives each
 * banner its own copy of the list, bound through Glide. Page changes on mBanner are mirrored into
 * mBanner1. The save button checks both storage permissions on API 23 and above. It then either
 * saves at once or asks for the permissions and saves in onRequestPermissionsResult. Saving always
 * renders mBanner1 to a bitmap with getBitmapView and passes it to saveImageToGallery, which
 * writes a JPEG and registers it with the media store.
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
import android.widget.ImageView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.databinding.ActivityImageBinding
import cn.gartania.spirit.presenter.NullPresenter
import cn.gartania.spirit.view.NullView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

class ImageViewActivity : MvpActivity<NullPresenter, ActivityImageBinding>(R.layout.activity_image),
    NullView {
    /**
     * Request code that links the requestPermissions call to the check in
     * onRequestPermissionsResult.
     */
    private val PERMISSION_READ_AND_WRITE_EXTERNAL_STORAGE = 111
    /**
     * Parsed from the "urls" extra in initView; each banner adapter receives its own toList()
     * copy.
     */
    var url: List<String>? = null

    override fun initPresenter(): NullPresenter {
        return NullPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.tvSaveImage.setOnClickListener(this)
    }

    override fun onNotManyClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                setResult(111)
                finish()
            }
            R.id.tv_save_image -> {
                // Both READ and WRITE storage must already be granted to save directly; otherwise
                // the save waits for the permission result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // mBanner1 follows the page selected on mBanner, so the capture shows the
                        // image currently on screen.
                        saveImageToGallery(this, getBitmapView(binding.mBanner1))
                    } else {
                        // CAMERA is requested as well, but onRequestPermissionsResult saves once
                        // both storage permissions are granted.
                        val permissions = arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )

                        ActivityCompat.requestPermissions(
                            this,
                            permissions,
                            PERMISSION_READ_AND_WRITE_EXTERNAL_STORAGE
                        )
                    }
                }
            }
        }
    }

    private fun initView() {
        // "urls" is expected to be a JSON array of strings; "position" is the starting page for
        // both banners and defaults to 0.
        val stringExtra = intent.getStringExtra("urls")
        val position = intent.getIntExtra("position", 0)
        val typeTokens = object : TypeToken<List<String>>() {}.type
        url = Gson().fromJson<List<String>>(stringExtra.toString(), typeTokens)
        val list = url?.toList()
        // FIT_CENTER scales each image to fit inside the page without cropping.
        val bannerAdapter = object : BannerImageAdapter<String>(list) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: String?,
                position: Int,
                size: Int
            ) {
                if (holder != null) {
                    holder.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    Glide.with(holder.itemView)
                        .load(data)
                        .into(holder.imageView)
                }
            }
        }
        // Registered before the adapter is set, so every page selected on mBanner moves mBanner1
        // to the same index.
        binding.mBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.mBanner1.setCurrentItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        binding.mBanner.setAdapter(bannerAdapter, false)
        binding.mBanner.setCurrentItem(position)


        // A separate copy of the list for mBanner1, bound the same way as the first banner.
        val list1 = url?.toList()
        val imageAdapter = object : BannerImageAdapter<String>(list1) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: String?,
                position: Int,
                size: Int
            ) {
                if (holder != null) {
                    holder.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    Glide.with(holder.itemView)
                        .load(data)
                        .into(holder.imageView)
                }
            }
        }
        binding.mBanner1.setAdapter(imageAdapter, false)
        binding.mBanner1.setCurrentItem(position)
    }

    /**
     * The bitmap takes the view's current width and height, so the view must already be laid out;
     * Bitmap.createBitmap rejects a zero width or height.
     */
    private fun getBitmapView(v: View): Bitmap? {
        val width = v.width
        val height = v.height
        val bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bm)
        c.drawColor(Color.WHITE)
        /* 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, width, height)
        v.draw(c)
        return bm
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_READ_AND_WRITE_EXTERNAL_STORAGE) {
            // Queries the two storage permissions again instead of reading grantResults, so the
            // result of the CAMERA request does not affect the save.
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                saveImageToGallery(this, getBitmapView(binding.mBanner1))
            }
        }
    }

    private fun saveImageToGallery(context: Context, bmp: Bitmap?) {
        if (bmp != null) {

            // The random UUID gives each save a distinct name, for example storeQrCode<uuid>.jpg.
            val uuid = UUID.randomUUID()
            val filename = "storeQrCode${uuid}"
            var savePath: String =
                (Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DCIM
                        + File.separator + "Camera" + File.separator)
            //判断手机版本是否不低于29
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                // On API 29 and above the file goes to the app's own Pictures directory instead of
                // DCIM/Camera in shared storage.
                savePath =
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator

            }
            var fos: FileOutputStream? = null
            val file: File
            val fileName: String
            try {
                file = File(savePath, "$filename.jpg")
                fileName = file.toString()
                fos = FileOutputStream(fileName)
                // Writes the JPEG at quality 90; the stream is closed straight after, in its own
                // try.
                bmp.compress(
                    Bitmap.CompressFormat.JPEG,
                    90,
                    fos
                )
                try {
                    fos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.stackTrace
                if (fos != null) {
                    try {
                        fos.close()
                    } catch (e1: IOException) {
                        e1.printStackTrace()
                    }
                }
                Toast.makeText(context, "保存失败，请打开系统相册权限", Toast.LENGTH_SHORT).show()
                return
            }
            // Reached only after a successful write, so file and fileName are assigned;
            // insertImage also stores the bitmap in MediaStore, with fileName as the title.
            MediaStore.Images.Media.insertImage(context.contentResolver, bmp, fileName, null);
            //通过广播去刷新相册
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.fromFile(file)
            context.sendBroadcast(intent)
            MediaScannerConnection.scanFile(
                context, arrayOf(fileName),
                null, null
            )
            Toast.makeText(context, "图片保存成功", Toast.LENGTH_SHORT).show()

        } else {
            // Reached when getBitmapView returns null; the failure toast here uses LENGTH_LONG.
            Toast.makeText(context, "图片保存失败", Toast.LENGTH_LONG).show()
        }
    }

}
