/*
 * Carries a list of CommonProblemBean entries in a response type that extends BaseBean.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

data class CommonProblemDataInfo(
    var data: List<CommonProblemBean>
) : BaseBean()
