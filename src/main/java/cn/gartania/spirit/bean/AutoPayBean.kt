/*
 * Holds one priced plan as fourteen mutable fields; origin_price and per_day_price are String
 * while current_price is Float.
 */
package cn.gartania.spirit.bean

data class AutoPayBean(
    var id: Int,
    var title: String,
    var platform: String,
    var type: Int,
    var origin_price: String,
    var current_price: Float,
    var remark: String,
    var is_give_coupon: Int,
    var apple_product_id: Int,
    var new_user_coupon: Int,
    var new_user_coupon_amount: Float,
    var new_user_coupon_id: Int,
    var give_coupon_amount: Float,
    var per_day_price: String
)
