/*
 * Loads the current-prize list for a billboard from ShopRetrofitHelper's api and passes the
 * unwrapped data to the view, through one request method that keeps no state.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.BillboardCurrentPrizeDataInfo
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.http.ShopRetrofitHelper
import cn.gartania.spirit.request.BillboardParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.BillboardCurrentPrizeView

class BillboardCurrentPrizePresenter(view: BillboardCurrentPrizeView) : BasePresenter<BillboardCurrentPrizeView>(view) {

    /**
     * type and time travel together in a BillboardParam, and the view's context goes to
     * DataCallback. A null response or null data ends the call silently, so
     * getBillboardCurrentPrizeSuccess is reached only with real data.
     */
    fun obtainBillboardCurrentPrize(type: Int, time: String) {
        RxJavaHelper.getInstance().toSubscribe(
                ShopRetrofitHelper.getInstance().apiHelper.getBillboardCurrentPrizeList(
                        CommonUtils.getMapParams(BillboardParam(type, time))),
                object : DataCallback<BillboardCurrentPrizeDataInfo>(view.viewContext) {
                    override fun onSuccess(response: BillboardCurrentPrizeDataInfo?) {
                        if (response != null) {
                            response.data?.let { view.getBillboardCurrentPrizeSuccess(it) }
                        }
                    }
                }
        )
    }
}
