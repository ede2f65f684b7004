/*
 * Turns the view's shipping-address actions into calls on RetrofitHelper's api: fetch, add, delete
 * and modify. Each call wraps its arguments in a parameter object, flattens it with
 * CommonUtils.getMapParams and subscribes through RxJavaHelper. Results reach the view passed to
 * the constructor only through each DataCallback's onSuccess. No failure handler is overridden
 * here, so failures are handled only as DataCallback itself handles them. The methods share no
 * state and need no particular order.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BaseBean
import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.AddressInfo
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.AddUserAddressParam
import cn.gartania.spirit.request.BaseParam
import cn.gartania.spirit.request.IdParam
import cn.gartania.spirit.request.ModifyUserAddressParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.AddShippingAddressView

class AddShippingAddressPresenter(view: AddShippingAddressView) : BasePresenter<AddShippingAddressView>(view) {

    /**
     * 获取地址信息
     */
    fun obtainAddress() {
        RxJavaHelper.getInstance().toSubscribe(
                RetrofitHelper.getInstance().apiHelper.getAddressData(CommonUtils.getMapParams(BaseParam())),
                object : DataCallback<AddressInfo>() {
                    // A null AddressInfo is dropped here, so in that case the view hears nothing
                    // at all.
                    override fun onSuccess(response: AddressInfo?) {
                        if (response != null) {
                            view.getAddressDataSuccess(response)
                        }
                    }
                })
    }

    /**
     * 添加收货地址
     */
    fun addUserAddressInfo(name: String, phone: String, city: String, address: String, isDef: Int) {
        RxJavaHelper.getInstance().toSubscribe(
                RetrofitHelper.getInstance().apiHelper.submitAddressInfo(
                        CommonUtils.getMapParams(AddUserAddressParam(name, phone, city, address, isDef))),
                object : DataCallback<BaseBean>() {
                    // The response body is ignored, and the view is told of success even when it
                    // is null; reaching onSuccess is all that counts.
                    override fun onSuccess(response: BaseBean?) {
                        view.addAddressInfoSuccess()
                    }
                })
    }

    /**
     * 删除收货地址
     */
    fun deleteUserAddress(id: Int) {
        // The Int id is widened to Long for IdParam, so 7 goes out as 7L.
        RxJavaHelper.getInstance().toSubscribe(
                RetrofitHelper.getInstance().apiHelper.deleteUserAddress(CommonUtils.getMapParams(IdParam(id.toLong()))),
                object : DataCallback<BaseBean>() {
                    override fun onSuccess(response: BaseBean?) {
                        view.deleteAddressInfoSuccess()
                    }
                })
    }

    /**
     * 修改收货地址
     */
    fun modifyUserAddress(id: Int, name: String, phone: String, city: String, address: String, isDef: Int) {
        RxJavaHelper.getInstance().toSubscribe(
                RetrofitHelper.getInstance().apiHelper.modifyUserAddress(
                        CommonUtils.getMapParams(ModifyUserAddressParam(id, name, phone, city, address, isDef))),
                object : DataCallback<BaseBean>() {
                    // As with add and delete, the view gets modifyAddressInfoSuccess without any
                    // check on the returned BaseBean.
                    override fun onSuccess(response: BaseBean?) {
                        view.modifyAddressInfoSuccess()
                    }
                })
    }
}
