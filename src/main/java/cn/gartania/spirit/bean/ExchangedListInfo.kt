/*
 * Puts a mutable list of ExchangedListDataBean entries in data beside BaseBean's inherited fields.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

data class ExchangedListInfo(var data: MutableList<ExchangedListDataBean>) : BaseBean()
