/*
 * Performs a guest login at startup and stores the returned session. touristLogin builds a
 * TouristLoginParam from a device UUID and the given Android id, then sends it. On success it
 * writes the user, VIP flag, guest flag, login mode and token into UserConfig before telling the
 * SplashView. On error it reports a failure to the view instead.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.LoginBean
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.TouristLoginParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.DeviceUuidFactory
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.SplashView

/**
 * 启动页
 */
class SplashPresenter(view: SplashView) : BasePresenter<SplashView?>(view) {
    /**
     * 游客登录
     */
    fun touristLogin(android_id: String) {
        val param = TouristLoginParam()
        param.device_id = DeviceUuidFactory.getDeviceUuid().toString()
        param.imei = ""
        param.android_id = android_id
        val params = CommonUtils.getMapParams(param)
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper
                .touristLogin(params),
            object : DataCallback<LoginBean?>() {
            override fun onSuccess(response: LoginBean?) {
                if (null != response) {
                    val data = response.data
                    if (null != data) {
                        // All UserConfig writes happen before the view is notified, so the view
                        // can read the new user state in its touristLogin callback.
                        UserConfig.setUser(data.user)
                        UserConfig.setIsMember(data.user.is_vip)
                        UserConfig.setIsTourist(data.user.tourist)
                        val mobile = data.user.mobile
                        // A null or empty mobile marks phone-number login as off; any non-empty
                        // mobile turns it on.
                        if (null == mobile || mobile.isEmpty()) {
                            UserConfig.setIsUsePhoneNumberLogin(false)
                        } else {
                            UserConfig.setIsUsePhoneNumberLogin(true)
                        }
                        UserConfig.setToken("")
                        UserConfig.setToken(data.token)
                        UserConfig.setIsLogoff(false)
                        UserConfig.setIsTouristLogin(true)
                        if (null != view) {
                            view!!.touristLogin(response)
                        }
                    }
                }
            }

            override fun onErrors(e: String?) {
                // super.onErrors runs first so DataCallback's own error handling still happens,
                // and only then does the view get touristLoginFail.
                super.onErrors(e)
                if (null != view) {
                    view!!.touristLoginFail()
                }
            }
        })
    }
}
