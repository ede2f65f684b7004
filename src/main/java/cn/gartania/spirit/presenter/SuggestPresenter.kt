/*
 * Loads the feedback configuration entry and submits a user's feedback with one contact detail.
 * feedback fills a FeedbackParam field by field before the request is built, and both calls reach
 * SuggestView only from onSuccess.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BaseBean
import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.CommonConfigBean
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.FeedbackParam
import cn.gartania.spirit.request.KeyParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.SuggestView


class SuggestPresenter(view: SuggestView) : BasePresenter<SuggestView>(view) {
    /**
     * Always asks for the fixed key "feedback" and passes the response, even a null one, to the
     * view.
     */
    fun getCommonConfig() {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.getCommonConfig(CommonUtils.getMapParams(KeyParam("feedback")))
                       , object : DataCallback<CommonConfigBean>() {
                    override fun onSuccess(response: CommonConfigBean?) {
                        view?.getCommonConfig(response)
                    }
                })
    }

    /**
     * Each branch sets one contact field to str and blanks the other two, so at most one contact
     * is non-empty; a tab outside 0 to 2 matches no branch, str is dropped and the three fields
     * keep FeedbackParam's defaults.
     */
    fun feedback(content: String, model: String, type: Int, tab: Int, str: String) {
        val param = FeedbackParam()
        param.content = content
        param.type = type
        param.phone_mold = model
        // tab picks which contact field receives str: 0 mobile, 1 email, 2 QQ
        when (tab) {

            0 -> {
                param.mobile = str
                param.email = ""
                param.qq = ""
            }
            1 -> {
                param.mobile = ""
                param.email = str
                param.qq = ""
            }
            2 -> {
                param.mobile = ""
                param.email = ""
                param.qq = str
            }
        }
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.feedback(CommonUtils.getMapParams(param))
                       , object : DataCallback<BaseBean>() {
                    override fun onSuccess(response: BaseBean?) {
                        view?.feedback()
                    }
                })
    }
}
