package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean
import java.io.Serializable

/**
 * 会员渠道 - 请求栏目模板的实体类
 */
data class MemberPartInfo(
    var data: MemberPartInfoData
) : BaseBean(), Serializable
