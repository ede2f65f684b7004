/*
 * Holds one coupon's fields; Serializable, so instances can go through Java object serialization.
 */
package cn.gartania.spirit.bean

import java.io.Serializable

data class UserCouponBean(
    var id: Int,
    var name: String,
    var amount: Float,
    var threshold_price: Float,
    var is_give_coupon: Int,
    var expire_time: String
) : Serializable
