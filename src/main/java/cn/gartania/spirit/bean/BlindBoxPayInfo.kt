/*
 * Wraps BlindBoxPayInfoData in a BaseBean subclass that is also Serializable.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

import java.io.Serializable

data class BlindBoxPayInfo(
        var data: BlindBoxPayInfoData
) : BaseBean(), Serializable
