/*
 * Mutable data class pairing a shop code with an integer type, extending BaseParam.
 */
package cn.gartania.spirit.request

data class IMouTaiMonitorShop(
    var shop_code : String,
    var type :Int
):BaseParam()
