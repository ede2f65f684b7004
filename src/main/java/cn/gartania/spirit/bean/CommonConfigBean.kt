package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * Config under the key "feedback": the feedback types; select marks the chosen one on screen.
 */
data class CommonConfigBean(var data: DataBean) : BaseBean() {
    data class DataBean(var feedback: List<FeedbackBean>) {
        data class FeedbackBean(var id: Int, var text: String, var select: Int)
    }
}
