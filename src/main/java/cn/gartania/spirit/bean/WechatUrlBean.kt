/*
 * Exposes an optional skipUrl nested inside a nullable data object, on a BaseBean.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

class WechatUrlBean : BaseBean() {
    var data: DataBean? = null

    class DataBean {
        var skipUrl: String? = null
    }
}
