/*
 * Extends BaseView with one callback that receives a whole, non-null PlayInstructionsBean.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.PlayInstructionsBean

interface PlayInstructionsView:BaseView{
    fun getPlayInstructionsSuccess(response:PlayInstructionsBean)
}
