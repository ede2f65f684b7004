package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * 我的订单
 */
data class MineOrderInfo(
    var data: MutableList<MineOrderDataBean>
) : BaseBean()
