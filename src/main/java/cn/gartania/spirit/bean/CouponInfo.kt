/*
 * Carries a list of CouponInfoDataBean entries in a response type that extends BaseBean.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

data class CouponInfo(
    var `data`: List<CouponInfoDataBean>
) : BaseBean()
