/*
 * Wraps a single WelfareInfoData payload in data and extends BaseBean, the same shape as the other
 * wrapper classes.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

data class WelfareInfo(
    var data: WelfareInfoData
) : BaseBean()
