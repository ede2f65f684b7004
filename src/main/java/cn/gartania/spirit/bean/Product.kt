/*
 * Holds one product's fields as a mutable, Serializable data class.
 */
package cn.gartania.spirit.bean

import java.io.Serializable

/**
 * Price stays a String, while integral, inventory and the type and flag fields are Ints.
 */
data class Product(
    var ad_param: String,
    var ad_type: Int,
    var ad_url: String,
    var channel_type: Int,
    var id: Int,
    var img: String,
    var integral: Int,
    var inventory: Int,
    var is_ad: Int,
    var logo: String,
    var price: String,
    var skip_url: String,
    var title: String
) : Serializable {
}
