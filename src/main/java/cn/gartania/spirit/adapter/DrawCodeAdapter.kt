/*
 * Binds each lottery code entry to a row of the draw-code list. The row background and text depend
 * on whether the entry has a code.
 */
package cn.gartania.spirit.adapter

import android.widget.LinearLayout

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.UserLotteryCodeBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 抽奖码列表 Adapter
 */
class DrawCodeAdapter : BaseQuickAdapter<UserLotteryCodeBean, BaseViewHolder>(R.layout.item_draw_code) {


    override fun convert(helper: BaseViewHolder?, item: UserLotteryCodeBean?) {
        if (helper == null) return

        if (item == null) return

        // Rows are recycled, so both branches set the background and the text. An empty code shows
        // the default background and clears any text left over from an earlier row.
        if (item.lottery_code.isEmpty()) {
            helper.getView<LinearLayout>(R.id.mLlBackground).setBackgroundResource(R.mipmap.icon_draw_code_default)
            helper.setText(R.id.mTvDrawCode, "")
        } else {
            helper.getView<LinearLayout>(R.id.mLlBackground).setBackgroundResource(R.mipmap.icon_draw_code)
            helper.setText(R.id.mTvDrawCode, item.lottery_code)
        }


    }
}
