/*
 * Extends BaseView with three callbacks; the index and login callbacks accept nullable beans,
 * while the fans-group callback's JoinFansGroupBean is non-null.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.DiscoverIndexBean
import cn.gartania.spirit.bean.JoinFansGroupBean
import cn.gartania.spirit.bean.LoginBean

interface MineView : BaseView {
    fun getMineIndexData(response: DiscoverIndexBean?)
    fun onLoginResult(response: LoginBean?)
    fun getJoinFansGroupInfoSuccess(response: JoinFansGroupBean)
}
