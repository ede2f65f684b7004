/*
 * Extends BaseView with two callbacks that receive a non-null WineDetailInfo and a non-null
 * PlayInstructionsBean respectively.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.PlayInstructionsBean
import cn.gartania.spirit.bean.WineDetailInfo

interface ProductDetailView : BaseView {
    fun getProductDetailSuccess(response: WineDetailInfo)
    fun getPlayInstructionsSuccess(response: PlayInstructionsBean)
}
