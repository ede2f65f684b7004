/*
 * Backs the special member channel screen with three independent requests: replenishment channel
 * detail, toggling channel monitoring, and fetching a WeChat URL by type id. Each one goes from a
 * param object to a CommonUtils.getMapParams map, then to an API observable and
 * RxJavaHelper.toSubscribe. Its onSuccess then forwards the result to MemberChannelSpecialView.
 * None of the callbacks here receives a view context, and only non-null results are forwarded.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.MemberChannelMonitorInfo
import cn.gartania.spirit.bean.ReplenishmentChannelDetailInfo
import cn.gartania.spirit.bean.WechatUrlBean
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.ChannelIdParam
import cn.gartania.spirit.request.MonitorParam
import cn.gartania.spirit.request.TypeIdParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.MemberChannelSpecialView

class MemberChannelSpecialPresenter(view: MemberChannelSpecialView) :
    BasePresenter<MemberChannelSpecialView>(view) {
    /**
     * Loads replenishment detail for a channel id and forwards only the data field. The result is
     * dropped when either the response or its data is null.
     */
    fun obtainReplenishmentChannelDetail(channelId: Int) {
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper.getReplenishmentChannelDetailData(
                CommonUtils.getMapParams(ChannelIdParam(channelId))
            ), object : DataCallback<ReplenishmentChannelDetailInfo>() {
                override fun onSuccess(response: ReplenishmentChannelDetailInfo?) {
                    response?.let {
                        response.data?.let {
                            view.obtainReplenishmentChannelDetail(response.data!!)
                        }
                    }
                }

            })
    }

    /**
     * Follows the same rule as the monitor toggle in the other presenters: "1" means set and any
     * other type means cancel. Here the DataCallback is built with no context.
     */
    fun setMemberChannelMonitor(type: String, channel_id: String) {
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper.setMemberChannelMonitor(
                CommonUtils.getMapParams(
                    MonitorParam(
                        type, channel_id = channel_id
                    )
                )
            ), object : DataCallback<MemberChannelMonitorInfo>() {
                override fun onSuccess(response: MemberChannelMonitorInfo?) {
                    response?.let {
                        response.data?.let {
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
     * Unlike the other calls, this forwards the whole WechatUrlBean rather than a data field, so
     * any null fields inside it reach the view as they are.
     */
    fun obtainWechatUrl(id: Int) {
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper.getWechatUrl(
                CommonUtils.getMapParams(
                    TypeIdParam(id)
                )
            ), object : DataCallback<WechatUrlBean>() {
                override fun onSuccess(response: WechatUrlBean?) {
                    response?.let {
                        view?.getWechatUrlSuccess(response)
                    }
                }

            })
    }
}
