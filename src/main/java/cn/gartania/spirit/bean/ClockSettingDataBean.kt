/*
 * Clock settings: Int remind and kind values, a UseRecordBean thirdtime and two time strings.
 */
package cn.gartania.spirit.bean

data class ClockSettingDataBean(var remind: Int, var kind: Int, var thirdtime: UseRecordBean,
                                var ahead_time:String,var style_time:String
)
