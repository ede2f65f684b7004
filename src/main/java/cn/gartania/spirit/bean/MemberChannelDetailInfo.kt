package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean
import java.io.Serializable

/**
 * 会员渠道 - 栏目模板菜单和渠道列表详情实体类
 */
data class MemberChannelDetailInfo(
    var data: MemberChannelDetailData
) : BaseBean(), Serializable
