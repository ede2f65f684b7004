/*
 * Presenter with no members beyond BasePresenter, tied to NormalProductEndView.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.view.NormalProductEndView

class NormalProductEndPresenter(view: NormalProductEndView) : BasePresenter<NormalProductEndView>(view)
