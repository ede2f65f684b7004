/*
 * Extends BaseView; getStrategyDetail may receive null, and follow and unFollow take nothing.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.StrategyDetailBean

interface StrategyDetailView : BaseView {
    fun getStrategyDetail(bean: StrategyDetailBean?)
    fun follow()
    fun unFollow()
}
