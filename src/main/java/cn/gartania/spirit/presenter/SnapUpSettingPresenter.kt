/*
 * Backs the snap-up settings screen: it loads a product's settings, a strategy's detail, an
 * official-account URL, and the channel and time lists. It also sends the floating clock switch
 * and the clockwise choice to the server. Every method turns its argument into a parameter map,
 * subscribes the apiHelper call through RxJavaHelper, and answers the SnapUpSettingView from
 * onSuccess. The last two methods send and forget, with empty success handlers.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BaseBean
import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.ChannelAndTimeDataInfo
import cn.gartania.spirit.bean.SnapUpSettingInfo
import cn.gartania.spirit.bean.StrategyDetailBean
import cn.gartania.spirit.bean.WechatUrlBean
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.ChannelIdParam
import cn.gartania.spirit.request.ClockSwitchStatusParam
import cn.gartania.spirit.request.ClockwiseParam
import cn.gartania.spirit.request.ProductIdParam
import cn.gartania.spirit.request.TypeIdParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.SnapUpSettingView

/**
 * 抢筹设置
 */
class SnapUpSettingPresenter(view: SnapUpSettingView) : BasePresenter<SnapUpSettingView?>(view) {
    /**
     * 获取设置
     */
    fun getSnapUpSetting(productId: Int) {
        val params = CommonUtils.getMapParams(
            ProductIdParam(
                productId
            )
        )
        // The callback gets the view's context through a safe call, so a null view passes null
        // here instead of throwing; the success path still uses view!!.
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper.getSnapUpSettingData(params), object : DataCallback<SnapUpSettingInfo?>(
                view?.getViewContext()
            ) {
            override fun onSuccess(response: SnapUpSettingInfo?) {
                if (null != response) {
                    val data = response.data
                    if (null != data) {
                        view!!.getSnapUpSettingSuccess(data)
                    }
                }
            }
        })
    }

    /**
     * 获取策略详情
     */
    fun getStrategy(id: Long) {
        // The Long id is narrowed with toInt(), which keeps only the low 32 bits: an id of
        // 4294967297 arrives as 1. The strategy is requested with a ChannelIdParam wrapping that
        // narrowed id.
        val params = CommonUtils.getMapParams(
            ChannelIdParam(
                id.toInt()
            )
        )
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper
                .getStrategyDetail(params),
            object : DataCallback<StrategyDetailBean?>() {
            override fun onSuccess(response: StrategyDetailBean?) {
                if (null != response) {
                    val data = response.data
                    if (null != data) {
                        if (null != view) {
                            view!!.getStrategyDetail(data)
                        }
                    }
                }
            }
        })
    }

    /**
     * 公众号地址
     */
    fun obtainWechatUrl(id: Int) {
        val params = CommonUtils.getMapParams(
            TypeIdParam(
                id
            )
        )
        // The whole WechatUrlBean reaches the view, not just its data, so the view must cope with
        // a missing data field itself.
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper
                .getWechatUrl(params),
            object : DataCallback<WechatUrlBean?>() {
            override fun onSuccess(response: WechatUrlBean?) {
                if (null != response) {
                    if (null != view) {
                        view!!.getWechatUrlSuccess(response)
                    }
                }
            }
        })
    }

    /**
     * 获取渠道和时间
     */
    fun obtainChannelAndTimeList(channel_id: Int) {
        val params = CommonUtils.getMapParams(
            ChannelIdParam(
                channel_id
            )
        )
        // channel_id selects which channels and times come back; a reply without data is ignored.
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper
                .getChannelAndTime(params),
            object : DataCallback<ChannelAndTimeDataInfo?>() {
            override fun onSuccess(response: ChannelAndTimeDataInfo?) {
                if (null != response) {
                    val data = response.data
                    if (null != data) {
                        view!!.getChannelAndTimeSuccess(data)
                    }
                }
            }
        })
    }

    /**
     * 获取悬浮时钟开关状态
     */
    fun obtainClockSwitchStatus(status: Int) {
        val params = CommonUtils.getMapParams(
            ClockSwitchStatusParam(
                status
            )
        )
        // The result is dropped: the empty onSuccess gives the view no confirmation, and failures
        // go only to DataCallback's own handling.
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper
                .getSuspensionClockSwitchStatus(params),
            object : DataCallback<BaseBean?>() {
            override fun onSuccess(response: BaseBean?) {
            }
        })
    }

    /**
     * 保存顺时逆时状态
     */
    fun saveClockwiseState(is_asc: String) {
        // is_asc travels as a String inside ClockwiseParam; as with the switch status, the reply
        // is ignored.
        val params = CommonUtils.getMapParams(
            ClockwiseParam(
                is_asc
            )
        )
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper
                .getSuspensionClockSwitchStatus(params),
            object : DataCallback<BaseBean?>() {
            override fun onSuccess(response: BaseBean?) {
            }
        })
    }
}
