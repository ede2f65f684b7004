/*
 * Extends BaseView with seven callbacks; the three that carry beans accept null, so implementers
 * need null checks, while the two submit callbacks, setWatch and cancelWatch take nothing.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.IdentitySubscribeProvinceBean
import cn.gartania.spirit.bean.OfficalSubscribeProvinceBean
import cn.gartania.spirit.bean.PublicAccountBean

interface PublicAccountView : BaseView {
    fun getProvinceBean(bean: OfficalSubscribeProvinceBean?)
    fun submitProvinceSuccess()
    fun getIdentityProvinceBean(bean: IdentitySubscribeProvinceBean?)
    fun submitIdentityProvinceSuccess()
    fun setWatch()
    fun cancelWatch()
    fun getDetail(bean: PublicAccountBean?)
}
