/*
 * Pairs two mutable strings, type and channel_id, in a BaseParam data class.
 */
package cn.gartania.spirit.request

data class MonitorParam(
    var type: String,
    var channel_id: String
): BaseParam()
