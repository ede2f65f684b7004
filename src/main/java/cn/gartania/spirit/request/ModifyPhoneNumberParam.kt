/*
 * Holds three mutable strings, code, mobile and type, in a data class built on BaseParam.
 */
package cn.gartania.spirit.request

data class ModifyPhoneNumberParam(
    var code: String,
    var mobile: String,
    var type: String
): BaseParam()
