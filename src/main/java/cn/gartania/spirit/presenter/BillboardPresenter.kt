/*
 * Serves the billboard view with two independent requests: the list comes from
 * ShopRetrofitHelper's api and the instruction text from RetrofitHelper's api. Both subscribe
 * through RxJavaHelper and give DataCallback the view's context. Both report only through
 * onSuccess and can be called in any order.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.PlayInstructionsBean
import cn.gartania.spirit.bean.WeekBillboardDataInfo
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.http.ShopRetrofitHelper
import cn.gartania.spirit.request.BillboardParam
import cn.gartania.spirit.request.KeyParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.BillboardView

class BillboardPresenter(view: BillboardView) : BasePresenter<BillboardView>(view) {

    /**
     * The reply is unwrapped before the view is called, so a response whose data is null is
     * dropped just like a null response.
     */
    fun obtainBillboardListData(type: Int, time: String) {
        RxJavaHelper.getInstance().toSubscribe(
                ShopRetrofitHelper.getInstance().apiHelper.getBillboardListData(
                        CommonUtils.getMapParams(BillboardParam(type, time))),
                object : DataCallback<WeekBillboardDataInfo>(view.viewContext) {
                    override fun onSuccess(response: WeekBillboardDataInfo?) {
                        if (response != null) {
                            response.data?.let { view.getBillboardListSuccess(it) }
                        }
                    }
                }
        )
    }

    /**
     * Reports through getPlayInstructionsSuccess with the whole PlayInstructionsBean rather than
     * its data field; only a null response is skipped.
     */
    fun obtainProbabilityInstructions(key: String) {
        RxJavaHelper.getInstance().toSubscribe(
                RetrofitHelper.getInstance().apiHelper.getPlayInstruction(CommonUtils.getMapParams(KeyParam(key))),
                object : DataCallback<PlayInstructionsBean>(view.viewContext) {
                    override fun onSuccess(response: PlayInstructionsBean?) {
                        if (response != null) {
                            view.getPlayInstructionsSuccess(response)
                        }
                    }
                })
    }
}
