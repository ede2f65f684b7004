/*
 * Extends BaseView with one argument-free getCode callback, which CodeLoginView also declares.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView

interface LoginView : BaseView {
    fun getCode()
}
