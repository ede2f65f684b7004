package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * Chance of each level of a blind box: id is the level, probability percent text.
 */
data class ProbabilityBean(var data: List<DataBean>) : BaseBean() {
    data class DataBean(var id: Int, var icon: String, var probability: String)
}
