package cn.gartania.spirit.tools

import cn.gartania.spirit.bean.UpdateInfoBean
import cn.gartania.spirit.bean.UserInfoBean

/**
 * Stores the user record the server sent, with its member and tourist flags; an answer without
 * one changes nothing.
 */
fun resetUserInfo(info: UpdateInfoBean) {
    val user: UserInfoBean = (info.data as UserInfoBean?) ?: return
    UserConfig.setUser(user)
    UserConfig.setIsMember(user.is_vip)
    UserConfig.setIsTourist(user.tourist)
}
