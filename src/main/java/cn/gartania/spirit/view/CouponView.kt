/*
 * Extends BaseView with one callback that receives a list of CouponInfoDataBean.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.CouponInfoDataBean

interface CouponView : BaseView {
    fun getMyCouponListSuccess(response: List<CouponInfoDataBean>)
}
