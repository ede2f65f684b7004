/*
 * Mutable data class wrapping one integer library id, extending BaseParam.
 */
package cn.gartania.spirit.request

data class LibraryIdParam(
    var library_id: Int
):BaseParam()
