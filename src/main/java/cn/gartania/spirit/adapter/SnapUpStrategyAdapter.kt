/*
 * Shows each strategy item as a key/value row in a dialog: the key goes to tv_title and the value
 * to tv_context, with no click handling registered.
 */
package cn.gartania.spirit.adapter

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.StrategyDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SnapUpStrategyAdapter :
    BaseQuickAdapter<StrategyDetailBean.DataBean.StrategyInfoBean.ItemListBean, BaseViewHolder>(R.layout.item_dialog_strategy) {

    override fun convert(
        helper: BaseViewHolder,
        item: StrategyDetailBean.DataBean.StrategyInfoBean.ItemListBean
    ) {
        helper.setText(R.id.tv_title, item.key)
        helper.setText(R.id.tv_context, item.value)
    }
}
