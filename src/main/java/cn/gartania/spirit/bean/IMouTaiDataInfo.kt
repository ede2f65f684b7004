/*
 * Wraps one IMouTaiDataBean as its data field, extends BaseBean and implements Serializable.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean
import java.io.Serializable

data class IMouTaiDataInfo(
    var data : IMouTaiDataBean
): BaseBean(),Serializable
