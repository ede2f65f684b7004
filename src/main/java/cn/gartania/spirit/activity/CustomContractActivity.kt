/*
 * Contact-service screen: loads a service QR code and a FAQ list through the presenter, lets FAQ
 * items expand on tap, and links to more questions, the member center or a WeChat mini program.
 * Long-pressing the second QR image renders the first QR view into a bitmap, writes it as a JPEG
 * and registers it with the gallery. Before Android 10 that save may instead wait for the storage
 * permission result. The companion holds the live instance from initView until onDestroy.
 */
package cn.gartania.spirit.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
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
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.ProblemAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.CommonProblemBean
import cn.gartania.spirit.bean.ServiceBean
import cn.gartania.spirit.databinding.ActivityCustomContractBinding
import cn.gartania.spirit.presenter.CustomContractPresenter
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.view.CustomContractView
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

class CustomContractActivity : MvpActivity<CustomContractPresenter, ActivityCustomContractBinding>(R.layout.activity_custom_contract), CustomContractView {

    /**
     * Request code matched in onRequestPermissionsResult to find this screen's storage request.
     */
    private val PERMISSION_READ_AND_WRITE_EXTERNAL_STORAGE = 111
    private val mProblemAdapter by lazy { ProblemAdapter() }
    companion object{
        /**
         * Set in initView and cleared in onDestroy, so it is null whenever no instance is between
         * those two calls.
         */
        var activity: CustomContractActivity? = null
    }

    override fun initPresenter(): CustomContractPresenter {
        return CustomContractPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        activity = this
        // Analytics event logged each time the screen opens.
        MobclickAgent.onEvent(this,"Page_Contact_Service")
        presenter.getService()
        // The FAQ result arrives in getProblemList, and the service result in getService.
        presenter.obtainProblemList("1",5)
        binding.mRvProblem.layoutManager = LinearLayoutManager(this)
        binding.mRvProblem.adapter = mProblemAdapter
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        // Saving runs at once, except before Android 10 when a permission had to be requested: the
        // save there needs storage permission. The result callback saves there once both storage
        // permissions come back granted.
        binding.ivQrcode1.setOnLongClickListener {
            // Runtime checks apply only from Android 6; below that the save runs straight away.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 动态申请读写权限
                if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Camera is requested alongside storage; the result check needs only storage.
                    ActivityCompat.requestPermissions(this,
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        PERMISSION_READ_AND_WRITE_EXTERNAL_STORAGE)
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return@setOnLongClickListener true
                }
            }
            // The bitmap is drawn from ivQrcode, not the pressed ivQrcode1; getService loads the
            // same image into both.
            saveImageToGallery(this, getBitmapView(binding.ivQrcode))
            true
        }
        binding.mTvCheckMore.setOnClickListener(this)
        binding.tvJump.setOnClickListener(this)
        binding.mTvOpenMember.setOnClickListener(this)
        // Flips only the tapped item's isOpen and redraws the whole list, so several items can
        // stay open at once.
        mProblemAdapter.setOnItemClickListener { adapter, view, position ->
            var data = mProblemAdapter.data[position] as CommonProblemBean
            data.isOpen = !((mProblemAdapter.data[position] as CommonProblemBean).isOpen)
            mProblemAdapter.notifyDataSetChanged()
        }
    }

    override fun onNotManyClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.mTvCheckMore -> {
                startActivity(Intent(this,ProblemWebActivity::class.java))
            }
            R.id.tv_jump->{
                MobclickAgent.onEvent(this,"Contact_Service_To_Applet")
                // Builds a WeChat SDK request that opens the given mini program page.
                val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
                val req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
                req.path = "uniSubpackageTwo/customerService/customerService"
                req.miniprogramType = 2
                api.sendReq(req)
            }
            R.id.mTvOpenMember->{
                startActivity(Intent(this,MemberCenterActivity::class.java))
            }
        }
    }

    override fun getService(response: ServiceBean?) {
        // Results that arrive once the screen is finishing, or that are null, are ignored; a null
        // data field leaves both images unchanged as well.
        if (isFinishing||response ==null) return
        response.data?.let {
            GlideUtils.showImage(it.member_qrcode,binding.ivQrcode)
            GlideUtils.showImage(it.member_qrcode,binding.ivQrcode1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activity = null
    }

    override fun getProblemList(response: List<CommonProblemBean>) {
        response.forEach {
            // Every item starts collapsed, and replaceData swaps the whole list, so a reload drops
            // earlier expansions.
            it.isOpen = false
        }
        mProblemAdapter.replaceData(response)
    }

    /* 将控件转换为bitmap */
    private fun getBitmapView(v: View): Bitmap {
        // The view must already be laid out: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        val width = v.width
        val height = v.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Filling with white first turns transparent areas white, since JPEG stores no alpha.
        canvas.drawColor(android.graphics.Color.WHITE)
        // Laying out at the origin makes the view draw from the bitmap's top-left corner.
        v.layout(0, 0, width, height)
        v.draw(canvas)
        return bitmap
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only below Android 10 does this save, because from 10 on the long press saved right
        // after requesting.
        if (requestCode == PERMISSION_READ_AND_WRITE_EXTERNAL_STORAGE) {
            // 读写内存权限都申请到了
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            ) {
                saveImageToGallery(this, getBitmapView(binding.ivQrcode))
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 to DCIM/Camera in external storage, or to the
     * app's own Pictures directory from Android 10. It then inserts it into MediaStore with the
     * file path as title, asks the media scanner to index it and shows a toast. A null bitmap only
     * shows a failure toast.
     */
    fun saveImageToGallery(context: Context, bitmap: Bitmap?) {
        bitmap?.let {
            // 获取系统相册的本地路径
            val random = UUID.randomUUID()
            // A random UUID in the name gives each save its own file, so repeated saves never
            // overwrite each other.
            val id = "storeQrCode$random"
            var galleryPath =
                (Environment.getExternalStorageDirectory().toString() + File.separator
                        + Environment.DIRECTORY_DCIM
                        + File.separator + "Camera" + File.separator)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                galleryPath = "" + context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator
            }
            var fos: FileOutputStream? = null
            var file:File
            var path:String
            try {
                // 在系统相册创建一个图片位置
                file =  File(galleryPath, "$id.jpg")
                path = file.toString()
                // Any exception while opening or writing the file shows a toast and returns before
                // the gallery steps.
                fos = FileOutputStream(file.toString())
                // 目标文件，显示的图片
                // 压缩格式
                // 图片的质量
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                try {
                    fos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.stackTrace
                try {
                    fos?.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
                Toast.makeText(context, "保存失败，请打开系统相册权限", Toast.LENGTH_SHORT).show()
                return
            }
            MediaStore.Images.Media.insertImage(context.contentResolver, it, path, null)
            // 通知图库更新
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val uri = Uri.fromFile(file)
            intent.data = uri
            context.sendBroadcast(intent)
            MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
            Toast.makeText(context, "图片保存成功", Toast.LENGTH_SHORT).show()
            // Runs only after a successful save, passing this activity to
            // CommonUtils.getWechatApi.
            CommonUtils.getWechatApi(this)
        }?: Toast.makeText(context, "图片保存失败", Toast.LENGTH_LONG).show()
    }

    override fun onStatusBarLoad(): Boolean {
        return false
    }
}
