/*
 * Extends BaseView with five callbacks; resetAllSubscriber takes nothing, subscriberDisable
 * receives an UpdateInfoBean, and the rest receive their own response beans.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.HomeIndexInfo
import cn.gartania.spirit.bean.UpdateInfoBean
import cn.gartania.spirit.bean.UpdateVersionInfo
import cn.gartania.spirit.bean.WelfareInfoData

interface HomeView : BaseView {
    fun getHomeIndexData(response: HomeIndexInfo)
    fun getAppDownloadUrlDataSuccess(response: UpdateVersionInfo)
    fun resetAllSubscriber()
    fun subscriberDisable(response: UpdateInfoBean)
    fun getWelfareData(response: WelfareInfoData)
}
