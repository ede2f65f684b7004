package cn.gartania.spirit.bean

/**
 * Count of unread line reports.
 */
data class UnreadMessageNumBean(var num: Int)
