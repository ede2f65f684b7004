/*
 * Paging request: page number and per_page size, plus BaseParam's fields.
 */
package cn.gartania.spirit.request

data class ReportPageParam(
    var page: Int,
    var per_page: Int
) : BaseParam()
