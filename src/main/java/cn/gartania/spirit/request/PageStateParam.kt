/*
 * Carries the page and type_list ints, and copy() can change one while keeping the other.
 */
package cn.gartania.spirit.request

data class PageStateParam(
    var page: Int,
    var type_list:Int
): BaseParam() {

}
