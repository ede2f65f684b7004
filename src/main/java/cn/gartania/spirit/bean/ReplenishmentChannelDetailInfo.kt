/*
 * Wraps channel detail data in a Serializable BaseBean subclass.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

import java.io.Serializable

/**
 * Generated equals and hashCode compare only data, not state inherited from BaseBean.
 */
data class ReplenishmentChannelDetailInfo(var data: ReplenishmentChannelDetailData) : BaseBean(), Serializable {
}
