/*
 * Fills each row of the draw-code choice list with the option's price, after a yuan sign, and the
 * number of lottery codes the option gives.
 */
package cn.gartania.spirit.adapter

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.MangheLotteryBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 抽奖码选择 Adapter
 */
class DrawCodeTypeAdapter : BaseQuickAdapter<MangheLotteryBean, BaseViewHolder>(R.layout.item_draw_code_type) {

    override fun convert(helper: BaseViewHolder?, item: MangheLotteryBean?) {
        if (helper == null) return

        if (item == null) return

        helper.setText(R.id.mTvPrice, "¥${item.price}").setText(R.id.mTvNum, item.lottery_code_num)
    }
}
