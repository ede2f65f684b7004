/*
 * Fetches the pick-up product for an id and forwards the result to PickUpSettingView. The
 * presenter wraps the id in an IdParam, converts it with CommonUtils.getMapParams and subscribes
 * to the apiHelper call through RxJavaHelper. Only onSuccess is overridden here.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.PickUpProductBean
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.IdParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.PickUpSettingView

class PickUpSettingPresenter(view: PickUpSettingView) : BasePresenter<PickUpSettingView>(view) {

    /**
     * Each call starts its own request, so repeated calls can deliver several results to the view.
     */
    fun getPickUpProduct(id: Long) {
        val param = IdParam()
        param.id = id
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getPickUpProduct(CommonUtils.getMapParams(param)),
                object : DataCallback<PickUpProductBean>() {
                    override fun onSuccess(response: PickUpProductBean?) {
                        // The response goes to the view even when it is null, so PickUpSettingView
                        // must handle a missing product.
                        view?.getPickUpProduct(response)
                    }
                })
    }
}
