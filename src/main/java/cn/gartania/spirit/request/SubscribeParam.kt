package cn.gartania.spirit.request

/**
 * type "1" subscribes and "2" cancels; the unused id of the two is sent as "0".
 */
data class SubscribeParam(
    var type: String,
    var product_warehouse_id: String,
    var channel_id: String
) : BaseParam()
