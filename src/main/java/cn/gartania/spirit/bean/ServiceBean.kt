/*
 * Wraps the service QR codes in the status_code and message envelope of BaseBean.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * Customer service QR codes.
 */
data class ServiceBean(var data: DataBean) : BaseBean() {
    data class DataBean(var qrcode: String, var title: String, var member_qrcode: String)
}
