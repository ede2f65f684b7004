/*
 * Loads two things for ProductDetailView: the detail of one goods item by id, and instruction text
 * by key. The two requests are independent and may be started in any order. Each calls its own
 * view method only when the response body is non-null.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.PlayInstructionsBean
import cn.gartania.spirit.bean.WineDetailInfo
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.GoodsIdParam
import cn.gartania.spirit.request.KeyParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.ProductDetailView

class ProductDetailPresenter(view: ProductDetailView) : BasePresenter<ProductDetailView>(view) {
    //获取奖品详情的数据
    fun obtainBlindBoxData(id: Int) {
        // The Int id is wrapped in GoodsIdParam and sent to getProductDetailInfo; the whole
        // WineDetailInfo, not an inner field, goes to the view.
        RxJavaHelper.getInstance()
            .toSubscribe(RetrofitHelper.getInstance().apiHelper.getProductDetailInfo(
                CommonUtils.getMapParams(GoodsIdParam(id))) ,
                object : DataCallback<WineDetailInfo>() {
                    override fun onSuccess(response: WineDetailInfo?) {
                        if (response != null) {
                            view.getProductDetailSuccess(response)
                        }
                    }

                })
    }

    //获取开启玩法说明
    fun obtainPlayInstructions(key: String) {
        // This uses the same endpoint and null check as
        // PlayInstructionsPresenter.obtainPlayInstructions.
        RxJavaHelper.getInstance()
            .toSubscribe(RetrofitHelper.getInstance().apiHelper.getPlayInstruction(
                CommonUtils.getMapParams(KeyParam(key))) ,
                object : DataCallback<PlayInstructionsBean>() {
                    override fun onSuccess(response: PlayInstructionsBean?) {
                        if (response != null) {
                            view.getPlayInstructionsSuccess(response)
                        }
                    }

                })
    }





}
