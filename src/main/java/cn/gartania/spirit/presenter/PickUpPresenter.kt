/*
 * Presenter with no own members, bound to PickUpView through BasePresenter.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.view.PickUpView

class PickUpPresenter(view: PickUpView) : BasePresenter<PickUpView>(view)
