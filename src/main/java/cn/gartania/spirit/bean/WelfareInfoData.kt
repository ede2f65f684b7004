/*
 * Holds a mutable CouponBean list alongside an end_time string and an integer is_coupon value.
 */
package cn.gartania.spirit.bean

data class WelfareInfoData(
    var coupon: MutableList<CouponBean>,
    var end_time: String,
    var is_coupon: Int
)
