/*
 * Shows whether this app holds the storage-write and phone-state permissions and sends the user to
 * the system settings page to change them. Both rows launch the same app-details screen, since no
 * per-permission page is opened. Status labels are recomputed in onResume, so they reflect any
 * change made in settings once the user returns. Granted rows use a dark grey label and denied
 * rows a red one.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.databinding.ActivityPermissionSetBinding
import cn.gartania.spirit.presenter.NullPresenter
import cn.gartania.spirit.view.NullView

class PermissionSetActivity: MvpActivity<NullPresenter, ActivityPermissionSetBinding>(R.layout.activity_permission_set), NullView {

    override fun initPresenter(): NullPresenter = NullPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initListener() {
        binding.clPhone.setOnClickListener(this)
        binding.clStorage.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
    }

    private fun initView(){
    }

    override fun onNotManyClick(v: View?) {
        super.onNotManyClick(v)
        // v is force-unwrapped, so a null view throws here.
        when(v!!.id){
            R.id.iv_back->{
                finish()
            }
            R.id.cl_storage->{
                // Opens the system app-details page for this package, identified by a package: URI
                // built from packageName.
                val localIntent= Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val uri = Uri.fromParts("package", packageName, null)
                localIntent.setData(uri)
                startActivity(localIntent)
            }
            R.id.cl_phone->{
                // Same intent as the storage row.
                val localIntent= Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val uri = Uri.fromParts("package", packageName, null)
                localIntent.setData(uri)
                startActivity(localIntent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including coming back from the settings page
        // opened above.
        if(hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")){
            binding.tvStorageStatus.text = "已允许"
            binding.tvStorageStatus.setTextColor(Color.parseColor("#333333"))
        }else{
            binding.tvStorageStatus.text = "未允许"
            binding.tvStorageStatus.setTextColor(Color.parseColor("#F84254"))
        }
        if(hasPermission("android.permission.READ_PHONE_STATE")){
            binding.tvPhoneStatus.text = "已允许"
            binding.tvPhoneStatus.setTextColor(Color.parseColor("#333333"))
        }else{
            binding.tvPhoneStatus.text = "未允许"
            binding.tvPhoneStatus.setTextColor(Color.parseColor("#F84254"))
        }
    }
    private fun hasPermission(permission:String):Boolean {
        // Outside an incoming IPC call this reports this app's own grant state.
        return checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }
}
