/*
 * Describes one membership price option with its platform, prices, remark and coupon settings.
 */
package cn.gartania.spirit.bean

import java.io.Serializable

/**
 * Price fields mix types: origin_price is a String, but current_price and the coupon amounts are
 * Float.
 */
data class MemberPriceInfo(
    var id: Int,
    var title: String,
    var platform: String,
    var type: Int,
    var origin_price: String,
    var current_price: Float,
    var remark: String,
    var is_give_coupon: Int,
    var new_user_coupon: Int,
    var new_user_coupon_amount: Float,
    var new_user_coupon_id: Int,
    var give_coupon_amount: Float,
    var give_coupon_list: List<GiveCouponBean>
) : Serializable
