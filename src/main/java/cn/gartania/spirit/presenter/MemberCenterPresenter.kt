/*
 * Drives the member center screen: loading membership prices, icons, coupons and blind box coupon
 * prices, requesting the registration coupon, creating WeChat Pay and Alipay orders, and
 * refreshing user info. Each method builds a request object, converts it with
 * CommonUtils.getMapParams and subscribes the API call through RxJavaHelper, using
 * ShopRetrofitHelper or RetrofitHelper depending on the endpoint. Results go straight to the
 * matching MemberCenterView method; most callbacks skip the view when the response or its data is
 * null, and only onSuccess is overridden, so failures are left to DataCallback.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BaseBean
import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.AliPayInfo
import cn.gartania.spirit.bean.BlindBoxCouponPrice
import cn.gartania.spirit.bean.MemberIcon
import cn.gartania.spirit.bean.MemberPartInfo
import cn.gartania.spirit.bean.MemberPriceInfoData
import cn.gartania.spirit.bean.UpdateInfoBean
import cn.gartania.spirit.bean.WeChatPayInfoBean
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.http.ShopRetrofitHelper
import cn.gartania.spirit.request.AliPayParam
import cn.gartania.spirit.request.BaseParam
import cn.gartania.spirit.request.MemberParam
import cn.gartania.spirit.request.OrderNoParam
import cn.gartania.spirit.request.TypeParam
import cn.gartania.spirit.request.WeChatPayParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.MemberCenterView

/**
 *@class MemberCenterPresenter
 */
class MemberCenterPresenter(view :MemberCenterView) : BasePresenter<MemberCenterView>(view) {

    //获取开通会员 价格信息
    fun obtainOpenMemberPrice() {
        // This is the only request in this class whose callback is given the view context; the
        // unwrapped data, not the whole response, reaches the view.
        RxJavaHelper.getInstance().toSubscribe(
            ShopRetrofitHelper.getInstance().apiHelper.getOpenMemberPrice(
                CommonUtils.getMapParams(MemberParam(0))
            ), object : DataCallback<MemberPriceInfoData>(view.getViewContext()) {
                override fun onSuccess(response: MemberPriceInfoData?) {
                    response?.let {
                        it.data?.let { item ->
                            view?.getOpenMemberPriceSuccess(item)
                        }

                    }
                }
            })
    }

    //获取 会员 图标
    fun obtainMemberIcon(){
        RxJavaHelper.getInstance().toSubscribe(
            ShopRetrofitHelper.getInstance().apiHelper.getMemberCenterIcon(
                CommonUtils.getMapParams(BaseParam())
            ), object : DataCallback<MemberIcon>() {
                // Unlike the price call, the whole MemberIcon response is passed on rather than an
                // inner data field.
                override fun onSuccess(response: MemberIcon?) {
                    response?.let {
                        view?.getMemberIconSuccess(it)
                    }
                }
            })
    }

    //获取 开通会员注册 优惠券
    fun obtainOpenRegisterCoupon(){
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().getOpenRegisterCoupon(CommonUtils.getMapParams(BaseParam())),object:DataCallback<BaseBean>(){
            // The view gets no payload; a non-null response alone signals success.
            override fun onSuccess(response: BaseBean?) {
                response?.let {
                    view?.getOpenRegisterCouponSuccess()
                }

            }
        })
    }

    //微信  支付下单
    fun obtainWeChatPayOrder(pay_type: String,priceId: String,coupon_id: String) {
        // WeChatPayParam is filled field by field, so the argument order of this method need not
        // match any constructor; priceId goes into the field named priceid.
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
                        view?.getWeChatPaymentOrderSuccess(it)
                    }
                }
            })
    }

    //支付宝
    fun obtainAliPayOrder(priceId: Int,coupon_id: Int) {

        // The payment method and the other fixed values are hard-coded in AliPayParam; only
        // priceId and coupon_id come from the caller, and this order goes through the shop API
        // while the WeChat order uses RetrofitHelper.
        RxJavaHelper.getInstance().toSubscribe(
            ShopRetrofitHelper.getInstance().apiHelper.getOpenMemberInfo(
                CommonUtils.getMapParams( AliPayParam(priceId, "alipay", "official","2",coupon_id))
            ), object : DataCallback<AliPayInfo>() {
                override fun onSuccess(response: AliPayInfo?) {
                    response?.let {
                        it.data?.let { data ->
                            view?.getAliPaymentOrderSuccess(data)
                        }
                    }
                }
            })
    }

    //更新 用户信息
    fun updateInfo() {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().updateUserInfo(CommonUtils.getMapParams(BaseParam())),object:DataCallback<UpdateInfoBean>(){

            // The full UpdateInfoBean response, not an inner data field, goes to the view.
            override fun onSuccess(response: UpdateInfoBean?) {
                response?.let {
                    view.updateInfoSuccess(it)
                }

            }
        })
    }

    //根据 订单 获取优惠券列表
   fun obtainCouponListByOrder(orderNo: String) {
       // Coupons are looked up by the caller's order number through the shop API; a null data
       // field produces no view callback.
       RxJavaHelper.getInstance().toSubscribe(ShopRetrofitHelper.getInstance().apiHelper.getCouponList(CommonUtils.getMapParams(OrderNoParam(orderNo))),object:DataCallback<MemberPartInfo>(){
           override fun onSuccess(response: MemberPartInfo?) {
               response?.data?.let {
                   view.getCouponListSuccess(it)
               }


           }
       })

   }

    //盲盒 优惠券 价格
    fun obtainBoxCouponPrice(){
        RxJavaHelper.getInstance().toSubscribe(
            ShopRetrofitHelper.getInstance().apiHelper.getBoxCouponPrice(CommonUtils.getMapParams(TypeParam(3))
            )
            , object : DataCallback<BlindBoxCouponPrice>(){
            // The type value is fixed at 3 in TypeParam; only non-null data reaches
            // getBoxCouponPrice.
            override fun onSuccess(response: BlindBoxCouponPrice?) {

                response?.data?.let {
                    view.getBoxCouponPrice(it)
                }
            }
        })
    }
}
