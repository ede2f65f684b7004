/*
 * Request body adding warehouse_id to BaseParam's token and Android id.
 */
package cn.gartania.spirit.request

data class WarehouseIdParam(
    var warehouse_id: Int
) : BaseParam()
