/*
 * Requests an SMS verification code for a mobile number and tells LoginView once the call
 * succeeds.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BaseBean
import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.GetCodeParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.LoginView

/**
 *@class LoginPresenter
 */
class LoginPresenter(view : LoginView) : BasePresenter<LoginView>(view) {


    fun getCode(mobile: String) {
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper.getSmsCode(
                CommonUtils.getMapParams(
                    GetCodeParam(mobile, 1)
                )
            ),
            object : DataCallback<BaseBean>() {
                // The response is never inspected: any success, even one with a null body, calls
                // view.getCode(), so the view only learns that the request completed.
                override fun onSuccess(response: BaseBean?) {
                    view.getCode()
                }
            })
    }


}
