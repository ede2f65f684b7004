/*
 * Payment request parameters with price id, payment type and source, kind, and coupon id.
 */
package cn.gartania.spirit.request

data class AliPayParam(
    var priceid: Int,
    var pay_type: String,
    var pay_source: String,
    var type: String,
    var coupon_id: Int
) : BaseParam()
