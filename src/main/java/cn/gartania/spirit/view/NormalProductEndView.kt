/*
 * View contract with no methods beyond BaseView, used by NormalProductEndPresenter.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView

interface NormalProductEndView : BaseView
