/*
 * Wraps a single UserInfoBean as the data payload of a BaseBean.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

data class UserInfoData(var data: UserInfoBean) : BaseBean()
