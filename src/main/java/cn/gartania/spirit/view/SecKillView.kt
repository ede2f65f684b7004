package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.SecKillDataBean
import cn.gartania.spirit.bean.SubscribeNumDataBean

/**
 * The subscribe and cancel callbacks take the same SubscribeNumDataBean as MemberChannelAppView.
 */
interface SecKillView : BaseView {
    fun getSecKillProductList(response: List<SecKillDataBean>)
    fun setSubscribeSuccess(response: SubscribeNumDataBean)
    fun cancelSubscribeSuccess(response: SubscribeNumDataBean)
}
