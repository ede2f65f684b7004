/*
 * Loads pages of channel data and blocks or unblocks shops. obtainIMouTaiHomeData sends the page
 * number and channel id and forwards the data payload to the view. setShieldShop sends a shop code
 * with a type and calls one of two view methods depending on that type. Nothing is cached between
 * calls, so paging state lives with the caller.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BaseBean
import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.IMouTaiDataInfo
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.IMouTaiHomeParam
import cn.gartania.spirit.request.IMouTaiMonitorShop
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.IMouTaiChannelView

class IMouTaiChannelPresenter(view: IMouTaiChannelView) : BasePresenter<IMouTaiChannelView>(view) {


    //获取茅台首页数据
    fun obtainIMouTaiHomeData(page: Int, channel_id: Int) {
        RxJavaHelper.getInstance().apply {
            toSubscribe(
                RetrofitHelper.getInstance().apiHelper.getIMouTaiIndex(
                    CommonUtils.getMapParams(IMouTaiHomeParam(page, channel_id))
                ), object : DataCallback<IMouTaiDataInfo>(if (page == 1) view.viewContext else null) {

                    override fun onSuccess(response: IMouTaiDataInfo?) {
                        response?.data?.let {
                            (view).getIMouTaiHomeDataSuccess(it)
                        }
                    }
                })
        }
    }

    //加到 屏蔽店铺列表 或者 取消屏蔽
    fun setShieldShop(shop_code: String, type: Int) {
        RxJavaHelper.getInstance().apply {
            toSubscribe(
                RetrofitHelper.getInstance().apiHelper.getIMouTaiMonitorShop(
                    CommonUtils.getMapParams(IMouTaiMonitorShop(shop_code, type))
                ), object : DataCallback<BaseBean>() {

                    // The branch reads the type captured at call time, not the response. Type 1
                    // calls setShieldShop, and any other value, such as 0 or 2, calls
                    // setCancelShieldShop.
                    override fun onSuccess(response: BaseBean?) {
                        if (type == 1) {
                            (view as IMouTaiChannelView).setShieldShop()
                        } else {
                            (view as IMouTaiChannelView).setCancelShieldShop()
                        }
                    }
                })
        }
    }
}
