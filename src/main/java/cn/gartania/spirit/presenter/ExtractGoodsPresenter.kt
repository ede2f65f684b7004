/*
 * Drives the goods-extraction screen: it loads the user's address list, loads product details for
 * a city, creates the extraction order, creates a member payment order and refreshes user info.
 * Each method builds a request parameter object, turns it into a map with CommonUtils.getMapParams
 * and hands the call to toSubscribe. A DataCallback then forwards the result to one
 * ExtractGoodsView method. The methods share no state, and the code imposes no order between
 * calls. Ordering such as choosing an address or city before creating an order is left to whatever
 * calls this presenter.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.AliPayInfo
import cn.gartania.spirit.bean.ExchangeAndExtractInfo
import cn.gartania.spirit.bean.ExtractOrderBean
import cn.gartania.spirit.bean.UpdateInfoBean
import cn.gartania.spirit.bean.UserAddressBean
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.http.ShopRetrofitHelper
import cn.gartania.spirit.request.AliPayParam
import cn.gartania.spirit.request.BaseParam
import cn.gartania.spirit.request.CityIdParam
import cn.gartania.spirit.request.ExtractGoodsParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.ExtractGoodsView

class ExtractGoodsPresenter(view: ExtractGoodsView) : BasePresenter<ExtractGoodsView>(view) {

    /**
     * Needs no input: only the common BaseParam fields are sent, and a non-null data list is
     * handed to getAddressDataSuccess.
     */
    fun obtainAddressList() {
        RxJavaHelper.getInstance().apply {
            toSubscribe(
                RetrofitHelper.getInstance().apiHelper.getUserAddressList(
                    CommonUtils.getMapParams(BaseParam())
                ), object : DataCallback<UserAddressBean>() {

                    override fun onSuccess(response: UserAddressBean?) {
                        response?.data?.let {
                            view?.getAddressDataSuccess(it)
                        }
                    }
                })
        }
    }

    /**
     *@ 兑换 - 商品信息
     */
    fun obtainExtractWineInfo(ids: String, cityId: String) {

        // Calls the same getExchangeAndExtractInfo endpoint as the exchange screen, but sends the
        // city id through CityIdParam. Its callback is built with the view's context, unlike the
        // address and order callbacks in this file.
        RxJavaHelper.getInstance().apply {
            toSubscribe(
                RetrofitHelper.getInstance().apiHelper.getExchangeAndExtractInfo(
                    CommonUtils.getMapParams(CityIdParam(ids, cityId))
                ), object : DataCallback<ExchangeAndExtractInfo>(view.viewContext) {

                    override fun onSuccess(response: ExchangeAndExtractInfo?) {
                        response?.data?.let {
                            view?.getExchangeWineInfoSuccess(it)
                        }
                    }
                })
        }
    }

    /**
     *@ 兑换 - 订单生成接口
     */
    fun obtainExtractGoodsOrder(
        ids: String,
        site_id: String,
        pay_type: String,
        pay_source: String,
        member_order_no: String,
    ) {

        // All five arguments are Strings passed by position into ExtractGoodsParam, so swapping
        // two of them still compiles and sends the wrong values. Keep the argument order the same
        // as the constructor's.
        RxJavaHelper.getInstance().apply {
            toSubscribe(
                RetrofitHelper.getInstance().apiHelper.getExtractGoodsOrder(
                    CommonUtils.getMapParams(
                        ExtractGoodsParam(
                            ids,
                            site_id,
                            pay_type,
                            pay_source,
                            member_order_no
                        )
                    )
                ), object : DataCallback<ExtractOrderBean>() {

                    override fun onSuccess(response: ExtractOrderBean?) {
                        response?.data?.let {
                            (view).getExtractOrderSuccess(it)
                        }
                    }
                })
        }
    }


    /**
     *@ 购买会员 - 生成支付宝支付订单接口
     */
    fun obtainOpenVipOrder(priceId: String) {

        // Uses ShopRetrofitHelper instead of RetrofitHelper. Only priceId varies; the other four
        // AliPayParam values are fixed. priceId must be a decimal integer string: "12" becomes 12,
        // while "abc" makes toInt throw NumberFormatException before any request is built.
        RxJavaHelper.getInstance().apply {
            toSubscribe(
                ShopRetrofitHelper.getInstance().apiHelper.getOpenMemberInfo(
                    CommonUtils.getMapParams(
                        AliPayParam(priceId.toInt(), "alipay", "official", "2", 0)
                    )
                ), object : DataCallback<AliPayInfo>(view.viewContext) {

                    override fun onSuccess(response: AliPayInfo?) {
                        response?.data?.let {
                            view?.getAliPaymentOrderSuccess(it)
                        }
                    }
                })
        }
    }


    fun updateUserInfo() {
        RxJavaHelper.getInstance().apply {
            toSubscribe(
                RetrofitHelper.getInstance().apiHelper.updateUserInfo(
                    CommonUtils.getMapParams(BaseParam())
                ), object : DataCallback<UpdateInfoBean>() {

                    // Passes the whole response rather than response.data, so the view is updated
                    // even when the payload inside is null.
                    override fun onSuccess(response: UpdateInfoBean?) {
                        response?.let {
                            (view).updateUserInfoSuccess(it)
                        }
                    }
                })
        }
    }
}
