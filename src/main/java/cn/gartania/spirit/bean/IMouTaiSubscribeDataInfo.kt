/*
 * Wraps the list of subscribe entries as a Serializable BaseBean response.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean
import java.io.Serializable

data class  IMouTaiSubscribeDataInfo(
    var data: List<IMouTaiSubscribeDataBean>,
): BaseBean(),Serializable
