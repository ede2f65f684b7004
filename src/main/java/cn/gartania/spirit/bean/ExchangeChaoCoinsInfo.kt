/*
 * Pairs BaseBean's inherited fields with one mutable ExchangeChaoCoinsDataBean payload in data.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

data class ExchangeChaoCoinsInfo(
        var data: ExchangeChaoCoinsDataBean
) : BaseBean()
