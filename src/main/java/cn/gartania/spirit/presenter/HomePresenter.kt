/*
 * Loads the data for the home screen and handles subscription checks. Every method sends common or
 * single-value parameters through CommonUtils.getMapParams and toSubscribe, then calls one
 * HomeView method on success. The methods are independent and keep no state, so they can run in
 * any order or at the same time.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BaseBean
import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.AndroidAppUrlInfoData
import cn.gartania.spirit.bean.NewHomeIndexData
import cn.gartania.spirit.bean.UpdateInfoBean
import cn.gartania.spirit.bean.WelfareInfo
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.BaseParam
import cn.gartania.spirit.request.ChannelNameParam
import cn.gartania.spirit.request.PushWelfareParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.HomeView

class HomePresenter(view: HomeView) : BasePresenter<HomeView>(view) {


    /**
     *@ 首页页面 - 显示页面信息
     */
    fun getHomeIndexData() {
        // Sends only the common BaseParam fields. The index data reaches getHomeIndexData only
        // when the response and its data are both non-null.
        RxJavaHelper.getInstance().apply {
            toSubscribe(
                RetrofitHelper.getInstance().apiHelper.getHomeIndexData(
                    CommonUtils.getMapParams(BaseParam())
                ), object : DataCallback<NewHomeIndexData>() {

                    override fun onSuccess(response: NewHomeIndexData?) {
                        response?.data?.let {
                            view?.getHomeIndexData(it)
                        }
                    }
                })
        }
    }


    /**
     *@ 新人专享
     */
    fun obtainWelfare(isPush: Int) {
        // isPush is forwarded unchanged inside PushWelfareParam. The presenter itself does not
        // check which values are allowed.
        RxJavaHelper.getInstance().apply {
            toSubscribe(
                RetrofitHelper.getInstance().apiHelper.getWelfare(
                    CommonUtils.getMapParams(PushWelfareParam(isPush))
                ), object : DataCallback<WelfareInfo>() {

                    override fun onSuccess(response: WelfareInfo?) {
                        response?.data?.let {
                            (view as HomeView).getWelfareData(it)
                        }
                    }
                })
        }
    }

    /**
     *@ 获取APP下载链接
     */
    fun obtainAppDownloadUrl(channel: String) {
        // The channel string goes into ChannelNameParam as given. A null data payload means
        // getAppDownloadUrlDataSuccess is not called.
        RxJavaHelper.getInstance().apply {
            toSubscribe(
                RetrofitHelper.getInstance().apiHelper.getAppUrl(
                    CommonUtils.getMapParams(ChannelNameParam(channel))
                ), object : DataCallback<AndroidAppUrlInfoData>() {

                    override fun onSuccess(response: AndroidAppUrlInfoData?) {
                        response?.data?.let {
                            (view as HomeView).getAppDownloadUrlDataSuccess(it)
                        }
                    }
                })
        }
    }

    /*
    * 判断订阅是否过期
    * */
    fun isSubscriberDisableDialog() {
        // Calls the same updateUserInfo endpoint as ExtractGoodsPresenter.updateUserInfo, but
        // hands the whole response to subscriberDisable. Whether the subscription has lapsed is
        // decided there, not here.
        RxJavaHelper.getInstance().apply {
            toSubscribe(
                RetrofitHelper.getInstance().apiHelper.updateUserInfo(
                    CommonUtils.getMapParams(BaseParam())
                ), object : DataCallback<UpdateInfoBean>() {
                    override fun onSuccess(response: UpdateInfoBean?) {
                        if (response != null) {
                            (view as HomeView).subscriberDisable(response)
                        }
                    }
                })
        }
    }

    fun resetAllSubscriber() {
        RxJavaHelper.getInstance().apply {
            toSubscribe(
                RetrofitHelper.getInstance().apiHelper.resetSubcriber(
                    CommonUtils.getMapParams(BaseParam())
                ), object : DataCallback<BaseBean>() {
                    // The response is not read. resetAllSubscriber is called on the view whenever
                    // onSuccess runs, even if the body is null.
                    override fun onSuccess(response: BaseBean?) {
                        (view as HomeView).resetAllSubscriber()
                    }
                })
        }
    }

}
