/*
 * Mutable data class holding integer library and new-goods ids, extending BaseParam.
 */
package cn.gartania.spirit.request

data class LibraryIdAndNewGoodsIdParam(
    var library_id: Int,
    var new_goods_id: Int

):BaseParam()
