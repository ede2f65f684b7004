/*
 * Holds an order's price, number, QR code, payment type and source, all mutable.
 */
package cn.gartania.spirit.bean

data class OrderBean(
    var order_price:Float,
    var order_no:String,
    var qrcode: String,
    var pay_type: String,
    var data:String,
    var pay_source:String,
)
