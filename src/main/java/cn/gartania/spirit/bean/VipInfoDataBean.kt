/*
 * Carries one VIP price option, with prices kept as strings and an integer coupon.
 */
package cn.gartania.spirit.bean

data class VipInfoDataBean(
        var title: String,
        var apple_product_id: String,
        var origin_price: String,
        var current_price: String,
        var price_id: String,
        var coupon: Int
)
