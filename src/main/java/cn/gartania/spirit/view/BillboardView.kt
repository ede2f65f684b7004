/*
 * Extends BaseView with two independent callbacks, one for a WeekBillboardInfo and one for a whole
 * PlayInstructionsBean.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.PlayInstructionsBean
import cn.gartania.spirit.bean.WeekBillboardInfo

interface BillboardView:BaseView{
    fun getBillboardListSuccess(response: WeekBillboardInfo)
    fun getPlayInstructionsSuccess(response: PlayInstructionsBean)
}
