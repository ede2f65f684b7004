/*
 * Wraps a single WineDetailDataBean payload in data and extends BaseBean, the same shape as the
 * other wrapper classes.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

data class WineDetailInfo(
    var data: WineDetailDataBean
) : BaseBean()
