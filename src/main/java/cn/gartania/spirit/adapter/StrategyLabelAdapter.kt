/*
 * Renders selectable strategy labels. select 1 gets the gradient background with white text, and
 * any other value gets a gray rounded background with dark text. Both branches set background and
 * color, so a recycled chip never keeps the previous selection look.
 */
package cn.gartania.spirit.adapter

import android.graphics.Color
import cn.gartania.spirit.R
import cn.gartania.spirit.bean.StrategyLabelBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class StrategyLabelAdapter :
    BaseQuickAdapter<StrategyLabelBean.DataBean, BaseViewHolder>(R.layout.item_strategy_label) {

    override fun convert(helper: BaseViewHolder, item: StrategyLabelBean.DataBean) {
        helper.setText(R.id.tv, item.name)
        if (item.select == 1) {
            helper.setBackgroundRes(R.id.tv, R.drawable.bg_gradient_jump_btn)
            helper.setTextColor(R.id.tv, Color.parseColor("#ffffff"))
        } else {
            helper.setBackgroundRes(R.id.tv, R.drawable.bg_round_gray_25)
            helper.setTextColor(R.id.tv, Color.parseColor("#333333"))
        }
    }
}
