/*
 * Extends BaseView with eight callbacks; seven take one non-null bean, and
 * getOpenRegisterCouponSuccess takes none.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.CouponPriceBean
import cn.gartania.spirit.bean.DataBean
import cn.gartania.spirit.bean.MemberIcon
import cn.gartania.spirit.bean.MemberPartInfoData
import cn.gartania.spirit.bean.MemberPriceBean
import cn.gartania.spirit.bean.UpdateInfoBean
import cn.gartania.spirit.bean.WeChatPayInfoBean

interface MemberCenterView : BaseView {
    fun getOpenMemberPriceSuccess(response: MemberPriceBean)
    /**
     * Paired with getWeChatPaymentOrderSuccess below; each receives a different order bean,
     * DataBean here and WeChatPayInfoBean there, matching the pair in MemberPrivilegeView.
     */
    fun getAliPaymentOrderSuccess(order: DataBean)
    fun getWeChatPaymentOrderSuccess(order: WeChatPayInfoBean)
    fun getCouponListSuccess(response: MemberPartInfoData)
    fun updateInfoSuccess(info: UpdateInfoBean)
    fun getBoxCouponPrice(response: CouponPriceBean)
    fun getMemberIconSuccess(response: MemberIcon)
    fun getOpenRegisterCouponSuccess()
}
