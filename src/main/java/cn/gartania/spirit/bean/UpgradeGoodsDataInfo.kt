package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * Answer of the upgrade detail and of the upgrade itself.
 */
data class UpgradeGoodsDataInfo(var data: UpgradeGoodsBean) : BaseBean()
