/*
 * Extends BaseBean with a mutable list of joined-user lottery entries.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

data class JoinUserListDataInfo(
    var data:MutableList<JoinUserListDataBean>
):BaseBean()
