/*
 * Extends BaseView with the same two monitor callbacks as MemberChannelSpecialView, plus one that
 * receives a MutableList of MemberChannelDataBean.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.MemberChannelDataBean
import cn.gartania.spirit.bean.SubscribeNumDataBean

interface MemberPowerView:BaseView {
    fun setMemberChannelMonitor(response: SubscribeNumDataBean)
    fun cancelMemberChannelMonitor(response: SubscribeNumDataBean)
    fun getMemberChannelList(response: MutableList<MemberChannelDataBean>)
}
