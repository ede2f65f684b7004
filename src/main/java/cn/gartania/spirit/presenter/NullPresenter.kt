/*
 * Binds a NullView to BasePresenter and adds no requests of its own.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.view.NullView

class NullPresenter(view: NullView) : BasePresenter<NullView>(view) {
}
