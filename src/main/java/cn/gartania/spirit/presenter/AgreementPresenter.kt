/*
 * Fetches an agreement text by key from ShopRetrofitHelper's api and hands only the inner data of
 * the reply to the view.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.PlayInstructionsBean
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.http.ShopRetrofitHelper
import cn.gartania.spirit.request.KeyNotIdParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.AgreementView

class AgreementPresenter(view: AgreementView) : BasePresenter<AgreementView>(view) {

    /**
     * Sends the key in a KeyNotIdParam and gives DataCallback the view's context.
     * getAgreementSuccess runs only when both the response and its data are non-null; otherwise
     * nothing reaches the view.
     */
    fun obtainAgreement(key: String) {
        RxJavaHelper.getInstance().toSubscribe(
                ShopRetrofitHelper.getInstance().apiHelper.getExchangeInstruction(CommonUtils.getMapParams(KeyNotIdParam(key))),
                object : DataCallback<PlayInstructionsBean>(view.viewContext) {
                    override fun onSuccess(response: PlayInstructionsBean?) {
                        if (response != null) {
                            response.data?.let { view.getAgreementSuccess(it) }
                        }
                    }
                })
    }
}
