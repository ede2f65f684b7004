/*
 * Mutable data class wrapping one integer isAutoPayType value, extending BaseParam; its generated
 * equals, hashCode and copy cover only that value.
 */
package cn.gartania.spirit.request

data class MemberParam(
    var isAutoPayType:Int,
):BaseParam()
