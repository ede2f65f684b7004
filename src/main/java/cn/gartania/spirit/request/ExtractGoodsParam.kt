/*
 * Five mutable String fields; copy() can change any one of them while keeping the rest.
 */
package cn.gartania.spirit.request

data class ExtractGoodsParam(
    var ids: String,
    var site_id: String,
    var pay_type: String,
    var pay_source: String,
    var member_order_no: String
): BaseParam()
