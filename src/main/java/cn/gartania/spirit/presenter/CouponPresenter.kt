/*
 * Loads one page of the user's coupons for a status from the shop API and hands the data to the
 * view, dropping the result when the response or its data is null.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.CouponInfo
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.http.ShopRetrofitHelper
import cn.gartania.spirit.request.StatusParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.CouponView

class CouponPresenter(view: CouponView) : BasePresenter<CouponView>(view) {

    fun obtainCouponList( status: Int,  page: Int){
        // Only the first page passes the view context to DataCallback: page 1 gives viewContext,
        // page 2 or later gives null.
        RxJavaHelper.getInstance().toSubscribe(ShopRetrofitHelper.getInstance().apiHelper.getMyCouponList(CommonUtils.getMapParams(StatusParam(status, page))),object : DataCallback<CouponInfo>(if (page == 1) view.viewContext else null) {
            override fun onSuccess(response: CouponInfo?) {
                response?.data?.run {
                    view?.getMyCouponListSuccess(this)
                }
            }
        })
    }
}
