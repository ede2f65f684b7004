/*
 * Serializable pair of Int settings, subscribe and buy, nested as the data of SettingPushTime.
 */
package cn.gartania.spirit.bean

import java.io.Serializable

data class SettingPushTimeDataBean(
    var subscribe: Int,
    var buy: Int
) : Serializable
