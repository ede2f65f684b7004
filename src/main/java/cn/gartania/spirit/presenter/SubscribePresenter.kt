/*
 * Fetches a page of subscribed products, changes a subscription, and reads or writes the user's
 * push-time settings for a warehouse. Each method wraps its arguments in a request param, flattens
 * them with CommonUtils.getMapParams and subscribes through RxJavaHelper with a DataCallback that
 * overrides only onSuccess. The two read methods call the view only when both response and data
 * are non-null. The two write methods hand view.getViewContext() to the callback, while the reads
 * construct it with no arguments.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BaseBean
import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.SettingPushTime
import cn.gartania.spirit.bean.SubscribeInfo
import cn.gartania.spirit.bean.SubscribeNumInfo
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.PageParam
import cn.gartania.spirit.request.PushTimeParam
import cn.gartania.spirit.request.SubscribeParam
import cn.gartania.spirit.request.WarehouseIdParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.SubscribeView


class SubscribePresenter(view: SubscribeView) : BasePresenter<SubscribeView>(view) {

    fun getSubscribeProductList(page: Int) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.getSubscribeProductList(CommonUtils.getMapParams(PageParam(page))), object : DataCallback<SubscribeInfo>() {
                    override fun onSuccess(response: SubscribeInfo?) {
                        response?.data?.let {
                            view.getSubscribeProductList(it)
                        }
                    }

                })
    }

    /**
     * Sends SubscribeParam with the fixed first argument "2" plus both ids; a non-null data
     * payload is reported through view.cancelSubscribeSuccess, the only view hook this method
     * calls.
     */
    fun setSubscriber(product_warehouse_id: String, channel_id: String) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.setSubscribe(CommonUtils.getMapParams(SubscribeParam("2", product_warehouse_id, channel_id))), object : DataCallback<SubscribeNumInfo>(view.getViewContext()) {
                    override fun onSuccess(response: SubscribeNumInfo?) {
                        response?.data?.let {
                            view.cancelSubscribeSuccess(it)
                        }
                    }

                })
    }

    /**
     * The five ints reach PushTimeParam positionally in the same order, so swapping two arguments
     * at a call site still compiles but sends the wrong values; success ignores the body and only
     * calls setTimeSuccess.
     */
    fun setUserTime(warehouse_id: Int, subscribe_advance_push_time: Int, buy_advance_push_time: Int, subscribe_advance_push_all: Int, buy_advance_push_all: Int) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.setUserPushTime(CommonUtils.getMapParams(PushTimeParam(warehouse_id, subscribe_advance_push_time, buy_advance_push_time, subscribe_advance_push_all, buy_advance_push_all))), object : DataCallback<BaseBean>(view.getViewContext()) {
                    override fun onSuccess(response: BaseBean?) {
                        view.setTimeSuccess()
                    }

                })
    }

    /**
     * Reads back what setUserTime stored for the same warehouse_id; when the server returns no
     * data the view is left untouched rather than given null.
     */
    fun getUserSettingTime(warehouse_id: Int) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.getUserSettingPushTime(CommonUtils.getMapParams(WarehouseIdParam(warehouse_id))), object : DataCallback<SettingPushTime>() {
                    override fun onSuccess(response: SettingPushTime?) {

                        response?.data?.let {
                            view.getSettingTime(it)
                        }
                    }

                })
    }

}
