package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * Account cancellation request; UserConfig keeps it as JSON for LogoffActivity.
 */
data class LogoffBean(var data: DataBean) : BaseBean() {
    data class DataBean(var apply_time: String, var success_time: String)
}
