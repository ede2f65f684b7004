/*
 * Extends BaseView with a LoginBean callback and an argument-free failure callback.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.LoginBean

interface SplashView : BaseView {
    fun touristLogin(response: LoginBean)
    fun touristLoginFail()
}
