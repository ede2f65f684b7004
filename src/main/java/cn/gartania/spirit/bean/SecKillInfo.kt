package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean
import java.io.Serializable

/**
 * Response bean whose data field holds the list of SubscribeDataBean entries.
 */
data class SecKillInfo(
    var data: List<SubscribeDataBean>
) : BaseBean(), Serializable {
}
