package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * Provinces to pick the user's own from; is_default 1 marks the current one.
 */
data class IdentitySubscribeProvinceBean(var data: List<DataBean>) : BaseBean() {
    data class DataBean(var province_name: String, var is_default: Int)
}
