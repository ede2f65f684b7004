/*
 * Sends libraryId and newGoodsId together in one parameter map to confirm an upgrade, then passes
 * the returned data to PrizeUpgradeView.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.UpgradeGoodsDataInfo
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.LibraryIdAndNewGoodsIdParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.PrizeUpgradeView

class PrizeUpgradePresenter(view: PrizeUpgradeView) : BasePresenter<PrizeUpgradeView>(view) {
    //确认升级蕊酒
    fun confirmUpgradeWine(libraryId: Int, newGoodsId: Int) {
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper.confirmUpUpgrade(
                CommonUtils.getMapParams(
                LibraryIdAndNewGoodsIdParam(libraryId, newGoodsId))),
                object : DataCallback<UpgradeGoodsDataInfo>() {
                    override fun onSuccess(response: UpgradeGoodsDataInfo?) {
                        // Both the response and its data field must be non-null; otherwise
                        // getUpgradeSuccess is never called and the view gets no signal at all.
                        if (response != null) {
                            response.data?.let {
                                view.getUpgradeSuccess(it)
                            }
                        }
                    }
                })
    }
}
