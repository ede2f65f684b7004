/*
 * Fetches billboard ranking data for a given type and time from the shop API and passes the
 * response's data to LastWeekRankingView. The request goes through ShopRetrofitHelper rather than
 * RetrofitHelper, and the callback is built with the view's context.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.WeekBillboardDataInfo
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.http.ShopRetrofitHelper
import cn.gartania.spirit.request.BillboardParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.LastWeekRankingView

/**
 *@class LastWeekRankingPresenter
 */
class LastWeekRankingPresenter(view :LastWeekRankingView) : BasePresenter<LastWeekRankingView>(view) {

    fun obtainLastWeekBillboardListData(type: Int, time: String){
        RxJavaHelper.getInstance().toSubscribe(ShopRetrofitHelper.getInstance().apiHelper.getBillboardListData(
            CommonUtils.getMapParams(BillboardParam(type,time))), object: DataCallback<WeekBillboardDataInfo>(
            view.getViewContext())
                                               {

            // Nothing reaches the view when either the response or its data field is null.
            override fun onSuccess(response: WeekBillboardDataInfo?) {
               response?.data?.let {
                   view.getLastWeekBillboardListSuccess(it)
               }
            }
        })
    }

}
