package cn.gartania.spirit.bean

/**
 * @param name Str 频道名称
 * @param logo Str 频道logo
 */

data class ChannelInfoBean(var logo: String, var name: String)
