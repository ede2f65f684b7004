package cn.gartania.spirit.bean

import java.io.Serializable

/**
 *@param ad_type 广告图类型
 *@param ad_url Str 广告图链接
 *@param id id
 *@param img Str 图片链接
 *@param ad_param Str 参数
 *@param price Str 商品价格
 *@param product_id 商品ID
 *@param title Str 名称
 */
data class ChannelProduct(
    var ad_type: Int,
    var ad_url: String,
    var id: Int,
    var img: String,
    var is_ad: Int,
    var ad_param: String,
    var is_subscribe: Int,
    var is_vip: Int,
    var price: String,
    var product_id: Int,
    var title: String
) : Serializable
