/*
 * Requests an SMS code for a mobile number, logs in with that number, the code and a device UUID,
 * and reports the push client id for a user. Each call turns a parameter object into a map with
 * CommonUtils.getMapParams and runs it through RxJavaHelper, with the result arriving in an
 * anonymous DataCallback. A successful login saves the user, flags and token in UserConfig,
 * notifies the view, then chains into updatePushId.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.MyApplication
import cn.gartania.spirit.base.BaseBean
import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.DataNullBean
import cn.gartania.spirit.bean.LoginBean
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.GetCodeParam
import cn.gartania.spirit.request.LoginParam
import cn.gartania.spirit.request.PushIdParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.DeviceUuidFactory
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.CodeLoginView

class CodeLoginPresenter(view: CodeLoginView) : BasePresenter<CodeLoginView>(view) {

    /**
     * A null mobile or code is sent as the text "null" through toString. If the response or its
     * data is null, nothing is stored, the view is not told and no push id is sent.
     */
    fun login(mobile: String?, code: String?) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.login(CommonUtils.getMapParams(LoginParam(mobile.toString(), code.toString(), DeviceUuidFactory.getDeviceUuid().toString()))), object : DataCallback<LoginBean>() {
            override fun onSuccess(response: LoginBean?) {
                response?.data?.run {
                    UserConfig.setIsMember(user.is_vip)
                    UserConfig.setIsTourist(user.tourist)
                    UserConfig.setUser(user)
                    UserConfig.setToken("")
                    UserConfig.setToken(token)
                    UserConfig.setIsLogoff(false)
                    view?.onLoginResult(response)
                    // Runs only after UserConfig holds the new user and token and the view has
                    // been told of the result.
                    updatePushId(user.uid);
                }

            }

            override fun onErrors(e: String?) {
                super.onErrors(e)
                MyApplication.showToast(e)
            }
        })
    }

    fun updatePushId(uid: String?) {
        // The empty onSuccess discards the result, so no view method is ever called from this
        // request.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.updatePushId(CommonUtils.getMapParams(PushIdParam(uid.toString(), UserConfig.getGTPushCid()))), object : DataCallback<DataNullBean>() {
            override fun onSuccess(response: DataNullBean?) {
            }
        })
    }

    fun getCode(mobile: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getSmsCode(CommonUtils.getMapParams(GetCodeParam(mobile, 1))), object : DataCallback<BaseBean>() {
            override fun onSuccess(response: BaseBean?) {
                view.getCode()
            }

            // Unlike login, this does not call super.onErrors; it only shows the message.
            override fun onErrors(e: String?) {
                MyApplication.showToast(e)
            }
        })
    }

}
