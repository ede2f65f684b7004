/*
 * Callbacks the subscription page implements to receive the product list, the result of a cancel,
 * the current push time, and notice that a time was saved.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.SettingPushTimeDataBean
import cn.gartania.spirit.bean.SubscribeInfoDataBean
import cn.gartania.spirit.bean.SubscribeNumDataBean

/**
 * The subscription list page; setTimeSuccess carries no data.
 */
interface SubscribeView : BaseView {
    fun getSubscribeProductList(response: SubscribeInfoDataBean)
    fun cancelSubscribeSuccess(response: SubscribeNumDataBean)
    fun setTimeSuccess()
    fun getSettingTime(response: SettingPushTimeDataBean)
}
