/*
 * Extends BaseView with a data callback taking an IMouTaiDataBean and two argument-free shield
 * callbacks.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.IMouTaiDataBean

interface IMouTaiChannelView:BaseView {
    fun getIMouTaiHomeDataSuccess(response: IMouTaiDataBean)
    fun setCancelShieldShop()
    fun setShieldShop()
}
