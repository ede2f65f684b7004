/*
 * Pairs a days string with an integer type code.
 */
package cn.gartania.spirit.bean

data class DailyPriceDetailType(
    var days: String,
    var type: Int
)
