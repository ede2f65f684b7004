/*
 * Extends BaseView; the rule callback receives only the nested PlayInstructionsBean.DataBean, not
 * the whole PlayInstructionsBean.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.BlindBoxDrawInfo
import cn.gartania.spirit.bean.PlayInstructionsBean

interface DrawView : BaseView {
    fun getDrawDataSuccess(response: BlindBoxDrawInfo)
    fun getRuleExplainSuccess(response: PlayInstructionsBean.DataBean)
}
