/*
 * Extends BaseView with a single callback that receives a list of BillboardCurrentPrizeBean
 * entries.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.BillboardCurrentPrizeBean

interface BillboardCurrentPrizeView:BaseView{
    fun getBillboardCurrentPrizeSuccess(response:List<BillboardCurrentPrizeBean>)
}
