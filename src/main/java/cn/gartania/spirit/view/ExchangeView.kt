/*
 * Extends BaseView with two callbacks, one for an ExchangeAndExtractData and one for an
 * ExchangeChaoCoinsDataBean, both non-null.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.ExchangeAndExtractData
import cn.gartania.spirit.bean.ExchangeChaoCoinsDataBean

interface ExchangeView : BaseView {
    fun getExchangeWineInfoSuccess(response: ExchangeAndExtractData)

    fun getExchangeChaoCoinsSuccess(response: ExchangeChaoCoinsDataBean)
}
