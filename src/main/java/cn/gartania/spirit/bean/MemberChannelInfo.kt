package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean
import java.io.Serializable

/**
 * 会员渠道 - 栏目模板菜单和渠道列表实体类
 */
data class MemberChannelInfo(
    var data: MutableList<MemberChannelDataBean>
) : BaseBean(), Serializable
