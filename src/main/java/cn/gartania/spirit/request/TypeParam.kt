/*
 * Request body adding an integer type to BaseParam's token and Android id.
 */
package cn.gartania.spirit.request

data class TypeParam(
    var type: Int
) : BaseParam()
