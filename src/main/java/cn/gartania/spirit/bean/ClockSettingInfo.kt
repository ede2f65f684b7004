/*
 * Wraps a single ClockSettingDataBean payload in a response type that extends BaseBean.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

data class ClockSettingInfo(
    var `data`: ClockSettingDataBean
) : BaseBean()
