package cn.gartania.spirit.bean

/**
 * 我的订单
 */
data class MineOrderDataBean(
    var address_info: String,
    var coins: Int,
    var consignee: String,
    var create_at: String,
    var goods_id: Int,
    var goods_name: String,
    var id: Int,
    var num: Int,
    var logistics_mobile: String,
    var logistics_no: String,
    var order_no: String,
    var logo: String,
    var coinsTotal: Int
)
