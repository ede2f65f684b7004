/*
 * Wraps a list of WineListDataBean records as the data field of a BaseBean subclass.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

data class WineListInfo(var data: List<WineListDataBean>) : BaseBean() {

}
