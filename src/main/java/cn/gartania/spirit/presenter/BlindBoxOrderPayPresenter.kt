/*
 * Presenter for the blind-box pay screen that wraps seven independent server requests and reports
 * each success back to the BlindBoxOrderPayView it was built with. Every method follows the same
 * path: build a request param object, flatten it into a map with CommonUtils.getMapParams, call an
 * endpoint on RetrofitHelper's API (ShopRetrofitHelper for the member icon), and hand the
 * resulting stream to RxJavaHelper.toSubscribe with a DataCallback. Results come back only through
 * view callbacks, never as return values, and no call order is enforced between the methods.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BaseBean
import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.BlindBoxPayInfo
import cn.gartania.spirit.bean.BlindBoxPrizeInfo
import cn.gartania.spirit.bean.BoxAliPayInfo
import cn.gartania.spirit.bean.MemberIcon
import cn.gartania.spirit.bean.PlayInstructionsBean
import cn.gartania.spirit.bean.UpdateInfoBean
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.http.ShopRetrofitHelper
import cn.gartania.spirit.request.BaseParam
import cn.gartania.spirit.request.BlindBoxPayParam
import cn.gartania.spirit.request.ButtonIdParam
import cn.gartania.spirit.request.KeyParam
import cn.gartania.spirit.request.LibraryIdParam
import cn.gartania.spirit.request.OrderNoParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.BlindBoxOrderPayView

/**
 * Describe: 盲盒支付页面
 */
class BlindBoxOrderPayPresenter(view: BlindBoxOrderPayView) : BasePresenter<BlindBoxOrderPayView>(view) {

    /**
     * 获取盲盒支付信息
     */
    fun obtainBoxPayInfo(standardId: Int, buttonId: Int) {
        // Only the inner data field is forwarded, so a response whose data is null reaches the
        // view as nothing at all. This callback gets no view context, unlike the pay-order and
        // goods requests.
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().getApiHelper()
                .getPayInfo(CommonUtils.getMapParams(ButtonIdParam(buttonId, standardId))),
            object : DataCallback<BlindBoxPayInfo>() {
                override fun onSuccess(response: BlindBoxPayInfo?) {
                    response?.data?.let {
                        (view as BlindBoxOrderPayView).getBoxPayInfoSuccess(it)
                    }
                }
            })
    }

    /**
     * 支付宝支付
     */
    fun obtainAliPayOrder(pay_type: String, pay_source: String, standard_id: Int, draw_button_id: Int, user_coupon_id: Int, member_price_id: Int, member_coupon_id: Int, member_price_coupon_id: Int) {
        // All eight arguments go into BlindBoxPayParam in the same order they arrive. The callback
        // is built with the view context, and the whole BoxAliPayInfo response, not just its data,
        // is passed to getAliPayOrderSuccess.
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().getApiHelper()
                .getAliPayOrder(CommonUtils.getMapParams(BlindBoxPayParam(pay_type, pay_source, standard_id, draw_button_id, user_coupon_id, member_price_id, member_coupon_id, member_price_coupon_id))),
            object : DataCallback<BoxAliPayInfo>(view.getViewContext()) {
                override fun onSuccess(response: BoxAliPayInfo?) {
                    response?.let {
                        (view as BlindBoxOrderPayView).getAliPayOrderSuccess(it)
                    }
                }

            }
        )
    }

    /**
     * 获得盲盒商品
     */
    fun obtainBoxGoodsByOrderNo(orderNo: String) {
        // Looks up the prize for one order number and forwards the full BlindBoxPrizeInfo
        // response. A null response is silently dropped.
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().getApiHelper()
                .getGoodsByOrderNo(CommonUtils.getMapParams(OrderNoParam(orderNo))),
            object : DataCallback<BlindBoxPrizeInfo>(view.getViewContext()) {
                override fun onSuccess(response: BlindBoxPrizeInfo?) {
                    response?.let {
                        (view as BlindBoxOrderPayView).getGoodsByOrderNoSuccess(it)
                    }
                }

            }
        )
    }

    /**
     * 获取用户信息
     */
    fun updateInfo() {
        // Sends only the common BaseParam fields, so the request carries no screen-specific input.
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().getApiHelper()
                .updateUserInfo(CommonUtils.getMapParams(BaseParam())),
            object : DataCallback<UpdateInfoBean>() {
                override fun onSuccess(response: UpdateInfoBean?) {
                    response?.let {
                        (view as BlindBoxOrderPayView).updateInfoSuccess(it)
                    }
                }
            })
    }

    /**
     * The key is sent unchanged in KeyParam. The whole PlayInstructionsBean response goes to the
     * view, whatever its contents.
     */
    fun obtainPlayInstructions(key: String) {
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().getApiHelper()
                .getPlayInstruction(CommonUtils.getMapParams(KeyParam(key))),
            object : DataCallback<PlayInstructionsBean>() {
                override fun onSuccess(response: PlayInstructionsBean?) {
                    response?.let {
                        (view as BlindBoxOrderPayView).getPlayInstructionsSuccess(it)
                    }
                }
            })
    }

    /**
     * 获取会员中心图标
     */
    fun obtainMemberIcon() {
        // This is the only request in this presenter that goes through ShopRetrofitHelper rather
        // than RetrofitHelper.
        RxJavaHelper.getInstance().toSubscribe(
            ShopRetrofitHelper.getInstance().getApiHelper()
                .getMemberCenterIcon(CommonUtils.getMapParams(BaseParam())),
            object : DataCallback<MemberIcon>(view.getViewContext()) {
                override fun onSuccess(response: MemberIcon?) {
                    // The view is cast as nullable and called with a safe call, so a null view
                    // skips the callback here instead of being cast.
                    response?.let {
                        (view as BlindBoxOrderPayView?)?.getMemberIconSuccess(it)
                    }
                }
            }
        )
    }

    /**
     * 放弃升级藏酒
     */
    fun giveUpUpgradeWine(libraryId: Int) {
        // No onErrors override is declared, so failures are left to DataCallback's own handling,
        // as in the other methods of this class.
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().getApiHelper()
                .giveUpUpgrade(CommonUtils.getMapParams(LibraryIdParam(libraryId))),
            object : DataCallback<BaseBean>() {
                override fun onSuccess(response: BaseBean?) {
                    // The response body is not read. Any non-null response counts as success, and
                    // the view is told through a method that takes no arguments.
                    response?.let {
                        (view as BlindBoxOrderPayView).giveUpUpgradeWineSuccess()
                    }
                }
            })
    }

}
