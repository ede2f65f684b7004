/*
 * Holds a code string, a msg string and an integer after_points.
 */
package cn.gartania.spirit.bean

data class ExchangeChaoCoinsDataBean(
    var code: String,
    var msg: String,
    var after_points: Int
)
