/*
 * Lists MineDrawPrizeCodeBean entries in a dialog, one row per entry, each showing its
 * lottery_code as text. A null holder or item leaves the row unbound.
 */
package cn.gartania.spirit.adapter

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.MineDrawPrizeCodeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 奖品码
 */
class DialogDrawPrizeCodeAdapter :
    BaseQuickAdapter<MineDrawPrizeCodeBean, BaseViewHolder>(R.layout.dialog_item_draw_prize_code) {
    override fun convert(helper: BaseViewHolder?, item: MineDrawPrizeCodeBean?) {
        if (helper == null) {
            return
        }
        if (item == null) {
            return
        }
        helper.setText(R.id.mTvDrawCode, item.lottery_code)
    }
}
