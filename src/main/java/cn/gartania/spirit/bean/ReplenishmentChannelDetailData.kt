/*
 * Describes one channel and carries its products as a List of Product.
 */
package cn.gartania.spirit.bean

import java.io.Serializable

/**
 * Generated equals and hashCode cover every field, so two instances match only when their whole
 * productList matches too.
 */
data class ReplenishmentChannelDetailData(
    var channelMonitor: Int,
    var id: Int,
    var logo: String,
    var monitorNumber: Int,
    var monitorTime: String,
    var is_channel_vip: Int,
    var name: String,
    var productList: List<Product>
) : Serializable {
}
