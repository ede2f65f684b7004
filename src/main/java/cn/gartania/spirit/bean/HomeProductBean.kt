package cn.gartania.spirit.bean

/**
 * A home list product; the product screens get it, or its info, as JSON in the "detail" extra.
 */
class HomeProductBean {
    data class DataBean(
        var appointment: Int,
        var channel_id: Long,
        var date_str: String,
        var head_title: String,
        var info: InfoBean,
        var is_vip: Int,
        var logo: String,
        var name: String,
        var price: String,
        var source_type: Int,
        var title: String,
        var type_id: Long
    ) {
        // start_at is "yyyy-MM-dd HH:mm:ss"
        data class InfoBean(
            var channel_id: Int,
            var warehouse_id: Int,
            var type_id: Long?,
            var date_str: String,
            var logo: String,
            var make_number: Int,
            var method: String,
            var name: String,
            var product_price: String,
            var product_title: String,
            var start_at: String,
            var today_inventory: Int,
            var url: String,
            var urls: String
        )
    }
}
