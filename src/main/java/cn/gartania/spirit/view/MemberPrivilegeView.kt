/*
 * Extends BaseView with four callbacks, each taking one non-null bean; all four repeat signatures
 * declared in MemberCenterView, which adds its own price, coupon-price, icon and register-coupon
 * callbacks.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.DataBean
import cn.gartania.spirit.bean.MemberPartInfoData
import cn.gartania.spirit.bean.UpdateInfoBean
import cn.gartania.spirit.bean.WeChatPayInfoBean

interface MemberPrivilegeView : BaseView {
    fun getAliPaymentOrderSuccess(order: DataBean)
    fun getWeChatPaymentOrderSuccess(order: WeChatPayInfoBean)
    fun getCouponListSuccess(response: MemberPartInfoData)
    fun updateInfoSuccess(info: UpdateInfoBean)
}
