/*
 * Extends BaseView with one argument-free callback, which BlindBoxOrderPayView also declares.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView

interface PrizeView : BaseView {
    fun giveUpUpgradeWineSuccess()
}
