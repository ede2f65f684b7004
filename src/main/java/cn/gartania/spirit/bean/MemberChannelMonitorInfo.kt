package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean
import java.io.Serializable

/**
 * 会员渠道 - 渠道监测的请求结果实体类
 */
data class MemberChannelMonitorInfo(
    var data: SubscribeNumDataBean
) : BaseBean(), Serializable
