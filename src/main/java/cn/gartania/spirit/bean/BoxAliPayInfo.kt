/*
 * Payment response extending BaseBean; its nested DataBean carries order, price and QR-code
 * fields, all nullable.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

import java.io.Serializable

//盲盒支付请求时的响应数据
class BoxAliPayInfo : BaseBean(), Serializable {
    /**
     * Stays null until assigned, so readers must null-check it.
     */
    var data: DataBean? = null

    class DataBean : Serializable {
        // 二维码付款的二维码地址
        var qrcode: String? = null
        var order_no: String? = null
        var order_price: Float? = null
        var pay_source: String? = null
        //支付方式
        var pay_type: String? = null
    }
}
