/*
 * Extends BaseView with three callbacks; the address callback receives a MutableList of
 * AddressBean, so its type lets the implementer modify the list it is handed.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.AddressBean
import cn.gartania.spirit.bean.ChaoCoinsShopExchangeInfo
import cn.gartania.spirit.bean.OrderBean

interface ExchangeH5View : BaseView {
    fun getExchangeCoinsSuccess(response: ChaoCoinsShopExchangeInfo)
    fun getAddressDataSuccess(response: MutableList<AddressBean>)
    fun getCoinsOrderSuccess(response: OrderBean)
}
