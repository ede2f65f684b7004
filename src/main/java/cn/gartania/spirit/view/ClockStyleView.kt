/*
 * Extends BaseView with one callback that takes no arguments.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView

interface ClockStyleView : BaseView {
    fun saveClockStyleSuccess()
}
