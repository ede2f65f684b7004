/*
 * Detail of one strategy inside the BaseBean envelope. Its labels use StrategyLabelBean's type,
 * and its body is a list of key and value pairs.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * One strategy; threshold is null when a channel has none.
 */
data class StrategyDetailBean(var data: DataBean) : BaseBean() {
    data class DataBean(
        var name: String,
        var attention: Int,
        var threshold: String?,
        var label_list: List<StrategyLabelBean.DataBean>,
        var strategyInfo: StrategyInfoBean
    ) {
        data class StrategyInfoBean(var itemList: List<ItemListBean>) {
            data class ItemListBean(var key: String, var value: String)
        }
    }
}
