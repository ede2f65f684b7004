/*
 * Extends BaseView with one callback that receives a MutableList of AddressBean.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.AddressBean

interface ShippingAddressView : BaseView {
    fun getAddressDataSuccess(response: MutableList<AddressBean>)
}
