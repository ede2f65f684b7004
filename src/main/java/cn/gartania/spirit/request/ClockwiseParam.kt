/*
 * Keeps is_asc as a String rather than a Boolean, in a BaseParam data class.
 */
package cn.gartania.spirit.request

data class ClockwiseParam(var is_asc: String):BaseParam()
