package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * Icons of the discover (type 1) or mine (type 2) page; icon_key picks the action.
 */
data class DiscoverIndexBean(var data: MutableList<HomeIconBean>) : BaseBean()
