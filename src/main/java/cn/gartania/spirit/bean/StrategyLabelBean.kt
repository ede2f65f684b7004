package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * Strategy labels; select 1 marks the chosen one on screen.
 */
data class StrategyLabelBean(var data: MutableList<DataBean>) : BaseBean() {
    class DataBean {
        var id = 0
        var name = ""
        var select = 0
    }
}
