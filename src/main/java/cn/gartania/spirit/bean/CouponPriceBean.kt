package cn.gartania.spirit.bean

/**
 * Holds only a coupon amount, a Float like CouponInfoDataBean.amount.
 */
data class CouponPriceBean(
    var amount: Float
)
