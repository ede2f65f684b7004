/*
 * Extends BaseView with one callback that receives a WeekBillboardInfo, the same type
 * BillboardView uses.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.WeekBillboardInfo

interface LastWeekRankingView: BaseView {
    fun getLastWeekBillboardListSuccess(response:WeekBillboardInfo)
}
