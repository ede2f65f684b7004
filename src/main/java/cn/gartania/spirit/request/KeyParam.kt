/*
 * Mutable data class wrapping one key string, extending BaseParam rather than
 * NoAndroidIdBaseParam.
 */
package cn.gartania.spirit.request

data class KeyParam(
    var key:String
):BaseParam()
