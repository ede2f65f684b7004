/*
 * Wraps one mutable Int selectType in a BaseParam data class.
 */
package cn.gartania.spirit.request

data class HotStrategyParam(var selectType: Int):BaseParam()
