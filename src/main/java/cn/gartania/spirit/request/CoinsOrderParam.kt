/*
 * Mutable data class that mixes Int fields with a String pay_type and extends BaseParam.
 */
package cn.gartania.spirit.request

data class CoinsOrderParam(var goodsStandard_id: Int, var goods_num: Int, var pay_type: String,var address_id: Int):BaseParam()
