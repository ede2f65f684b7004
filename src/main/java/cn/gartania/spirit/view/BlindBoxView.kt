/*
 * Extends BaseView with four callbacks, each receiving one non-null bean.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.BillboardStateBean
import cn.gartania.spirit.bean.BlindBoxInfo
import cn.gartania.spirit.bean.PlayInstructionsBean
import cn.gartania.spirit.bean.WelfareInfoData

interface BlindBoxView : BaseView {
    fun getBlindBoxInfoSuccess(response: BlindBoxInfo)
    fun getPlayInstructionsSuccess(response: PlayInstructionsBean)
    /**
     * BlindBoxDetailView and HomeView declare this same signature, so one class can implement
     * several of these views.
     */
    fun getWelfareData(response: WelfareInfoData)
    fun getBillboardStateSuccess(response: BillboardStateBean)
}
