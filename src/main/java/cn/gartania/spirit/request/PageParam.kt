/*
 * Wraps a single mutable page int, and the empty class body adds nothing to it.
 */
package cn.gartania.spirit.request

data class PageParam(
    var page: Int
): BaseParam(){

}
