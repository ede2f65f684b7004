package cn.gartania.spirit.bean

import java.io.Serializable

//精选抽赏商品的响应数据
data class ChannelAndTimeBean(
    var channel_id: Int,
    var d_value: Int,//这个d_value的时间差
    var id: Int,
    var img: String,
    var third_name: String,
    var time: Long
) : Serializable
