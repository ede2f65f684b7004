/*
 * Holds province_arr as one plain string, not a list, in a BaseParam subclass.
 */
package cn.gartania.spirit.request

data class ProvinceParam(
    var province_arr: String
): BaseParam()
