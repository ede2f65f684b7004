/*
 * Extends BaseView with one callback, updateTimeSuccess, which takes no arguments.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView

interface MainView : BaseView {
    fun updateTimeSuccess()
}
