package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * Price history of one product over the chosen span; prices are decimal text.
 */
data class DailyPriceDetail(var data: DataBean) : BaseBean() {
    data class DataBean(
        var maxPrice: String,
        var minPrice: String,
        var todayPrice: String,
        var priceList: List<PriceBean>,
        var priceStatistics: List<PriceStatisticsBean>
    ) {
        data class PriceBean(var month_date: String, var price: String)

        data class PriceStatisticsBean(var title: String, var changePrice: String, var changeRatio: String)
    }
}
