/*
 * Extends BaseView; the problem list is non-null, while the ServiceBean passed to getService may
 * be null.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.CommonProblemBean
import cn.gartania.spirit.bean.ServiceBean

interface CustomContractView : BaseView {
    fun getProblemList(response: List<CommonProblemBean>)
    fun getService(response: ServiceBean?)
}
