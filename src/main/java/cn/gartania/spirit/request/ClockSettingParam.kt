/*
 * Bundles four mutable String fields into one BaseParam data class; equality compares all four.
 */
package cn.gartania.spirit.request

data class ClockSettingParam(
    var thirdtime_id: String,
    var thirdtime_d_value: String,
    var ahead_time: String,
    var style_time: String
): BaseParam()
