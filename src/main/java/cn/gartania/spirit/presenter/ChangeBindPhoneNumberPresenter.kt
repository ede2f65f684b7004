/*
 * Presenter for changing the bound phone number: it requests an SMS code, verifies the current
 * number, then verifies and binds the new one. Each step is a separate request that reports to
 * ChangeBindPhoneNumberView. All three override onErrors to show the error text as a toast through
 * MyApplication.showToast.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.MyApplication
import cn.gartania.spirit.base.BaseBean
import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.UserInfoData
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.GetCodeParam
import cn.gartania.spirit.request.ModifyPhoneNumberParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.ChangeBindPhoneNumberView

/**
 * Describe: 变更绑定手机号
 */
class ChangeBindPhoneNumberPresenter(view: ChangeBindPhoneNumberView) :
    BasePresenter<ChangeBindPhoneNumberView>(view) {

    /**
     * 校验原手机号
     */
    fun verifyPhoneNumber(code: String, mobile: String) {
        // Sends the code and mobile number with the literal "1" in ModifyPhoneNumberParam. Apart
        // from the endpoint, that literal is the only difference from verifyAndModifyPhoneNumber,
        // which sends "2".
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().getApiHelper()
                .verifyPhoneNumber(
                    CommonUtils.getMapParams(
                        ModifyPhoneNumberParam(
                            code, mobile,
                            "1"
                        )
                    )
                ),
            object : DataCallback<BaseBean>() {
                // The error string is shown to the user as-is, and the view gets no failure
                // callback.
                override fun onErrors(e: String) {
                    MyApplication.showToast(e)
                }

                // The response is not inspected, so success is reported even if the body is null.
                override fun onSuccess(response: BaseBean?) {
                    view.verifyPhoneNumberSuccess()
                }
            }
        )
    }

    /**
     * 校验并绑定新手机号
     */
    fun verifyAndModifyPhoneNumber(code: String, mobile: String) {
        // Uses the modifyPhoneNumber endpoint with the literal "2" and expects a UserInfoData
        // response rather than BaseBean.
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().getApiHelper()
                .modifyPhoneNumber(
                    CommonUtils.getMapParams(
                        ModifyPhoneNumberParam(
                            code, mobile,
                            "2"
                        )
                    )
                ),
            object : DataCallback<UserInfoData>() {
                override fun onErrors(e: String) {
                    MyApplication.showToast(e)
                }

                override fun onSuccess(response: UserInfoData?) {
                    // The view receives only the inner data, so a response without data ends
                    // silently, with no success call and no toast.
                    response?.data?.let {
                        view.verifyAndModifyPhoneNumberSuccess(it)
                    }
                }
            }
        )
    }

    /**
     * 获取验证码
     */
    fun getCode(mobile: String) {
        // The integer 1 is passed to GetCodeParam alongside the mobile number. Any response that
        // reaches onSuccess triggers getCodeSuccess.
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().getApiHelper()
                .getSmsCode(
                    CommonUtils.getMapParams(
                        GetCodeParam(
                            mobile,
                            1
                        )
                    )
                ),
            object : DataCallback<BaseBean>() {
                override fun onErrors(e: String) {
                    MyApplication.showToast(e)
                }

                override fun onSuccess(response: BaseBean?) {
                    view.getCodeSuccess()
                }
            }
        )
    }

}
