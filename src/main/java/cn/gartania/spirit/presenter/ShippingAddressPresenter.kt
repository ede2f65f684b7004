/*
 * Fetches the current user's shipping address list and passes it to the ShippingAddressView. The
 * request carries only a BaseParam. The view is called only when the response, its data and the
 * view itself are all non-null; in any other case the result is dropped silently.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.UserAddressBean
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.BaseParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.ShippingAddressView

/**
 * 收货地址
 */
class ShippingAddressPresenter(view: ShippingAddressView) : BasePresenter<ShippingAddressView?>(view) {
    /**
     * 获取地址数据
     */
    fun obtainAddressList() {
        val params = CommonUtils.getMapParams(
            BaseParam()
        )
        // No failure handler is overridden, so errors go only to DataCallback's own handling.
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper
                .getUserAddressList(params),
            object : DataCallback<UserAddressBean?>() {
            override fun onSuccess(response: UserAddressBean?) {
                if (null != response) {
                    val data = response.data
                    if (null != data) {
                        if (null != view) {
                            view!!.getAddressDataSuccess(data)
                        }
                    }
                }
            }
        })
    }
}
