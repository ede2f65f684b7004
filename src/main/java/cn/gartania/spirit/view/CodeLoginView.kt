/*
 * Extends BaseView; onLoginResult accepts a nullable LoginBean, so implementers need to handle
 * null.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.LoginBean

interface CodeLoginView : BaseView {
    fun getCode()
    fun onLoginResult(response: LoginBean?)
}
