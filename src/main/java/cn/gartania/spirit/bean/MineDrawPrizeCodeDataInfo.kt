package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * 我的奖品码
 */
data class MineDrawPrizeCodeDataInfo(
    var data: MutableList<MineDrawPrizeCodeBean>
) : BaseBean()
