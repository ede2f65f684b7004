package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.CommonConfigBean

/**
 * The config may arrive null; feedback only reports success.
 */
interface SuggestView : BaseView {
    fun getCommonConfig(bean: CommonConfigBean?)
    fun feedback()
}
