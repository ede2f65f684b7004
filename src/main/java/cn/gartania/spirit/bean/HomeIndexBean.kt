package cn.gartania.spirit.bean

/**
 * Only the channel tab of the home index is read; select 1 marks the current one.
 */
class HomeIndexBean {
    class DataBean {
        data class DitchListBean(var name: String, var select: Int)
    }
}
