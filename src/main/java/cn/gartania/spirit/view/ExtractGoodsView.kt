/*
 * Extends BaseView with five callbacks, each taking one non-null bean; the address callback here
 * receives a read-only List rather than the MutableList that ShippingAddressView uses.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.AddressBean
import cn.gartania.spirit.bean.DataBean
import cn.gartania.spirit.bean.ExchangeAndExtractData
import cn.gartania.spirit.bean.OrderBean
import cn.gartania.spirit.bean.UpdateInfoBean

interface ExtractGoodsView : BaseView {
    fun getExchangeWineInfoSuccess(response: ExchangeAndExtractData)
    fun getAddressDataSuccess(response: List<AddressBean>)
    fun getExtractOrderSuccess(response: OrderBean)
    fun getAliPaymentOrderSuccess(order: DataBean)
    fun updateUserInfoSuccess(response: UpdateInfoBean)
}
