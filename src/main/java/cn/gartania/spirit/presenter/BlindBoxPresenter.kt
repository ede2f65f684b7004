/*
 * Presenter for the blind-box main screen that fetches box info, play rules, welfare data and
 * billboard state, each as its own request. Each method flattens a param object into a map, calls
 * RetrofitHelper (ShopRetrofitHelper for the billboard), subscribes through RxJavaHelper, and
 * forwards non-null results to BlindBoxView. None of the requests depend on each other.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.BillboardStateDataInfo
import cn.gartania.spirit.bean.BlindBoxInfoData
import cn.gartania.spirit.bean.PlayInstructionsBean
import cn.gartania.spirit.bean.WelfareInfo
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.http.ShopRetrofitHelper
import cn.gartania.spirit.request.BaseParam
import cn.gartania.spirit.request.KeyParam
import cn.gartania.spirit.request.PushWelfareParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.BlindBoxView

/**
 * Describe: 盲盒
 */
class BlindBoxPresenter(view: BlindBoxView) : BasePresenter<BlindBoxView>(view) {

    /**
     * 获取盲盒信息
     */
    fun obtainBlindBoxData(isLoading: Boolean) {
        RxJavaHelper.getInstance().toSubscribe(
                RetrofitHelper.getInstance().getApiHelper()
                        .getBlindBoxInfo(CommonUtils.getMapParams(BaseParam())),
                object : DataCallback<BlindBoxInfoData>(if (isLoading) view.getViewContext() else null) {
                    override fun onSuccess(response: BlindBoxInfoData?) {
                        // Only a non-null data field reaches getBlindBoxInfoSuccess. A response
                        // without data produces no view call.
                        response?.data?.let {
                            (view as BlindBoxView).getBlindBoxInfoSuccess(it)
                        }
                    }
                })
    }

    /**
     * 查询游戏规则
     */
    fun obtainPlayInstructions(key: String) {
        // This repeats the play-instruction request in BlindBoxOrderPayPresenter and forwards the
        // whole response.
        RxJavaHelper.getInstance().toSubscribe(
                RetrofitHelper.getInstance().getApiHelper()
                        .getPlayInstruction(CommonUtils.getMapParams(KeyParam(key))),
                object : DataCallback<PlayInstructionsBean>() {
                    override fun onSuccess(response: PlayInstructionsBean?) {
                        response?.let {
                            (view as BlindBoxView).getPlayInstructionsSuccess(it)
                        }
                    }
                })
    }

    /**
     * 福利大放送
     */
    fun obtainWelfare(isPush: Int) {
        // isPush is passed through untouched in PushWelfareParam. Only non-null data reaches
        // getWelfareData.
        RxJavaHelper.getInstance().toSubscribe(
                RetrofitHelper.getInstance().getApiHelper()
                        .getWelfare(CommonUtils.getMapParams(PushWelfareParam(isPush))),
                object : DataCallback<WelfareInfo>() {
                    override fun onSuccess(response: WelfareInfo?) {
                        response?.data?.let {
                            (view as BlindBoxView).getWelfareData(it)
                        }
                    }
                })
    }

    /**
     * Always builds its callback with the view context, unlike obtainBlindBoxData, which can pass
     * null.
     */
    fun obtainWeekOrDayBillboardState() {
        RxJavaHelper.getInstance().toSubscribe(
                ShopRetrofitHelper.getInstance().getApiHelper()
                        .getBillboardState(CommonUtils.getMapParams(BaseParam())),
                object : DataCallback<BillboardStateDataInfo>(view.getViewContext()) {
                    override fun onSuccess(response: BillboardStateDataInfo?) {
                        // A response with null data is ignored, so getBillboardStateSuccess only
                        // ever receives a value.
                        response?.data?.let {
                            (view as BlindBoxView).getBillboardStateSuccess(it)
                        }
                    }
                })
    }
}
