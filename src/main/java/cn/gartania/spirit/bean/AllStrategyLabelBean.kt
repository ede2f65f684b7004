/*
 * Each group wraps a label_list of the same label type that StrategyLabelBean uses.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * All strategy labels, grouped.
 */
data class AllStrategyLabelBean(var data: List<DataBean>) : BaseBean() {
    data class DataBean(var label_list: List<StrategyLabelBean.DataBean>)
}
