/*
 * A page of items filtered by status, plus BaseParam's fields.
 */
package cn.gartania.spirit.request

data class StatusParam(
    var status: Int,
    var page: Int
) : BaseParam()
