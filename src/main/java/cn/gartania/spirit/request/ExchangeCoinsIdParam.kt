/*
 * Holds the same two Int fields that open CoinsOrderParam, without pay_type or address_id.
 */
package cn.gartania.spirit.request

data class ExchangeCoinsIdParam(var goodsStandard_id: Int, var goods_num: Int):BaseParam()
