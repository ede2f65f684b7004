/*
 * Extends BaseView with seven callbacks: six take one non-null response bean, while
 * giveUpUpgradeWineSuccess takes nothing.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.BlindBoxPayInfoData
import cn.gartania.spirit.bean.BlindBoxPrizeInfo
import cn.gartania.spirit.bean.BoxAliPayInfo
import cn.gartania.spirit.bean.MemberIcon
import cn.gartania.spirit.bean.PlayInstructionsBean
import cn.gartania.spirit.bean.UpdateInfoBean

interface BlindBoxOrderPayView : BaseView {
    fun getBoxPayInfoSuccess(response: BlindBoxPayInfoData)
    fun getGoodsByOrderNoSuccess(response: BlindBoxPrizeInfo)
    fun getPlayInstructionsSuccess(response: PlayInstructionsBean)
    /**
     * The parameter is named order rather than response, but like the others it is a single
     * non-null bean, here BoxAliPayInfo.
     */
    fun getAliPayOrderSuccess(order: BoxAliPayInfo)
    fun updateInfoSuccess(info: UpdateInfoBean)
    fun getMemberIconSuccess(response: MemberIcon)
    fun giveUpUpgradeWineSuccess()
}
