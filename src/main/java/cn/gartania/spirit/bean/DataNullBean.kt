/*
 * BaseBean subclass whose data field is typed Any, so any non-null payload fits.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

data class DataNullBean(var data: Any) : BaseBean()
