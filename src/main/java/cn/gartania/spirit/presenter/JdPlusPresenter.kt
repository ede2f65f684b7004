/*
 * Binds a JdPlusView to BasePresenter and adds no requests of its own.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.view.JdPlusView

class JdPlusPresenter (view: JdPlusView) : BasePresenter<JdPlusView>(view) {



}
