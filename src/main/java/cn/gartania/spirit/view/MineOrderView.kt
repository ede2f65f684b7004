/*
 * Extends BaseView with two list callbacks, one of MineOrderDataBean and one of
 * ExtractListDataBean.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.ExtractListDataBean
import cn.gartania.spirit.bean.MineOrderDataBean

interface MineOrderView : BaseView {
    fun getMineOrderListSuccess(response: List<MineOrderDataBean>)
    fun getWineCellarExtractedListSuccess(response: List<ExtractListDataBean>)
}
