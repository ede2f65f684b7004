/*
 * Mutable holder for ad fields; each property must be passed, none has defaults.
 */
package cn.gartania.spirit.bean

data class AdInfo(
    var ad_type: Int,
    var ad_url: String,
    var img: String,
    var is_ad: Int,
    var is_vip: Int,
    var ad_param: String
)
