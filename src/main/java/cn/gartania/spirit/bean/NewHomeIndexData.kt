/*
 * Wraps one HomeIndexInfo in its data field and extends BaseBean.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

data class NewHomeIndexData(
    var data: HomeIndexInfo
) : BaseBean()
