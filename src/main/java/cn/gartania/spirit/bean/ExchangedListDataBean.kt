/*
 * Holds one exchanged-list entry as a data class, with create_at as a string and coins as an Int.
 */
package cn.gartania.spirit.bean

data class ExchangedListDataBean(
    var id: Int,
    var name: String,
    var type: Int,
    var img: String,
    var create_at: String,
    var coins: Int
)
