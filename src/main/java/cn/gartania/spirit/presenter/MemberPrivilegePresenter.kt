/*
 * Handles the member privilege purchase flow: it requests a WeChat payment order or an Alipay
 * order, refreshes the user info, and loads coupons for an order number. The WeChat payment and
 * user info calls go through RetrofitHelper. The Alipay order and coupon list calls go through the
 * separate ShopRetrofitHelper. Each result is delivered to MemberPrivilegeView from onSuccess, and
 * the class enforces no order between the calls.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.AliPayInfo
import cn.gartania.spirit.bean.MemberPartInfo
import cn.gartania.spirit.bean.UpdateInfoBean
import cn.gartania.spirit.bean.WeChatPayInfoBean
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.http.ShopRetrofitHelper
import cn.gartania.spirit.request.AliPayParam
import cn.gartania.spirit.request.BaseParam
import cn.gartania.spirit.request.OrderNoParam
import cn.gartania.spirit.request.WeChatPayParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.MemberPrivilegeView

class MemberPrivilegePresenter(view: MemberPrivilegeView) : BasePresenter<MemberPrivilegeView>(view) {
    /**
     * Fills a mutable WeChatPayParam field by field instead of through a constructor. All three
     * strings are passed through without checks, and the whole response is forwarded rather than a
     * data field.
     */
    fun obtainWeChatPayOrder(pay_type: String, priceId: String, coupon_id: String) {
        val param = WeChatPayParam()
        param.coupon_id = coupon_id
        param.priceid = priceId
        param.pay_type = pay_type
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper.getWeChatPaymentInfo(
                CommonUtils.getMapParams(
                    param
                )
            ), object : DataCallback<WeChatPayInfoBean>() {
                override fun onSuccess(response: WeChatPayInfoBean?) {
                    response?.let {
                        view?.getWeChatPaymentOrderSuccess(response)
                    }
                }
            })
    }

    /**
     * Builds AliPayParam positionally from the two ids plus fixed literals, so reordering
     * AliPayParam's parameters would silently send the values in the wrong slots. Only the data
     * field is forwarded.
     */
    fun obtainAliPayOrder(priceId: Int, coupon_id: Int) {
        RxJavaHelper.getInstance().toSubscribe(
            ShopRetrofitHelper.getInstance().apiHelper.getOpenMemberInfo(
                CommonUtils.getMapParams(
                    AliPayParam(
                        priceId, "alipay", "official", "1", coupon_id
                    )
                )
            ), object : DataCallback<AliPayInfo>() {
                override fun onSuccess(response: AliPayInfo?) {
                    response?.let {
                        response.data?.let {
                            view?.getAliPaymentOrderSuccess(response.data!!)
                        }
                    }
                }

            })
    }

    /**
     * Sends only base parameters and hands the full UpdateInfoBean to the view.
     */
    fun updateInfo() {
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper.updateUserInfo(
                CommonUtils.getMapParams(
                    BaseParam()
                )
            ), object : DataCallback<UpdateInfoBean>() {
                override fun onSuccess(response: UpdateInfoBean?) {
                    response?.let {
                        view.updateInfoSuccess(response)
                    }
                }

            })
    }

    /**
     * Looks up coupons for the given order number on the shop API. A null response or null data
     * leaves the view untouched.
     */
    fun obtainCouponListByOrder(orderNo: String) {
        RxJavaHelper.getInstance().toSubscribe(
            ShopRetrofitHelper.getInstance().apiHelper.getCouponList(
                CommonUtils.getMapParams(
                    OrderNoParam(orderNo)
                )
            ), object : DataCallback<MemberPartInfo>() {
                override fun onSuccess(response: MemberPartInfo?) {
                    response?.let {
                        response.data?.let {
                            view.getCouponListSuccess(response.data!!)
                        }
                    }
                }

            })
    }
}
