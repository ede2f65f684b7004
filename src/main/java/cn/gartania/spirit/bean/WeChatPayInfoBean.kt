package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * A WeChat Pay order: the fields the PayReq needs, and the order's number.
 */
data class WeChatPayInfoBean(var data: DataBean) : BaseBean() {
    data class DataBean(var payInfo: PayInfoBean, var order_no: String) {
        data class PayInfoBean(
            var appid: String,
            var noncestr: String,
            var partnerid: String,
            var prepayid: String,
            var sign: String,
            var timestamp: Long
        )
    }
}
