/*
 * Serializable BaseBean response wrapping a non-null list of ChannelAndTimeBean entries.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

import java.io.Serializable

data class ChannelAndTimeDataInfo(
    var data: List<ChannelAndTimeBean>
) : BaseBean(), Serializable
