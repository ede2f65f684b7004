/*
 * Presenter with no own members, bound to NormalProductView through BasePresenter.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.view.NormalProductView

class NormalProductPresenter(view: NormalProductView) : BasePresenter<NormalProductView>(view)
