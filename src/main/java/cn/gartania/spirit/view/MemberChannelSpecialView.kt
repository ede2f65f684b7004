/*
 * Extends BaseView with monitor and cancel-monitor callbacks that share SubscribeNumDataBean, plus
 * callbacks for ReplenishmentChannelDetailData and WechatUrlBean; the first two match those in
 * MemberPowerView and MemberChannelAppView.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.ReplenishmentChannelDetailData
import cn.gartania.spirit.bean.SubscribeNumDataBean
import cn.gartania.spirit.bean.WechatUrlBean

interface MemberChannelSpecialView:BaseView {
    fun setMemberChannelMonitor(response: SubscribeNumDataBean)
    fun cancelMemberChannelMonitor(response: SubscribeNumDataBean)
    fun obtainReplenishmentChannelDetail(response: ReplenishmentChannelDetailData)
    fun getWechatUrlSuccess(response: WechatUrlBean)
}
