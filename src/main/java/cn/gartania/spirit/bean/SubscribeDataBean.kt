package cn.gartania.spirit.bean

import java.io.Serializable

/**
 * All twenty-one properties are non-null with no defaults, so every value must be supplied when
 * constructing an instance.
 */
data class SubscribeDataBean(
    var product_id: String,
    var warehouse_id: Int,
    var channel_id: Int,
    var subtitle: String,
    var head_title: String,
    var date_str: String,
    var time_str: String,
    var channel_name: String,
    var price: Int,
    var type: Int,
    var is_vip: Int,
    var status: Int,
    var channel_type: Int,
    var img: String,
    var url: String,
    var is_setting: Int,
    var settingType: Int,
    var param: String,
    var logo: String,
    var label_status: Int,
    var is_subscribe: Int
) : Serializable
