package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * Regions for the address picker: provinces, each with its cities in secondList.
 */
data class AddressInfo(var data: List<IMouTaiSubscribeDataBean>) : BaseBean()
