/*
 * Carries an order's price, number and payment type as read-only values.
 */
package cn.gartania.spirit.bean

data class OrderInfoBean(
    val price: Float ,
    val order_no: String ,
    val pay_type: String
)
