/*
 * Holds one item's id, name, bazaar_price string and coins integer, plus two mutable string lists,
 * detail_img and show_img.
 */
package cn.gartania.spirit.bean

data class WineDetailDataBean(
    var id: Int,
    var name: String,
    var bazaar_price: String,
    var coins: Int,
    var detail_img: MutableList<String>,
    var show_img: MutableList<String>
)
