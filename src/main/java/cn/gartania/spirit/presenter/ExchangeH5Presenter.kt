/*
 * Fetches exchange info for a goods standard and quantity, lists the user's addresses, and places
 * a coins order with a pay type and address. Exchange info and the order go to the shop API
 * through ShopRetrofitHelper, while addresses come from the main API through RetrofitHelper. The
 * class does not enforce any order between these calls.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.ChaoCoinsShopExchangeInfoData
import cn.gartania.spirit.bean.ExtractOrderBean
import cn.gartania.spirit.bean.UserAddressBean
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.http.ShopRetrofitHelper
import cn.gartania.spirit.request.BaseParam
import cn.gartania.spirit.request.CoinsOrderParam
import cn.gartania.spirit.request.ExchangeCoinsIdParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.ExchangeH5View

class ExchangeH5Presenter(view: ExchangeH5View) : BasePresenter<ExchangeH5View>(view) {

    fun obtainChaoCoinsShopExchangeInfo(goodsStandard_id: Int, goods_num: Int) {
        // Only this request passes the view context to DataCallback; the other two pass none.
        RxJavaHelper.getInstance().toSubscribe(ShopRetrofitHelper.getInstance().apiHelper.getChaoCoinsShopExchangeInfo(CommonUtils.getMapParams(ExchangeCoinsIdParam(goodsStandard_id, goods_num))), object : DataCallback<ChaoCoinsShopExchangeInfoData>(view.viewContext) {
            override fun onSuccess(response: ChaoCoinsShopExchangeInfoData?) {
                response?.data?.run {
                    view.getExchangeCoinsSuccess(this)
                }
            }
        })
    }

    fun obtainAddressList() {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getUserAddressList(CommonUtils.getMapParams(BaseParam())), object : DataCallback<UserAddressBean>() {
            override fun onSuccess(response: UserAddressBean?) {
                // The address data reaches the view only when both response and data are non-null.
                response?.data?.run {
                    view?.getAddressDataSuccess(this)
                }
            }
        })
    }

    /**
     * All four arguments go into CoinsOrderParam unchanged; the view gets the order data only when
     * response and data are non-null.
     */
    fun obtainCoinsOrder(goodsStandard_id: Int, goods_num: Int, pay_type: String, address_id: Int) {
        RxJavaHelper.getInstance().toSubscribe(ShopRetrofitHelper.getInstance().apiHelper.getCoinsOrder(CommonUtils.getMapParams(CoinsOrderParam(goodsStandard_id, goods_num, pay_type, address_id))), object : DataCallback<ExtractOrderBean>() {
            override fun onSuccess(response: ExtractOrderBean?) {
                response?.data?.run {
                    view.getCoinsOrderSuccess(this)
                }
            }
        })
    }
}
