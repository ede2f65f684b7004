/*
 * Request parameter carrying a channel id as a string rather than an integer.
 */
package cn.gartania.spirit.request

data class ChannelNameParam(
    var channel_id: String//渠道id
) : BaseParam()
