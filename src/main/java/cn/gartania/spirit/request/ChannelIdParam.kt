/*
 * Request parameter holding an integer channel id, which is 0 when not supplied.
 */
package cn.gartania.spirit.request

data class ChannelIdParam(
    var channel_id: Int = 0
) : BaseParam()
