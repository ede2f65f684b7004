package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * Products of a pick-up; create_at is when the sale starts.
 */
data class PickUpProductBean(var data: List<DataBean>) : BaseBean() {
    data class DataBean(var img: String, var title: String, var create_at: String)
}
