/*
 * Groups one MineBillboardBean, a mutable list of WeekBillboardBean entries and an end_time
 * string.
 */
package cn.gartania.spirit.bean

data class WeekBillboardInfo(
    var mine: MineBillboardBean,
    var order: MutableList<WeekBillboardBean>,
    var end_time: String
)
