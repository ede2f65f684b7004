/*
 * Mutable data class wrapping one ids string, extending BaseParam.
 */
package cn.gartania.spirit.request

data class IdsParam(
    var ids: String
):BaseParam()
