package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean
import java.io.Serializable

/**
 * 会员渠道 - 会员菜单列表
 */
data class MemberIcon(
    var data: MutableList<HomeIconBean>
) : BaseBean(), Serializable
