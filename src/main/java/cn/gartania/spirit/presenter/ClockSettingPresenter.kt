/*
 * Presenter for timer settings that loads the channel and time options, loads the user's saved
 * record, and saves a new selection. Each method flattens a param object into a map, calls
 * RetrofitHelper's API through RxJavaHelper, and forwards results to ClockSettingView.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BaseBean
import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.ChannelAndTimeDataInfo
import cn.gartania.spirit.bean.ClockSettingInfo
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.BaseParam
import cn.gartania.spirit.request.ClockSettingParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.ClockSettingView

/**
 * Describe: 计时器设置
 */
class ClockSettingPresenter(view: ClockSettingView) : BasePresenter<ClockSettingView>(view) {

    /**
     * 获取计时器频道和时间列表
     */
    fun obtainChannelAndTimeList() {
        // Only this loading request builds its callback with the view context, and only a non-null
        // data field reaches the view.
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().getApiHelper()
                .getChannelAndTime(CommonUtils.getMapParams(BaseParam())),
            object : DataCallback<ChannelAndTimeDataInfo>(view.getViewContext()) {
                override fun onSuccess(response: ChannelAndTimeDataInfo?) {
                    response?.data?.let {
                        (view as ClockSettingView).getChannelAndTimeSuccess(it)
                    }
                }
            })
    }

    /**
     * 保存用户的选择
     */
    fun saveUserSelect(channelId: String, delayTime: String, aheadTime: String, styleTime: String) {
        // The four string choices are sent through the same getSuspensionClockSwitchStatus
        // endpoint that ClockStylePresenter uses. Only the param object differs: ClockSettingParam
        // here, KindParam there.
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().getApiHelper()
                .getSuspensionClockSwitchStatus(
                    CommonUtils.getMapParams(
                        ClockSettingParam(
                            channelId, delayTime, aheadTime, styleTime
                        )
                    )
                ),
            object : DataCallback<BaseBean>() {
                // The body is never read, so any onSuccess, even with a null response, is reported
                // as a saved selection.
                override fun onSuccess(response: BaseBean?) {
                    (view as ClockSettingView).saveUserSelectSuccess()
                }
            })
    }

    /**
     * 获取用户选择数据
     */
    fun getUserUseRecord() {
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().getApiHelper()
                .getUserUseRecord(CommonUtils.getMapParams(BaseParam())),
            object : DataCallback<ClockSettingInfo>() {
                override fun onSuccess(response: ClockSettingInfo?) {
                    // A missing data field skips getUserUseRecordSuccess, leaving the view with no
                    // saved record to show.
                    response?.data?.let {
                        (view as ClockSettingView).getUserUseRecordSuccess(it)
                    }
                }
            })
    }

}
