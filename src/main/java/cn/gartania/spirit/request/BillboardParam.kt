/*
 * Query parameters selecting a ranking list type and a query time.
 */
package cn.gartania.spirit.request

data class BillboardParam(
    var type: Int,//榜单类型【1：持有榜，2：全球榜】
    var time: String//查询时间
) : BaseParam()
