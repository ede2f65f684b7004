/*
 * Binds LogoffView to BasePresenter without adding any requests.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.view.LogoffView

class LogoffPresenter(view : LogoffView) : BasePresenter<LogoffView>(view) {

}
