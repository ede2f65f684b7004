/*
 * Carries the page and pageSize ints, and data class equality compares both fields together.
 */
package cn.gartania.spirit.request

data class PageSizeParam(
    var page: Int,
    var pageSize: Int
): BaseParam() {
}
