/*
 * Extends BaseView with a list callback for ChannelAndTimeBean entries, a data-free save callback
 * and a ClockSettingDataBean callback.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.ChannelAndTimeBean
import cn.gartania.spirit.bean.ClockSettingDataBean

interface ClockSettingView : BaseView {
    fun getChannelAndTimeSuccess(response: List<ChannelAndTimeBean>)
    fun saveUserSelectSuccess()
    fun getUserUseRecordSuccess(response: ClockSettingDataBean)
}
