/*
 * Holds one record with integer ids and flags beside string prices, times and an image; no field
 * is nullable or parsed.
 */
package cn.gartania.spirit.bean

data class WineListDataBean(
    var id: Int,
    var name: String,
    var type: Int,
    var jiu_id: Int,
    var value: String,
    var cost_price: String,
    var img: String,
    var create_at: String,
    var inconvertibility_time: String,
    var is_pick: Int,
    var coins: Int,
    var is_can_upgrade: Int
) {
}
