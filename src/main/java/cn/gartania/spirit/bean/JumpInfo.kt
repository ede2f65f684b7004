/*
 * Jump target record implementing Serializable, with channel and product ids kept as Int.
 */
package cn.gartania.spirit.bean

import java.io.Serializable

data class JumpInfo(
    var type:String,
    var channel_id:Int,
    var product_id:Int,
    var is_old_version:Int
) : Serializable
