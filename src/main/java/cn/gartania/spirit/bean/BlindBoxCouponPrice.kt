/*
 * Wraps coupon price data in a BaseBean subclass that is also Serializable.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

import java.io.Serializable

data class BlindBoxCouponPrice(
        var data: CouponPriceBean //优惠券价格
) : BaseBean(), Serializable
