/*
 * Extends BaseView; mineStrategyList may receive null, while follow and unFollow take nothing.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.StrategyListBean

interface MineStrategyView : BaseView {
    fun mineStrategyList(response: StrategyListBean?)
    fun follow()
    fun unFollow()
}
