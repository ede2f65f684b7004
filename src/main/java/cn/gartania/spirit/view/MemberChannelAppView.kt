/*
 * Extends BaseView with five callbacks; four of them receive the same SubscribeNumDataBean type,
 * so only the method called, not the argument type, tells the subscribe, cancel and monitor
 * results apart.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.MemberChannelDetailData
import cn.gartania.spirit.bean.SubscribeNumDataBean

interface MemberChannelAppView:BaseView {
    fun setSubscribeSuccess(response: SubscribeNumDataBean)
    fun cancelSubscribeSuccess(response: SubscribeNumDataBean)
    fun setMemberChannelMonitor(response: SubscribeNumDataBean)
    fun cancelMemberChannelMonitor(response: SubscribeNumDataBean)
    fun getMemberChannelDetail(response: MemberChannelDetailData)
}
