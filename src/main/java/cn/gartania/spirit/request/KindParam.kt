/*
 * Mutable data class wrapping one kind string, extending BaseParam.
 */
package cn.gartania.spirit.request

data class KindParam(
    var kind : String
):BaseParam()
