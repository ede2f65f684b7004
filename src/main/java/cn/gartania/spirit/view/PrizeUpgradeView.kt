/*
 * Extends BaseView with one callback that receives a non-null UpgradeGoodsBean.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.UpgradeGoodsBean

interface PrizeUpgradeView : BaseView {
    fun getUpgradeSuccess(response: UpgradeGoodsBean)
}
