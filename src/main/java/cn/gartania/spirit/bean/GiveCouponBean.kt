/*
 * Describes a coupon linked to a member price and carries its amount, threshold price, give count,
 * validity days and expiry. It implements Serializable, so it can pass through Java serialization.
 */
package cn.gartania.spirit.bean

import java.io.Serializable

data class GiveCouponBean(
    var id: Int,
    var member_price_id: Int,
    var coupon_id: Int,
    var coupon_amount: Float,
    var give_num: Int,
    var create_at: String,
    var update_at: String,
    var valid_day: Int,
    var name: String,
    var is_give_coupon: Int,
    var expire_time: String,
    var threshold_price: Float
) : Serializable
