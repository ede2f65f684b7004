package cn.gartania.spirit.bean

/**
 * One welfare coupon; source tells where it is shown (2 page, 3 dialog, 4 floating window).
 */
data class CouponBean(
    var amount: Int,
    var name: String,
    var valid_hour: Int,
    var source: Int,
    var threshold_type: Int
)
