/*
 * Wraps one JoinUserInfo as the data of a BaseBean response.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

data class JoinUserDataInfo (
    var data: JoinUserInfo
) : BaseBean()
