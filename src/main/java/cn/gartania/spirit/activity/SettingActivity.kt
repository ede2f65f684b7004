/*
 * Runs the settings screen: version display, cache size and clearing, links to the agreement and
 * other sub-screens, account cancellation, logout and a manual update check. The screen is set up
 * once in onCreate, and every registered view sends its clicks to onNotManyClick. Presenter calls
 * return through the SettingView overrides: logoffSuccess and getAppVersionInfoSuccess. Login
 * state is read from and written to UserConfig. Logout clears that state locally, posts a "LOGOUT"
 * event and closes the screen.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.LogoffBean
import cn.gartania.spirit.bean.UpdateVersionInfo
import cn.gartania.spirit.databinding.ActivitySettingBinding
import cn.gartania.spirit.presenter.SettingPresenter
import cn.gartania.spirit.service.WelfareService
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.tools.VersionCompare
import cn.gartania.spirit.view.SettingView
import cn.gartania.spirit.widget.CleanDataUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * @description 设置
 */
class SettingActivity : MvpActivity<SettingPresenter, ActivitySettingBinding>(R.layout.activity_setting), SettingView {
    /**
     * The presenter is built with this activity, which implements SettingView, so presenter
     * results come back through the override methods below.
     */
    override fun initPresenter(): SettingPresenter = SettingPresenter(this)

    override fun onStatusBarLoad(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    /**
     * Both version labels show the same installed version name with a "v" prefix. The logout
     * button is visible only when the stored token is non-empty: a null or "" token hides it.
     */
    private fun initView() {
        binding.mTvCurrentVersion.text = "v${CommonUtils.getAppVersionName(this@SettingActivity)}"
        binding.tvVersion.text = "v${CommonUtils.getAppVersionName(this@SettingActivity)}"
        checkCache()
        if (UserConfig.getToken().isNullOrEmpty()) {
            binding.tvLogout.visibility = View.GONE
        } else {
            binding.tvLogout.visibility = View.VISIBLE
        }
    }

    /**
     * Every view registered here uses this activity as its click listener, so all clicks land in
     * onNotManyClick and are told apart by view id.
     */
    private fun initListener() {
        binding.apply {
            ivBack.setOnClickListener(this@SettingActivity)
            tvLogout.setOnClickListener(this@SettingActivity)
            llAgreement.setOnClickListener(this@SettingActivity)
            llPrivacy.setOnClickListener(this@SettingActivity)
            llContractCustom.setOnClickListener(this@SettingActivity)
            llCooperate.setOnClickListener(this@SettingActivity)
            llCache.setOnClickListener(this@SettingActivity)
            llPermission.setOnClickListener(this@SettingActivity)
            llNotification.setOnClickListener(this@SettingActivity)
            llChangePhoneNumber.setOnClickListener(this@SettingActivity)
            llCurrentVersion.setOnClickListener(this@SettingActivity)
            llCancel.setOnClickListener(this@SettingActivity)
            ivBack.setOnClickListener(this@SettingActivity)
        }
    }

    override fun onNotManyClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> finish()
            // Cancellation is offered only while UserConfig.isLogoff() is false. Otherwise a "no
            // account signed in" toast is shown.
            R.id.ll_cancel -> {
                if (!UserConfig.isLogoff()){
                    // A logoff response saved earlier by logoffSuccess sends the user straight to
                    // LogoffActivity. This skips the confirm dialog and a second
                    // presenter.logoff() call.
                    if (UserConfig.getLogoff() != null){
                        startActivity(Intent(this@SettingActivity,LogoffActivity::class.java))
                    } else {
                        // Only dialog action 0 starts the cancellation request. Every other action
                        // closes the dialog with no effect.
                        DialogUtils.getInstance().cancelDialog(this) { flag, action ->
                            if (action == 0) {
                                presenter.logoff()
                            }
                        }.show()
                    }
                } else {
                    ToastUtil.showShortToast(this,"当前没有登录账号")
                }
            }
            R.id.ll_change_phone_number -> {
                if (UserConfig.isLogoff()){
                    ToastUtil.showShortToast(this,"未登录")
                } else {
                    startActivity(Intent(this@SettingActivity,ChangeBindPhoneNumberActivity::class.java))
                }
            }
            R.id.ll_current_version -> {
                // The version check passes a fixed string to the presenter. Its reply arrives in
                // getAppVersionInfoSuccess.
                presenter.obtainAppVersion("yingyongbao")
            }
            R.id.ll_permission -> {
                startActivity(Intent(this@SettingActivity, PermissionSetActivity::class.java))
            }
            R.id.ll_notification -> {
                startActivity(Intent(this@SettingActivity, MessageNoticeActivity::class.java))
            }
            R.id.ll_agreement -> {
                startActivity(Intent(this@SettingActivity, AgreementActivity::class.java).putExtra("key","user_agreement_android"))
            }
            R.id.ll_privacy -> {
                startActivity(Intent(this@SettingActivity, AgreementActivity::class.java).putExtra("key","privacy_android"))
            }
            R.id.ll_contract_custom -> {
                startActivity(Intent(this@SettingActivity, CustomContractActivity::class.java))
            }
            R.id.ll_cooperate -> {
                startActivity(Intent(this@SettingActivity, CooperateActivity::class.java))
            }
            // The toast is shown before the clear runs. checkCache then rereads the cache size so
            // the label reflects the cleared state.
            R.id.ll_cache -> {
                ToastUtil.showShortToast(this@SettingActivity, "已清除缓存")
                CleanDataUtils.clearAllCache(this@SettingActivity)
                checkCache()
            }
            // The presenter is told first. Then the local session state is reset: empty token,
            // tourist flag 1, member flag 0, and the logged-off flag set true. That flag makes the
            // cancel and change-phone rows report no login.
            R.id.tv_logout -> {
                presenter.logout()
                UserConfig.setToken("")
                UserConfig.setIsTourist(1)
                UserConfig.setIsMember(0)
                UserConfig.setIsLottery(false)
                UserConfig.setIsLogoff(true)
                UserConfig.setIsUsePhoneNumberLogin(false)
                // Other screens observing "LOGOUT" on LiveEventBus react to the sign-out. The
                // payload is an empty string.
                LiveEventBus.get<Any>("LOGOUT").post("")
                // The safe call stops WelfareService only when its static reference is set.
                WelfareService.welfareService?.stopSelf()
                finish()
            }
            else -> {
            }
        }
    }

    private fun checkCache() {
        binding.tvCache.text = CleanDataUtils.getTotalCacheSize(this@SettingActivity)
    }

    override fun logout() {
    }

    /**
     * The response is stored before navigating. A later tap on the cancel row then takes the
     * stored-response branch and goes directly to LogoffActivity.
     */
    override fun logoffSuccess(response: LogoffBean?) {
        UserConfig.setLogoff(response)
        startActivity(Intent(this@SettingActivity,LogoffActivity::class.java))
    }

    /**
     * A null versionInfo is treated as no newer version and shows the up-to-date toast. Otherwise
     * its fields and the download URL go to checkVersion.
     */
    override fun getAppVersionInfoSuccess(response: UpdateVersionInfo) {
        val versionInfo = response.versionInfo
        if (versionInfo == null) {
            ToastUtil.showShortToast(this, "当前已经是最新版本!")
        } else {
            checkVersion(versionInfo.versions_id, versionInfo.content_html, versionInfo.update, response.appUrl)
        }
    }

    /**
     * Compares the installed version name with the server's. A result of 1 opens the update
     * dialog, 0 shows the up-to-date toast, and any other value does nothing. In the dialog, only
     * flag "later" with action 0, or flag "now" with action 1, does anything. Only the second
     * passes apkUrl on to CommonUtils.showUpdateDialog.
     */
    private fun checkVersion(versionName: String, content: String, isUpdate: Int, apkUrl: String) {
        val compareVersions = VersionCompare.compareVersions(CommonUtils.getAppVersionName(this@SettingActivity), versionName)
        if (compareVersions == 1) {
            DialogUtils.getInstance().updateDialog(this@SettingActivity, content, versionName, isUpdate) { flag, action ->
                if (flag == "later" && action == 0) {
                    ToastUtil.showShortToast(this, "稍后更新")
                } else if (flag == "now" && action == 1) {
                    ToastUtil.showShortToast(this, "立即更新")
                    CommonUtils.showUpdateDialog(this,apkUrl)
                }
            }.show()
        } else if (compareVersions == 0) {
            ToastUtil.showShortToast(this@SettingActivity, "当前已经是最新版本!")
        }
    }
}
