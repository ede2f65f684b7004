/*
 * Wraps one is_push int, which stays mutable after construction, in a BaseParam data class.
 */
package cn.gartania.spirit.request

data class PushWelfareParam(
    var is_push: Int
): BaseParam() {

}
