/*
 * Sends four independent requests and reports each success to ProgramProductView. They check
 * whether the user monitors a channel, follow an id, unfollow an id and fetch a WeChat URL. Each
 * method builds a request parameter and maps it with CommonUtils.getMapParams. It then subscribes
 * through RxJavaHelper to the matching apiHelper call. A DataCallback that overrides only
 * onSuccess forwards the outcome to the view. The methods share no state and need no particular
 * call order.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BaseBean
import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.MonitorChannelBean
import cn.gartania.spirit.bean.WechatUrlBean
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.ChannelIdParam
import cn.gartania.spirit.request.IdParam
import cn.gartania.spirit.request.TypeIdParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.ProgramProductView

class ProgramProductPresenter(view: ProgramProductView) : BasePresenter<ProgramProductView>(view) {

    /**
     * The channelId is sent as channel_id. A null MonitorChannelBean is dropped, so
     * obtainIsMonitorChannelSuccess only receives a non-null bean from here.
     */
    fun obtainUserIsMonitorChannel(channelId: Int) {
        val param = ChannelIdParam()
        param.channel_id = channelId
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.obtainUserIsMonitorChannel(CommonUtils.getMapParams(param) as Map<String, Any>),
                object : DataCallback<MonitorChannelBean>() {
                    override fun onSuccess(response: MonitorChannelBean?) {
                        response?.let {
                            view.obtainIsMonitorChannelSuccess(it)
                        }
                    }

                })
    }

    /**
     * The BaseBean body is ignored. Any successful response triggers the view's no-argument
     * setWatch, whatever it contains.
     */
    fun setWatch(id: Long) {
        val param = IdParam()
        param.id = id
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.setWatch(CommonUtils.getMapParams(param)),
                object : DataCallback<BaseBean>() {
                    override fun onSuccess(response: BaseBean?) {
                        view?.setWatch()
                    }
                })
    }

    /**
     * This mirrors setWatch with the same IdParam shape. Success calls cancelWatch on the view
     * without inspecting the BaseBean.
     */
    fun cancelWatch(id: Long) {
        val param = IdParam()
        param.id = id
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.cancelWatch(CommonUtils.getMapParams(param)),
                object : DataCallback<BaseBean>() {
                    override fun onSuccess(response: BaseBean?) {
                        view?.cancelWatch()
                    }
                })
    }

    /**
     * Unlike the other methods, the Int id goes through TypeIdParam's constructor. A null
     * WechatUrlBean is dropped before getWechatUrlSuccess.
     */
    fun obtainWechatUrl(id: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getWechatUrl(CommonUtils.getMapParams(TypeIdParam(id))),
                object : DataCallback<WechatUrlBean>() {
                    override fun onSuccess(response: WechatUrlBean?) {
                        response?.let {
                            view?.getWechatUrlSuccess(it)
                        }
                    }
                })
    }
}
