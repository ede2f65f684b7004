package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * The user's shipping addresses.
 */
data class UserAddressBean(var data: MutableList<AddressBean>) : BaseBean()
