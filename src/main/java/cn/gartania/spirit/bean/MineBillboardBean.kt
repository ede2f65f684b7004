/*
 * Holds one billboard row: user identity, goods, amount text, and integer hot, sort and itemType
 * values.
 */
package cn.gartania.spirit.bean

data class MineBillboardBean(
    var amount: String,
    var avatar: String,
    var goods_img: String,
    var goods_name: String,
    var hot: Int,
    var itemType: Int,
    var mobile: String,
    var sort: Int,
    var nickname: String,
    var user_id: Int
)
