/*
 * Holds four clock-related times as plain strings, with no parsing or validation.
 */
package cn.gartania.spirit.bean

data class ClockTimeBean(
    var start_time: String,
    var end_time: String,
    var alert_start_time: String,
    var style_start_time: String,
)
