/*
 * Wraps a mutable list of ExtractListDataBean entries together with the fields inherited from
 * BaseBean.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

data class ExtractListInfo(
    var data: MutableList<ExtractListDataBean>
) : BaseBean()
