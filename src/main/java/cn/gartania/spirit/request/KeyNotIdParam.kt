/*
 * Mutable data class wrapping one key string, extending NoAndroidIdBaseParam where KeyParam
 * extends BaseParam.
 */
package cn.gartania.spirit.request

data class KeyNotIdParam(
    var key : String
):NoAndroidIdBaseParam()
