/*
 * Requests the list with only the base parameters and passes the non-null response, whole, to the
 * view; a null response is dropped without notice.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.DailyPrice
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.BaseParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.DailyPriceView

//日供价
class DailyPricePresenter(view: DailyPriceView) : BasePresenter<DailyPriceView>(view) {

    fun obtainDailyPrice() {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getDailyPriceList(CommonUtils.getMapParams(BaseParam())), object : DataCallback<DailyPrice>() {
            override fun onSuccess(response: DailyPrice?) {
                // run serves only as a null guard; inside the block, this is the response.
                response?.run {
                    view?.obtainDailyPriceSuccess(this)
                }
            }
        })
    }

}
