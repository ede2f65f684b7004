/*
 * Loads the list of region subscriptions and adds or removes a city from monitoring. Both methods
 * send their parameters through CommonUtils.getMapParams and toSubscribe. On success they call one
 * IMouTaiMonitorView method. The list is not refreshed after a monitor change here, so the caller
 * must call obtainAreaSubscribeList again if it needs the updated list.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BaseBean
import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.IMouTaiSubscribeDataInfo
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.BaseParam
import cn.gartania.spirit.request.IMouTaiMonitorCity
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.IMouTaiMonitorView

class IMouTaiMonitorPresenter(monitorView: IMouTaiMonitorView) : BasePresenter<IMouTaiMonitorView>(monitorView) {

    //获取地区订阅列表
    fun obtainAreaSubscribeList() {
        RxJavaHelper.getInstance().apply {
            toSubscribe(
                RetrofitHelper.getInstance().apiHelper.getIMouTaiSubscribeAreaList(
                    CommonUtils.getMapParams(BaseParam())
                ), object : DataCallback<IMouTaiSubscribeDataInfo>() {

                    // Forwards only a non-null data payload. An empty body leaves
                    // getAreaSubscribeListSuccess uncalled.
                    override fun onSuccess(response: IMouTaiSubscribeDataInfo?) {
                        response?.data?.let {
                            (view).getAreaSubscribeListSuccess(it)
                        }
                    }
                })
        }
    }


    /**
     *@ 加入监控  取消监控
     */
    fun setMonitorCity(city_code: String, province_code: String, type: Int) {

        RxJavaHelper.getInstance().apply {
            toSubscribe(
                RetrofitHelper.getInstance().apiHelper.getIMouTaiMonitorCity(
                    CommonUtils.getMapParams(IMouTaiMonitorCity(city_code, province_code, type))
                ), object : DataCallback<BaseBean>() {

                    // As with shop blocking, the type passed in picks the callback. Type 1 calls
                    // setMonitorCity, and every other value calls setCancelMonitorCity, whatever
                    // the response body holds.
                    override fun onSuccess(response: BaseBean?) {
                        if (type == 1) {
                            (view as IMouTaiMonitorView).setMonitorCity()
                        } else {
                            (view as IMouTaiMonitorView).setCancelMonitorCity()
                        }
                    }
                })
        }
    }
}
