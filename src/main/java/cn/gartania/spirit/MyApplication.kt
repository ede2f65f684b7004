package cn.gartania.spirit

import android.app.Application
import android.content.Intent
import cn.gartania.spirit.activity.LoginActivity
import cn.gartania.spirit.bean.LoginBean
import cn.gartania.spirit.http.HttpConstants
import cn.gartania.spirit.presenter.SplashPresenter
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.SplashView
import com.jeremyliao.liveeventbus.LiveEventBus

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        // Every UserConfig accessor reads the preferences opened here.
        UserConfig.init(this)
        // A refused session (10005) asks for a new one: the tourist login of the start, with nothing to show.
        LiveEventBus.get<Any>("AUTO_LOGIN").observeForever {
            SplashPresenter(object : SplashView {
                override fun getViewContext() = this@MyApplication
                override fun touristLogin(response: LoginBean) {}
                override fun touristLoginFail() {}
            }).touristLogin(CommonUtils.getAndroidID(this))
        }
    }

    companion object {
        lateinit var app: MyApplication

        /** The root of the image links; GlideUtils loads links under it as they are. */
        var onRootEnvironment: String = HttpConstants.PIC_BASE_URL

        /** Opens the phone login; callers include services, hence a new task. */
        fun moveToLoginActivity() {
            app.startActivity(Intent(app, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        fun showToast(msg: String?) {
            ToastUtil.showShortToast(app, msg)
        }

        fun showDefaultToast(message: Any?) {
            ToastUtil.showShortToast(app, message?.toString())
        }
    }
}
