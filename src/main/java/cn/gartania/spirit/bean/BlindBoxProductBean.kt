package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * Goods of one level of a blind box.
 */
data class BlindBoxProductBean(var data: List<DataBean>) : BaseBean() {
    data class DataBean(
        var id: Int,
        var name: String,
        var bazaar_price: String,
        var img: String,
        var level_icon: String
    )
}
