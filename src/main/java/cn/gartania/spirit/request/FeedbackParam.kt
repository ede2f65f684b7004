package cn.gartania.spirit.request

/**
 * Filled after construction; phone_mold is the device model, and one of mobile, email and qq
 * carries the contact.
 */
class FeedbackParam : BaseParam() {
    var content: String = ""
    var type: Int = 0
    var phone_mold: String = ""
    var mobile: String = ""
    var email: String = ""
    var qq: String = ""
}
