/*
 * Declares no members beyond those inherited from BaseView.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView

interface NullView : BaseView {
}
