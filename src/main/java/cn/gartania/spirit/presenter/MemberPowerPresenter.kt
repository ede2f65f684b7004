/*
 * Serves the member power screen: it loads the member channel list using only the common base
 * parameters, and it toggles monitoring of a channel. Both calls go through
 * CommonUtils.getMapParams and RxJavaHelper.toSubscribe. Results reach MemberPowerView only from
 * onSuccess, and only when the response and its data are both non-null.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.MemberChannelInfo
import cn.gartania.spirit.bean.MemberChannelMonitorInfo
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.BaseParam
import cn.gartania.spirit.request.MonitorParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.MemberPowerView

class MemberPowerPresenter(view: MemberPowerView) : BasePresenter<MemberPowerView>(view) {
    /**
     * BaseParam carries no caller input, so every call sends the same request. The callback has no
     * context argument.
     */
    fun getMemberChannelList() {
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper.getMemberChannelList(
                CommonUtils.getMapParams(BaseParam())
            ), object : DataCallback<MemberChannelInfo>() {
                override fun onSuccess(response: MemberChannelInfo?) {
                    response?.let {
                        response.data?.let {
                            view.getMemberChannelList(response.data!!)
                        }
                    }
                }

            })
    }

    /**
     * Type "1" calls setMemberChannelMonitor and anything else calls cancelMemberChannelMonitor.
     * This variant passes the view's context to DataCallback.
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
}
