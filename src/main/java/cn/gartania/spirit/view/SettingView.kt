/*
 * Extends BaseView; logoffSuccess may receive a null LogoffBean, and logout takes no arguments.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.LogoffBean
import cn.gartania.spirit.bean.UpdateVersionInfo

interface SettingView : BaseView {
    fun getAppVersionInfoSuccess(response: UpdateVersionInfo)
    fun logoffSuccess(response: LogoffBean?)
    fun logout()
}
