/*
 * A plain data holder with nine mutable fields, where cost_price and value are strings while
 * coins, id, jiu_id and type are integers.
 */
package cn.gartania.spirit.bean

data class WineDataBean(
    var coins: Int,
    var cost_price: String,
    var create_at: String,
    var id: Int,
    var img: String,
    var jiu_id: Int,
    var name: String,
    var type: Int,
    var value: String
)
