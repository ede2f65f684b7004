/*
 * Mutable data class wrapping one province name string, extending BaseParam.
 */
package cn.gartania.spirit.request

data class IdentityProvinceParam(
    var province_name: String
):BaseParam()
