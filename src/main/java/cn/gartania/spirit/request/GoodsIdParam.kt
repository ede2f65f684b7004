/*
 * Wraps one mutable Int goods_id in a BaseParam data class.
 */
package cn.gartania.spirit.request

data class GoodsIdParam(var goods_id: Int):BaseParam()
