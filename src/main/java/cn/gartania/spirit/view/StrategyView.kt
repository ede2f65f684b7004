/*
 * Extends BaseView with five callbacks; the three that carry beans all accept null, and follow and
 * unFollow take nothing, matching MineStrategyView and StrategyDetailView.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.AllStrategyLabelBean
import cn.gartania.spirit.bean.StrategyLabelBean
import cn.gartania.spirit.bean.StrategyListBean

interface StrategyView : BaseView {
    fun getAllStrategyLabel(response: AllStrategyLabelBean?)
    fun getStrategyLabel(response: StrategyLabelBean?)
    fun strategyList(response: StrategyListBean?)
    fun follow()
    fun unFollow()
}
