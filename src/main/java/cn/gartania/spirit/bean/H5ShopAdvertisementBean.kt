/*
 * Carries an advertisement's numeric type, its URL and a parameter string as plain mutable
 * properties.
 */
package cn.gartania.spirit.bean

data class H5ShopAdvertisementBean(
    var ad_type: Int,
    var ad_url: String,
    var ad_param: String
)
