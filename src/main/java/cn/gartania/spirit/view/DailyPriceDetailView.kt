/*
 * Extends BaseView with one callback that receives a non-null DailyPriceDetail.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.DailyPriceDetail

interface DailyPriceDetailView : BaseView {
    fun getDailyPriceDetailSuccess(responds: DailyPriceDetail)
}
