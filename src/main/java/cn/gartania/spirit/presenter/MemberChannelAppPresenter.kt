/*
 * Drives a member channel screen through three independent requests. Each method builds a request
 * object, flattens it with CommonUtils.getMapParams, and hands the API call plus a DataCallback to
 * RxJavaHelper.toSubscribe. In onSuccess, the unwrapped payload is pushed to the
 * MemberChannelAppView. Only onSuccess is overridden, so a failed call, a null response or null
 * data never reaches the view from here. No state is kept besides the view given to BasePresenter.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.MemberChannelDetailInfo
import cn.gartania.spirit.bean.MemberChannelMonitorInfo
import cn.gartania.spirit.bean.SubscribeNumInfo
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.ChannelIdParam
import cn.gartania.spirit.request.MonitorParam
import cn.gartania.spirit.request.SubscribeParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.MemberChannelAppView

class MemberChannelAppPresenter(view: MemberChannelAppView) : BasePresenter<MemberChannelAppView>(view) {

    /**
     * Fetches the detail for one channel id. The callback is built with the view's context, unlike
     * the one in setSubscriber below. If the response or its data is null, the call ends without
     * telling the view.
     */
    fun obtainMemberChannelDetailData(channelId: Int) {
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper.getMemberChannelDetailData(
                CommonUtils.getMapParams(ChannelIdParam(channelId))
            ), object : DataCallback<MemberChannelDetailInfo>(view.viewContext) {
                override fun onSuccess(response: MemberChannelDetailInfo?) {
                    response?.let {
                        response.data?.let {
                            // The data field is read again here; the surrounding let only ran
                            // because it was non-null.
                            view.getMemberChannelDetail(response.data!!)
                        }
                    }
                }

            })
    }

    /**
     * Turns monitoring on or off for a channel. Type "1" sends the returned data to
     * setMemberChannelMonitor, and any other string, such as "0" or "2", sends it to
     * cancelMemberChannelMonitor.
     */
    fun setMemberChannelMonitor(type: String, channel_id: String) {
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper.setMemberChannelMonitor(
                CommonUtils.getMapParams(
                    MonitorParam(
                        type, channel_id = channel_id
                    )
                )
            ), object : DataCallback<MemberChannelMonitorInfo>(view.viewContext) {
                override fun onSuccess(response: MemberChannelMonitorInfo?) {
                    response?.let {
                        response.data?.let {
                            // The branch is chosen from the captured type argument, not from
                            // anything in the response.
                            if (type == "1") {
                                view.setMemberChannelMonitor(response.data!!)
                            } else {
                                view.cancelMemberChannelMonitor(response.data!!)
                            }
                        }
                    }
                }

            })
    }

    /**
     * Uses the same set/cancel split as the monitor call, keyed on type "1", but the request
     * carries both product_warehouse_id and channel_id. This callback is built with no context
     * argument.
     */
    fun setSubscriber(type: String, product_warehouse_id: String, channel_id: String) {
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper.setSubscribe(
                CommonUtils.getMapParams(
                    SubscribeParam(
                        type, product_warehouse_id = product_warehouse_id, channel_id = channel_id
                    )
                )
            ), object : DataCallback<SubscribeNumInfo>() {
                override fun onSuccess(response: SubscribeNumInfo?) {
                    response?.let {
                        response.data?.let {
                            if (type == "1") {
                                view.setSubscribeSuccess(response.data!!)
                            } else {
                                view.cancelSubscribeSuccess(response.data!!)
                            }
                        }
                    }
                }

            })
    }
}
