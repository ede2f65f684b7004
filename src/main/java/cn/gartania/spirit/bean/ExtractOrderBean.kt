/*
 * Pairs a single OrderBean payload with the fields that BaseBean supplies.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

data class ExtractOrderBean (
    var data: OrderBean
): BaseBean()
