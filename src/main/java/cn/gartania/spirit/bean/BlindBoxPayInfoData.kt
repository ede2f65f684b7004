/*
 * Serializable holder for a blind-box payment summary: amounts, user points, draw count, coupons
 * and member prices.
 */
package cn.gartania.spirit.bean

import java.io.Serializable

data class BlindBoxPayInfoData(
    var realAmount: Float,//实际支付的金额
    var originalAmount: Float,//订单原始金额
    var reduceAmount: Float,//优惠的金额
    var userPoints: Int,//用户积分
    var mangheNumer: Int,//抽赏次数
    var userCoupon: List<UserCouponBean>,
    var memberPrice: List<MemberPriceInfo>
) : Serializable
