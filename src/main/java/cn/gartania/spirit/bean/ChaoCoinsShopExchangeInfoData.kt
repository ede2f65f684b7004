/*
 * Wraps a ChaoCoinsShopExchangeInfo as the data field of a BaseBean subclass.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

data class ChaoCoinsShopExchangeInfoData(
    var data: ChaoCoinsShopExchangeInfo
) : BaseBean()
