/*
 * Wraps a BlindBoxDrawInfo in the data field of a BaseBean subclass.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

data class BlindBoxDrawDataInfo(
        var data:BlindBoxDrawInfo
) : BaseBean()
