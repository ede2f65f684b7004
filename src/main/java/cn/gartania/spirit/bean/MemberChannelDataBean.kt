package cn.gartania.spirit.bean

import java.io.Serializable

/**
 * 会员渠道 - 栏目模板菜单和渠道列表的内部类
 */
data class MemberChannelDataBean(
    /**
     * 渠道id
     */
    var channel_id: Int,
    /**
     * 渠道logo
     */
    var logo: String,
    /**
     * 渠道名称
     */
    var name: String,
    /**
     * 渠道图片
     */
    var img: String,
    /**
     * 菜单链接
     */
    var url: String,
    /**
     * 请求参数
     */
    var param: String,
    /**
     * 是否已设置
     */
    var is_setting: Int,
    /**
     * 是否监测
     */
    var is_monitor: Int,
    /**
     * 是否vip
     */
    var is_vip: Int,
    /**
     * 是否补货
     */
    var is_replenishment: Int,
    /**
     * 渠道类型
     */
    var channel_type: Int,
    /**
     * 设置类型
     */
    var settingType: Int
) : Serializable
