/*
 * Shows the launch screen, gets agreement consent on first run, performs a tourist login and then
 * opens MainActivity. If consent was given before, the login starts immediately. Otherwise it
 * waits for the agree action in the dialog, which also runs InitializeService setup on a
 * background thread. Login success and failure both start a fixed delay that launches MainActivity
 * with the user id, or an empty id on failure. The timer is cancelled in onDestroy so a destroyed
 * splash does not start MainActivity.
 */
package cn.gartania.spirit.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.LoginBean
import cn.gartania.spirit.databinding.ActivitySplashBinding
import cn.gartania.spirit.presenter.SplashPresenter
import cn.gartania.spirit.service.InitializeService
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.SplashView

class SplashActivity : MvpActivity<SplashPresenter, ActivitySplashBinding>(R.layout.activity_splash), SplashView {

    private var agreeDialog: Dialog? = null

    private var timer: CountDownTimer? = null

    /**
     * The delay is in milliseconds: 2 * 1000 = 2000, so MainActivity opens about two seconds after
     * the login result.
     */
    private var mSecond = 2 * 1000

    override fun initPresenter(): SplashPresenter = SplashPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    private fun initView() {
        // Dialog actions: 0 closes the app screen, 1 records consent and proceeds, 2 and 3 open
        // the user agreement and privacy pages under different "key" extras, and any other value
        // is ignored.
        agreeDialog = DialogUtils.getInstance().agreeDialog(this) { flag, action ->
            when (action) {
                0 -> finish()
                1 -> {
                    UserConfig.setIsAgree(true)
                    // Initialization runs off the main thread so it does not block the login
                    // request started on the next line.
                    Thread {
                        InitializeService.lazyStar(application)
                        InitializeService.onPermissionEnvironment()
                    }.start()
                    presenter.touristLogin(CommonUtils.getAndroidID(applicationContext))
                }
                2 -> {
                    startActivity(Intent(this, AgreementActivity::class.java).putExtra("key", "user_agreement_android"))
                }
                3 -> {
                    startActivity(Intent(this, AgreementActivity::class.java).putExtra("key", "privacy_android"))
                }
                else -> {}
            }
        }
        try {
            if (!UserConfig.isAgree()) {
                agreeDialog?.show()
            } else {
                presenter.touristLogin(CommonUtils.getAndroidID(applicationContext))
            }
        } catch (e: Exception) {
        }
    }

    override fun touristLogin(response: LoginBean) {
        val uid = response.data.user.uid
        startCountDown(uid)
    }

    /**
     * A failed login still continues to MainActivity, but with an empty uid.
     */
    override fun touristLoginFail() {
        startCountDown("")
    }

    private fun startCountDown(uid: String) {
        // The tick interval is 1000 ms and onTick is empty, so only onFinish matters. The timer
        // reference is kept so onDestroy can cancel it.
        timer = object : CountDownTimer(mSecond.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java).apply { putExtra("uid", uid) })
                finish()
            }
        }.start()
    }
}
