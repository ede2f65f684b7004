package cn.gartania.spirit.bean

/**
 * totalAmount is a String, so parse it before any arithmetic.
 */
data class MemberPartInfoData(
    var giveCouponList: List<CouponInfoBean>,
    var totalAmount: String
)
