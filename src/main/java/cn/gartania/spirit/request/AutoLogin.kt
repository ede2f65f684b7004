/*
 * Request parameters pairing an access token with a device id.
 */
package cn.gartania.spirit.request

data class AutoLogin(
    var accessToken: String,
    var device_id: String
) : BaseParam()
