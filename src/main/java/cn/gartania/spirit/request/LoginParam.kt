/*
 * Login request: mobile, SMS code and device id, plus BaseParam's fields.
 */
package cn.gartania.spirit.request

data class LoginParam(
    var mobile: String,
    var code: String,
    var device_id: String
) : BaseParam()
