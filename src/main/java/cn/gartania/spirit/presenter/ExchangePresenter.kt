/*
 * Sends the requests behind the exchange screen: one loads product details for a string of ids,
 * and one performs the ChaoCoins exchange for those same ids. Both methods take the same path.
 * They wrap the ids in IdsParam, turn that into a map with CommonUtils.getMapParams, and pass the
 * Retrofit call to toSubscribe. The data payload of a successful response then goes to the
 * matching ExchangeView callback.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.ExchangeAndExtractInfo
import cn.gartania.spirit.bean.ExchangeChaoCoinsInfo
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.IdsParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.ExchangeView

class ExchangePresenter(view: ExchangeView) : BasePresenter<ExchangeView>(view) {


    /**
     *@ 显示页面 - 商品信息
     */
    fun obtainExchangeWineInfo(ids: String) {
        RxJavaHelper.getInstance().apply {
            toSubscribe(
                RetrofitHelper.getInstance().apiHelper.getExchangeAndExtractInfo(
                    CommonUtils.getMapParams(IdsParam(ids))
                ), object : DataCallback<ExchangeAndExtractInfo>() {

                    // Only a response with non-null data reaches the view. If the response or its
                    // data is null, getExchangeWineInfoSuccess is not called.
                    override fun onSuccess(response: ExchangeAndExtractInfo?) {
                        response?.data?.let {
                            view?.getExchangeWineInfoSuccess(it)
                        }
                    }
                })
        }
    }


    /**
     *@ 兑换超币商品
     */
    fun exchangeChaoCoins(ids: String) {
        RxJavaHelper.getInstance().apply {
            toSubscribe(
                RetrofitHelper.getInstance().apiHelper.getExchangeChaoCoins(
                    CommonUtils.getMapParams(IdsParam(ids))
                ), object : DataCallback<ExchangeChaoCoinsInfo>() {

                    // Same rule as above: getExchangeChaoCoinsSuccess runs only when the response
                    // and its data are both non-null.
                    override fun onSuccess(response: ExchangeChaoCoinsInfo?) {
                        response?.data?.let {
                            view?.getExchangeChaoCoinsSuccess(it)
                        }
                    }
                })
        }
    }
}
