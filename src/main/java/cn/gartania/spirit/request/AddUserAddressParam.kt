/*
 * Request parameters for adding a user address, with contact and location fields.
 */
package cn.gartania.spirit.request

data class AddUserAddressParam(
    var name: String,
    var phone: String,
    var city: String,
    var address: String,
    var default: Int//是否设为默认地址 1是 0否
) : BaseParam()
