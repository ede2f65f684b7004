/*
 * Wraps a single JoinFansGroupBean as the data of a BaseBean response.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

data class JoinFansGroupInfoData(
    var data: JoinFansGroupBean
) : BaseBean()
