/*
 * Holds two mutable Int fields, selectType and market_product_id, in a BaseParam data class.
 */
package cn.gartania.spirit.request

data class DailyPriceDetailParam(var selectType: Int, var market_product_id: Int): BaseParam()
