/*
 * Extends BaseView with a SubscribeDataBean list callback, plus subscribe and cancel callbacks
 * that share SubscribeNumDataBean, matching those in MemberChannelAppView.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.SubscribeDataBean
import cn.gartania.spirit.bean.SubscribeNumDataBean

interface SecKillView : BaseView {
    fun getSecKillProductList(response: List<SubscribeDataBean>)
    fun setSubscribeSuccess(response: SubscribeNumDataBean)
    fun cancelSubscribeSuccess(response: SubscribeNumDataBean)
}
