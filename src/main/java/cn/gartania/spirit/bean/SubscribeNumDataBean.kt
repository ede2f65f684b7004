/*
 * Carries two required Int values, num and id, with no defaults.
 */
package cn.gartania.spirit.bean

data class SubscribeNumDataBean(
    var num: Int,
    var id: Int
)
