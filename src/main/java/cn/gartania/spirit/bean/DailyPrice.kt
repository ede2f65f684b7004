package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * Daily price list; prices and priceChange are decimal text such as "-12".
 */
data class DailyPrice(var data: List<DataBean>) : BaseBean() {
    data class DataBean(
        var id: Int,
        var title: String,
        var is_vip: Int,
        var priceChange: String,
        var todayPrice: String,
        var yesterdayPrice: String
    )
}
