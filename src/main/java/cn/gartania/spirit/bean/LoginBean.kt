package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * Answer of every login: the session token and the user record UserConfig keeps.
 */
data class LoginBean(var data: DataBean) : BaseBean() {
    data class DataBean(var token: String, var user: UserInfoBean)
}
