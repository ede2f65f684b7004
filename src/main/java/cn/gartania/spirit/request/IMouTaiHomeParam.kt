/*
 * Mutable data class holding a page number and channel id, extending BaseParam.
 */
package cn.gartania.spirit.request

data class IMouTaiHomeParam(
    var page:Int,//页码
    var channel_id:Int,//频道id
):BaseParam()
