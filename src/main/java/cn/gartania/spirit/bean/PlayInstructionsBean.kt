package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * A configured text page: its title and HTML content (for some keys an image URL).
 */
data class PlayInstructionsBean(var data: DataBean) : BaseBean() {
    data class DataBean(var name: String, var content: String)
}
