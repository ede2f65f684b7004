/*
 * Extends BaseView with seven callbacks, each taking one non-null response bean; the interface
 * fixes no order among them.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.BlindBoxInfo
import cn.gartania.spirit.bean.BlindBoxProductBean
import cn.gartania.spirit.bean.CouponPriceBean
import cn.gartania.spirit.bean.PlayInstructionsBean
import cn.gartania.spirit.bean.ProbabilityBean
import cn.gartania.spirit.bean.WelfareInfoData

interface BlindBoxDetailView : BaseView {
    fun getProductSuccess(response: BlindBoxProductBean)
    fun getBlindBoxInfoSuccess(response: BlindBoxInfo)
    fun getPlayInstructionsSuccess(response: PlayInstructionsBean)
    /**
     * Shares the PlayInstructionsBean type with getPlayInstructionsSuccess, so implementers can
     * tell the two apart only by which method is called.
     */
    fun getProbabilityInstructionsSuccess(response: PlayInstructionsBean)
    fun getProbabilitySuccess(response: ProbabilityBean)
    fun getBoxCouponPrice(response: CouponPriceBean)
    fun getWelfareData(response: WelfareInfoData)
}
