package cn.gartania.spirit.bean

import java.io.Serializable

/**
 * 会员渠道 - 栏目模板菜单和渠道列表详情实体类的内部类
 */
data class MemberChannelDetailData(
    /*
    * 渠道监测
    * */
    var channelMonitor: Int,
    /*
    * 渠道商品列表
    * */
    var channelProduct: MutableList<ChannelProduct>,
    /*
    * 渠道id
    * */
    var id: Int,
    /*
    * 渠道logo
    * */
    var logo: String,
    /*
    * 是否渠道VIP
    * */
    var is_channel_vip: String,
    /*
    * 监测数量
    * */
    var monitorNumber: Int,
    /*
    * 监测时间
    * */
    var monitorTime: String,
    /*
    * 渠道名称
    * */
    var name: String
) : Serializable
