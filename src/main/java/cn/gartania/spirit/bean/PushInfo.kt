/*
 * Wraps one mutable JumpInfo in a Serializable data class.
 */
package cn.gartania.spirit.bean

import java.io.Serializable

data class PushInfo(var jump_info: JumpInfo) : Serializable
