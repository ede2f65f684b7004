/*
 * Request body adding type_id to BaseParam's token and Android id.
 */
package cn.gartania.spirit.request

data class TypeIdParam(
    var type_id: Int
) : BaseParam()
