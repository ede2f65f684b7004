/*
 * Callbacks that ProgramProductPresenter invokes after each of its four requests succeeds.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.MonitorChannelBean
import cn.gartania.spirit.bean.WechatUrlBean

interface ProgramProductView : BaseView {

    /**
     * Invoked only with a non-null result of the channel monitoring check.
     */
    fun obtainIsMonitorChannelSuccess(response: MonitorChannelBean)
    /**
     * 关注成功
     */
    fun setWatch()
    /**
     * 取消关注成功
     */
    fun cancelWatch()
    /**
     * 获取跳转微信域名成功
     */
    fun getWechatUrlSuccess(response: WechatUrlBean)
}
