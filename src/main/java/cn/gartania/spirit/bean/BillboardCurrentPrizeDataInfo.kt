/*
 * Wraps a list of prize entries in data and extends BaseBean.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

data class BillboardCurrentPrizeDataInfo(
    var data: List<BillboardCurrentPrizeBean>,
) : BaseBean()
