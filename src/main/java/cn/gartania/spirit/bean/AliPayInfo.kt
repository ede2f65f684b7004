/*
 * Wraps a DataBean payload as a BaseBean; generated equality compares only data.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

data class AliPayInfo(var data: DataBean) : BaseBean() {}
