/*
 * Extends BaseBean, carrying an ExchangeAndExtractData instance as its data field.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

data class ExchangeAndExtractInfo(var data: ExchangeAndExtractData) : BaseBean()
