package cn.gartania.spirit.bean

/**
 * The user's chosen time source and its delay in ms; both 0 when none is chosen.
 */
data class UseRecordBean(var thirdtime_id: Int, var thirdtime_d_value: Int)
