/*
 * Wraps one JumpInfoBean; unlike PushInfo, this holder is not Serializable.
 */
package cn.gartania.spirit.bean

data class PushMessageInfo(var jump_info: JumpInfoBean) {
}
