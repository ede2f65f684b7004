/*
 * Loads seckill product pages and toggles product subscriptions for the SecKillView. Both methods
 * build a parameter map, subscribe the matching apiHelper call through RxJavaHelper, and call the
 * view only from onSuccess when the reply carries data.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.SecKillInfo
import cn.gartania.spirit.bean.SubscribeNumInfo
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.PageStateParam
import cn.gartania.spirit.request.SubscribeParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.SecKillView

/**
 * 秒杀
 */
class SecKillPresenter(view: SecKillView) : BasePresenter<SecKillView?>(view) {

    /**
     * 秒杀商品
     */
    fun getSecKillProductList(page: Int, type: Int) {
        val params = CommonUtils.getMapParams(
            PageStateParam(
                page,
                type
            )
        )
        // page and type travel together in PageStateParam; a reply without data leaves the view
        // unchanged.
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper
                .getSecKillProductList(params),
            object : DataCallback<SecKillInfo?>() {
            override fun onSuccess(response: SecKillInfo?) {
                if (null != response) {
                    val data = response.data
                    if (null != data) {
                        view!!.getSecKillProductList(data)
                    }
                }
            }
        })
    }

    /**
     * 设置订阅
     */
    fun setSubscriber(type: String, product_warehouse_id: String, channel_id: String) {
        val params = CommonUtils.getMapParams(
            SubscribeParam(
                type,
                product_warehouse_id,
                channel_id
            )
        )
        // One request serves both subscribing and cancelling. This callback is built with the
        // view's context, read through view!! at call time, so the view must be attached when
        // setSubscriber runs.
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper
                .setSubscribe(params),
            object : DataCallback<SubscribeNumInfo?>(
                view!!.getViewContext()
            ) {
            override fun onSuccess(response: SubscribeNumInfo?) {
                if (null != response) {
                    val data = response.data
                    if (null != data) {
                        // Only the exact string "1" counts as subscribing; any other value, such
                        // as "0" or "2", is reported as a cancellation with the same data.
                        if (type == "1") {
                            view!!.setSubscribeSuccess(data)
                        } else {
                            view!!.cancelSubscribeSuccess(data)
                        }
                    }
                }
            }
        })
    }
}
