/*
 * Loads the play instructions stored under a caller-supplied key and hands them to
 * PlayInstructionsView.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.PlayInstructionsBean
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.KeyParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.PlayInstructionsView


class UserRulePresenter(view: PlayInstructionsView) : BasePresenter<PlayInstructionsView>(view) {
    fun obtainPlayInstructions(key: String) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.getPlayInstruction(CommonUtils.getMapParams(KeyParam(key)))
                       , object : DataCallback<PlayInstructionsBean>() {
                    override fun onSuccess(response: PlayInstructionsBean?) {
                        // The whole bean is forwarded, not its data field; a null response calls
                        // no view method, so the view gets no signal in that case.
                        response?.let {
                            view.getPlayInstructionsSuccess(it)
                        }
                    }
                })
    }
}
