/*
 * Adds no members of its own; implementers get only BaseView's contract.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView

interface JdPlusView : BaseView {
}
