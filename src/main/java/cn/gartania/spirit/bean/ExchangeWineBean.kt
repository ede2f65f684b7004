/*
 * Holds one exchange item as a data class, where prices stay strings while ids, counts and
 * swap_coins are integers.
 */
package cn.gartania.spirit.bean

data class ExchangeWineBean(
        var cost_price: String,
        var goods_id: Int,
        var goods_name: String,
        var goods_num: Int,
        var id: Int,
        var logo: String,
        var name: String,
        var num: Int,
        var price: String,
        var swap_coins: Int
)
