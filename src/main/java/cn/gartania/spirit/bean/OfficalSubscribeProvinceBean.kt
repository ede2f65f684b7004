package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * Provinces whose stores can be subscribed; is_subscribe 1 marks the subscribed ones.
 */
data class OfficalSubscribeProvinceBean(var data: List<DataBean>) : BaseBean() {
    data class DataBean(var province_name: String, var is_subscribe: Int)
}
