/*
 * Extends BaseView with one callback carrying an AddressInfo; the add, modify and delete callbacks
 * carry no data.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.AddressInfo

interface AddShippingAddressView:BaseView{
    fun getAddressDataSuccess(response: AddressInfo)
    fun addAddressInfoSuccess()
    fun modifyAddressInfoSuccess()
    fun deleteAddressInfoSuccess()
}
