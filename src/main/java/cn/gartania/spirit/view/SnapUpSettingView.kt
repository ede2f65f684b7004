/*
 * Extends BaseView with four callbacks, each taking a non-null argument; getStrategyDetail takes
 * the nested StrategyDetailBean.DataBean, whereas StrategyDetailView's method of the same name
 * takes a nullable StrategyDetailBean.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.ChannelAndTimeBean
import cn.gartania.spirit.bean.SnapUpSettingData
import cn.gartania.spirit.bean.StrategyDetailBean
import cn.gartania.spirit.bean.WechatUrlBean

interface SnapUpSettingView : BaseView {
    fun getSnapUpSettingSuccess(response: SnapUpSettingData)
    fun getChannelAndTimeSuccess(response: List<ChannelAndTimeBean>)
    fun getStrategyDetail(bean: StrategyDetailBean.DataBean)
    fun getWechatUrlSuccess(response: WechatUrlBean)
}
