package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean
import java.io.Serializable

/**
 * 设置推送时间bean
 */
data class SettingPushTime(
    var data: SettingPushTimeDataBean
) : BaseBean(), Serializable
