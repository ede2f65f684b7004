/*
 * Performs account and app-level actions for the settings screen: deleting the account, logging
 * out, and fetching app version info for a distribution channel. Each call sends a map built from
 * a request object through RxJavaHelper and reports to the SettingView from onSuccess.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BaseBean
import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.AndroidAppUrlInfoData
import cn.gartania.spirit.bean.LogoffBean
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.BaseParam
import cn.gartania.spirit.request.ChannelNameParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.SettingView

/**
 * 设置
 */

class SettingPresenter(view: SettingView) : BasePresenter<SettingView?>(view) {
    /**
     * 注销账户
     */
    fun logoff() {
        val params = CommonUtils.getMapParams(
            BaseParam()
        )
        // The raw LogoffBean is passed on, possibly null, so the view decides what the reply
        // means; the callback is skipped if the view has been cleared.
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper
                .logoffAccountNumber(params),
            object : DataCallback<LogoffBean?>() {
            override fun onSuccess(response: LogoffBean?) {
                if (null != view) {
                    view!!.logoffSuccess(response)
                }
            }
        })
    }

    /**
     * 退出登陆
     */
    fun logout() {
        val params = CommonUtils.getMapParams(
            BaseParam()
        )
        // Logout ignores the reply body; any success reaches view.logout(), unless the view is
        // null by then.
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper
                .logout(params),
            object : DataCallback<BaseBean?>() {
            override fun onSuccess(response: BaseBean?) {
                if (null != view) {
                    view!!.logout()
                }
            }
        })
    }

    /**
     * 获取应用版本信息
     */
    fun obtainAppVersion(channel: String) {
        val params = CommonUtils.getMapParams(
            ChannelNameParam(
                channel
            )
        )
        // channel selects which app release info the server returns; the view hears back only when
        // both the response and its data are present.
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper
                .getAppUrl(params),
            object : DataCallback<AndroidAppUrlInfoData?>() {
            override fun onSuccess(response: AndroidAppUrlInfoData?) {
                if (null != response) {
                    val data = response.data
                    if (null != data) {
                        view!!.getAppVersionInfoSuccess(data)
                    }
                }
            }
        })
    }
}
