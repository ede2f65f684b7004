/*
 * Holds one prize entry: a number, name, image string and content text.
 */
package cn.gartania.spirit.bean

data class BillboardCurrentPrizeBean(
    var number: Int,
    var name: String,
    var img: String,
    var content: String,
)
