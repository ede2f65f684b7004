package cn.gartania.spirit.request

/**
 * Filled after construction; all three are sent as text.
 */
class WeChatPayParam : BaseParam() {
    var coupon_id: String = ""
    var priceid: String = ""
    var pay_type: String = ""
}
