/*
 * Mutable data class holding city code, province code and an integer type, extending BaseParam.
 */
package cn.gartania.spirit.request

data class IMouTaiMonitorCity(
    var city_code : String, //市级code
    var province_code: String, //省级code
    var type :Int
):BaseParam()
