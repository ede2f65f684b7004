/*
 * Extends BaseBean and adds a mutable list of ClockTimeBean entries as data.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

import java.io.Serializable

data class SuspensionClockTimeDataInfo(
    var data: MutableList<ClockTimeBean>,
) : BaseBean(),
    Serializable
