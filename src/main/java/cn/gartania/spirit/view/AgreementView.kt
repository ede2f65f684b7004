/*
 * Extends BaseView with one callback that receives only PlayInstructionsBean's nested DataBean.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.PlayInstructionsBean

interface AgreementView:BaseView{
    fun getAgreementSuccess(response: PlayInstructionsBean.DataBean)
}
