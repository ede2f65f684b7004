/*
 * Sends three account-related updates for the main screen through RetrofitHelper and RxJavaHelper:
 * registering the push client id, updating a see time, and recording the token. Only the see-time
 * update reports back, through MainView.updateTimeSuccess; the other two ignore their responses.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BaseBean
import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.DataNullBean
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.BaseParam
import cn.gartania.spirit.request.PushIdParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.MainView

class MainPresenter(view: MainView) : BasePresenter<MainView>(view) {

    /**
     * Pairs the user id with the push client id read from UserConfig; a null uid is sent as the
     * text "null", because toString on a null reference returns that string.
     */
    fun updatePushId(uid :String?) {

        RxJavaHelper.getInstance()
            .toSubscribe(RetrofitHelper.getInstance().apiHelper.updatePushId(
                CommonUtils.getMapParams(
                    PushIdParam(uid.toString(), UserConfig.getGTPushCid())
                )),object : DataCallback<DataNullBean>()  {
                    override fun onSuccess(response: DataNullBean?) {
                    }
                }
            )
    }


    fun updateLineReportSeeTime() {
        RxJavaHelper.getInstance()
            .toSubscribe(RetrofitHelper.getInstance().apiHelper.updateUserSeeTime(CommonUtils.getMapParams(BaseParam())),object : DataCallback<BaseBean>()  {
                // Called on any success, even when the response body is null.
                override fun onSuccess(response:BaseBean?) {
                    view.updateTimeSuccess()
                }
            })
    }

    //token记录
    fun tokenRecord() {
        RxJavaHelper.getInstance()
            .toSubscribe(RetrofitHelper.getInstance().apiHelper.tokenRecord(CommonUtils.getMapParams(BaseParam())),object : DataCallback<BaseBean>()  {
                override fun onSuccess(response:BaseBean?) {

                }
            })
    }
}
