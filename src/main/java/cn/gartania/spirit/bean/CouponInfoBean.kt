/*
 * Holds one coupon record with integer ids and amounts, string dates and a Float threshold price;
 * being Serializable, it can go through Java object serialization.
 */
package cn.gartania.spirit.bean

import java.io.Serializable

data class CouponInfoBean(
    var id: Int,
    var member_price_id: Int,
    var coupon_id: Int,
    var coupon_amount: Int,
    var give_num: Int,
    var create_at: String,
    var update_at: String,
    var valid_day: String,
    var name: String,
    var threshold_price: Float,
) : Serializable
