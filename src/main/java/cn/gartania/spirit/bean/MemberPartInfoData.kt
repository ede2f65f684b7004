/*
 * Holds a coupon list and its total amount as one serializable value.
 */
package cn.gartania.spirit.bean

import java.io.Serializable

data class MemberPartInfoData(
    var giveCouponList: List<CouponInfoBean>,
    var totalAmount: String
) : Serializable
