/*
 * Pairs a type string with an img string; BlindBoxInfo lists these as open_lottery_week.
 */
package cn.gartania.spirit.bean

data class BlindBoxFunctionListBean(
        var type: String,
        var img: String
)
