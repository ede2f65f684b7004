/*
 * Holds one float amount and implements Serializable, so instances can be serialized.
 */
package cn.gartania.spirit.bean

import java.io.Serializable

data class CouponPriceBean(
    var amount: Float
) : Serializable
