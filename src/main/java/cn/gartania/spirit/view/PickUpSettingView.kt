/*
 * Receives the pick-up product, which may be null because PickUpSettingPresenter forwards
 * responses unchecked.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.PickUpProductBean

interface PickUpSettingView : BaseView {
    /**
     * 取货码产品信息
     */
    fun getPickUpProduct(response: PickUpProductBean?)
}
