/*
 * Pairs a mutable SubscribeDataBean list with is_subscribe, kept here as a String.
 */
package cn.gartania.spirit.bean

data class SubscribeInfoDataBean(
    var list: MutableList<SubscribeDataBean>,
    var is_subscribe: String
)
