/*
 * Holds one shop record: province, city, name, code, buy time, logo and integer status.
 */
package cn.gartania.spirit.bean

data class MonitorShopBean(
    var province_name: String,
    var city_name: String,
    var shop_name: String,
    var shop_code: String,
    var buy_time: String,
    var logo: String,
    var status: Int
)
