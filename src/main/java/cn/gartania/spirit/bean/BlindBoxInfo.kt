/*
 * Combines BlindBoxTypeInfo entries, BlindBoxFunctionListBean entries for open_lottery_week, and
 * an integer rank_week.
 */
package cn.gartania.spirit.bean

data class BlindBoxInfo(
        var standardInfo: List<BlindBoxTypeInfo>,
        var open_lottery_week: List<BlindBoxFunctionListBean>,
        var rank_week: Int
)
