/*
 * Extends BaseView with one callback that receives a non-null DailyPrice.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.DailyPrice

interface DailyPriceView : BaseView {
    fun obtainDailyPriceSuccess(data: DailyPrice)
}
