package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * Whether the user monitors a channel (isMonitor 1) or not (0).
 */
data class MonitorChannelBean(var data: DataBean) : BaseBean() {
    data class DataBean(var isMonitor: Int)
}
