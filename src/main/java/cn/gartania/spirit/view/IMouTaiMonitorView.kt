/*
 * Extends BaseView with two argument-free monitor-city callbacks and one that receives a list of
 * IMouTaiSubscribeDataBean.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.IMouTaiSubscribeDataBean

interface IMouTaiMonitorView : BaseView {
    fun setMonitorCity()
    fun setCancelMonitorCity()
    fun getAreaSubscribeListSuccess(response: List<IMouTaiSubscribeDataBean>)
}
