/*
 * Wraps a BlindBoxInfo in the data field of a BaseBean subclass.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

data class BlindBoxInfoData(
        var data: BlindBoxInfo
) : BaseBean()
