/*
 * Wraps a single WeekBillboardInfo payload in its data property and extends BaseBean.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

data class WeekBillboardDataInfo(
    var data: WeekBillboardInfo
) : BaseBean()
