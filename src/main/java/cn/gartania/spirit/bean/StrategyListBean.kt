/*
 * Strategies in the BaseBean envelope. Each entry carries its follower count, a vip flag and
 * labels of StrategyLabelBean's type.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * Strategies; attention 1 means the user follows one.
 */
data class StrategyListBean(var data: List<DataBean>) : BaseBean() {
    data class DataBean(
        var id: Long,
        var name: String,
        var cover_img: String,
        var desc: String,
        var attention: Int,
        var attention_num: Int,
        var is_vip: Int,
        var label_list: List<StrategyLabelBean.DataBean>
    )
}
