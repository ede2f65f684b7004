/*
 * Gathers what the blind box detail view asks for: box info, instruction texts, draw
 * probabilities, drawable products, coupon price and welfare data. Each method builds one
 * parameter object, flattens it with CommonUtils.getMapParams, subscribes through RxJavaHelper and
 * routes the result to one view method from onSuccess. The methods share no state and may run in
 * any order. All use RetrofitHelper's api except the coupon price, which uses
 * ShopRetrofitHelper's. Only obtainBlindBoxData can hand DataCallback a context; the rest build it
 * with no argument.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.BlindBoxCouponPrice
import cn.gartania.spirit.bean.BlindBoxInfoData
import cn.gartania.spirit.bean.BlindBoxProductBean
import cn.gartania.spirit.bean.PlayInstructionsBean
import cn.gartania.spirit.bean.ProbabilityBean
import cn.gartania.spirit.bean.WelfareInfo
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.http.ShopRetrofitHelper
import cn.gartania.spirit.request.BaseParam
import cn.gartania.spirit.request.KeyParam
import cn.gartania.spirit.request.LevelIdParam
import cn.gartania.spirit.request.PushWelfareParam
import cn.gartania.spirit.request.StandardIdParam
import cn.gartania.spirit.request.TypeParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.BlindBoxDetailView

class BlindBoxDetailPresenter(view: BlindBoxDetailView) : BasePresenter<BlindBoxDetailView>(view) {

    /**
     * 获取盲盒列表数据
     */
    fun obtainBlindBoxData(isLoading: Boolean) {
        // isLoading picks the DataCallback argument: true passes the view's context and false
        // passes null. The same request can thus be made either way.
        RxJavaHelper.getInstance().toSubscribe(
                RetrofitHelper.getInstance().apiHelper.getBlindBoxInfo(CommonUtils.getMapParams(BaseParam())),
                object : DataCallback<BlindBoxInfoData>(if (isLoading) view.viewContext else null) {
                    // getBlindBoxInfoSuccess is reached only when both the response and its data
                    // are non-null.
                    override fun onSuccess(response: BlindBoxInfoData?) {
                        if (response != null) {
                            response.data?.let { view.getBlindBoxInfoSuccess(it) }
                        }
                    }
                }
        )
    }

    /**
     * 获取抽奖说明
     */
    fun obtainProbabilityInstructions(key: String) {
        // Uses the same getPlayInstruction endpoint and KeyParam as obtainPlayInstructions. Only
        // the view method receiving the whole bean differs, so the key decides which text comes
        // back.
        RxJavaHelper.getInstance().toSubscribe(
                RetrofitHelper.getInstance().apiHelper.getPlayInstruction(CommonUtils.getMapParams(KeyParam(key))),
                object : DataCallback<PlayInstructionsBean>() {
                    override fun onSuccess(response: PlayInstructionsBean?) {
                        if (response != null) {
                            view.getProbabilityInstructionsSuccess(response)
                        }
                    }
                })
    }

    /**
     * 获取盲盒概率
     */
    fun obtainProbability(id:Int) {
        // The box id goes out in a StandardIdParam, and the full ProbabilityBean, not an inner
        // data field, reaches the view.
        RxJavaHelper.getInstance().toSubscribe(
                RetrofitHelper.getInstance().apiHelper.getProbability(CommonUtils.getMapParams(StandardIdParam(id))),
                object : DataCallback<ProbabilityBean>() {
                    override fun onSuccess(response: ProbabilityBean?) {
                        if (response != null) {
                            view.getProbabilitySuccess(response)
                        }
                    }
                })
    }

    /**
     * 获取盲盒可抽取商品
     */
    fun obtainProduct(id:Int, levelId: Int) {
        // Needs both the box id and a level id, packed together into a LevelIdParam. A null
        // response is skipped without notice.
        RxJavaHelper.getInstance().toSubscribe(
                RetrofitHelper.getInstance().apiHelper.getBlindBoxProduct(CommonUtils.getMapParams(LevelIdParam(id, levelId))),
                object : DataCallback<BlindBoxProductBean>() {
                    override fun onSuccess(response: BlindBoxProductBean?) {
                        if (response != null) {
                            view.getProductSuccess(response)
                        }
                    }
                })
    }

    /**
     * 获取盲盒券价格
     */
    fun obtainBoxCouponPrice() {
        // The type is fixed at 1 here, so callers cannot choose it, and the view gets only the
        // unwrapped data.
        RxJavaHelper.getInstance().toSubscribe(
                ShopRetrofitHelper.getInstance().apiHelper.getBoxCouponPrice(CommonUtils.getMapParams(TypeParam(1))),
                object : DataCallback<BlindBoxCouponPrice>() {
                    override fun onSuccess(response: BlindBoxCouponPrice?) {
                        if (response != null) {
                            response.data?.let { view.getBoxCouponPrice(it) }
                        }
                    }
                })
    }

    /**
     * Delivers the whole bean to getPlayInstructionsSuccess. Callers choose between this and
     * obtainProbabilityInstructions by which view method should receive the text.
     */
    fun obtainPlayInstructions(key: String) {
        RxJavaHelper.getInstance().toSubscribe(
                RetrofitHelper.getInstance().apiHelper.getPlayInstruction(CommonUtils.getMapParams(KeyParam(key))),
                object : DataCallback<PlayInstructionsBean>() {
                    override fun onSuccess(response: PlayInstructionsBean?) {
                        if (response != null) {
                            view.getPlayInstructionsSuccess(response)
                        }
                    }
                })
    }

    /**
     * isPush is sent unchanged in a PushWelfareParam, and getWelfareData sees only non-null data.
     */
    fun obtainWelfare(isPush: Int) {
        RxJavaHelper.getInstance().toSubscribe(
                RetrofitHelper.getInstance().apiHelper.getWelfare(CommonUtils.getMapParams(PushWelfareParam(isPush))),
                object : DataCallback<WelfareInfo>() {
                    override fun onSuccess(response: WelfareInfo?) {
                        if (response != null) {
                            response.data?.let { view.getWelfareData(it) }
                        }
                    }
                })
    }
}
