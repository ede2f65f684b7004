/*
 * Wraps a mutable Int status; data-class equality compares only that value.
 */
package cn.gartania.spirit.request

data class ClockSwitchStatusParam(var status: Int):BaseParam()
