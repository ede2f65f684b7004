/*
 * Extends BaseView with three callbacks: one takes a JoinUserInfo, and two take lists of
 * MineDrawPrizeCodeBean and JoinUserListDataBean respectively.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.JoinUserInfo
import cn.gartania.spirit.bean.JoinUserListDataBean
import cn.gartania.spirit.bean.MineDrawPrizeCodeBean

interface JoinUserView : BaseView {
    fun getJoinUserSuccess(response: JoinUserInfo)
    fun getMineDrawPrizeCodeSuccess(response: List<MineDrawPrizeCodeBean>)
    fun getJoinUserListSuccess(response: List<JoinUserListDataBean>)
}
