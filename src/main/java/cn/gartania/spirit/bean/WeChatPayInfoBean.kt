package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * A WeChat Pay order: the fields the PayReq needs.
 */
data class WeChatPayInfoBean(var data: DataBean) : BaseBean() {
    data class DataBean(var payInfo: PayInfoBean) {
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
