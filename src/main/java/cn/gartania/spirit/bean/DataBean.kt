/*
 * Groups an OrderInfoBean with payInfo and pay_source strings.
 */
package cn.gartania.spirit.bean

data class DataBean (

        var orderInfo: OrderInfoBean,
        var payInfo: String,
        var pay_source: String
)
