/*
 * Binds DailyPriceDetailType day options into tabs. The tab at selectedPosition is red on a
 * rounded red background, and all others are gray on white. selectedItemPosition stores the
 * position, and the caller refreshes the adapter to redraw.
 */
package cn.gartania.spirit.adapter

import android.graphics.Color
import android.widget.TextView
import cn.gartania.spirit.R
import cn.gartania.spirit.bean.DailyPriceDetailType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 每日行情 - 天数Adapter
 */
class DailyPriceDaysAdapter :
    BaseQuickAdapter<DailyPriceDetailType, BaseViewHolder>(R.layout.item_daily_price_days) {

    /**
     * Starts at 0, so the first tab is highlighted before any selection is made.
     */
    private var selectedPosition = 0

    override fun convert(helper: BaseViewHolder?, item: DailyPriceDetailType?) {
        if (helper == null) {
            return
        }
        if (item == null) {
            return
        }

        val mTvDays = helper.getView<TextView>(R.id.mTvDays)

        mTvDays.text = item.days

        if (selectedPosition == helper.layoutPosition) {
            mTvDays.setTextColor(Color.parseColor("#F84254"))
            mTvDays.setBackgroundResource(R.drawable.bg_round_red_15)
        } else {
            mTvDays.setTextColor(Color.parseColor("#777777"))
            mTvDays.setBackgroundColor(Color.WHITE)
        }
    }

    fun selectedItemPosition(position: Int) {
        selectedPosition = position
    }
}
