package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * Answer of the unread report count.
 */
data class ReportUnreadNumInfo(var data: UnreadMessageNumBean) : BaseBean()
