/*
 * Response bean extending BaseBean whose data field holds one SnapUpSettingData record.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean
import java.io.Serializable

data class SnapUpSettingInfo(
    var data: SnapUpSettingData
) : BaseBean(), Serializable {
}
