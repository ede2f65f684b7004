/*
 * Requests the detail for a type and product id and hands the view the whole response object when
 * it is non-null.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.DailyPriceDetail
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.DailyPriceDetailParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.DailyPriceDetailView

//日供价详情
class DailyPriceDetailPresenter(view: DailyPriceDetailView) : BasePresenter<DailyPriceDetailView>(view) {

    fun obtainDailyPriceDetail(type: Int, productId: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getDailyPriceDetail(CommonUtils.getMapParams(DailyPriceDetailParam(type, productId))), object : DataCallback<DailyPriceDetail>() {
            override fun onSuccess(response: DailyPriceDetail?) {
                // Unlike most presenters here, this passes the wrapper itself rather than its data
                // field; a null response leaves the view unnotified.
                response?.run {
                    view.getDailyPriceDetailSuccess(this)
                }
            }
        })
    }
}
