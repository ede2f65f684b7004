/*
 * Renders one row per price-statistics period: the period title plus a change amount and a change
 * ratio, both coloured and formatted by the sign of the change. The sign is read from the text of
 * changePrice, not parsed as a number.
 */
package cn.gartania.spirit.adapter

import android.graphics.Color
import android.widget.TextView

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.DailyPriceDetail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 历史价格列表Adapter
 */
class HistoryPriceAdapter : BaseQuickAdapter<DailyPriceDetail.DataBean.PriceStatisticsBean, BaseViewHolder>(R.layout.item_history_price) {
    override fun convert(helper: BaseViewHolder?, item: DailyPriceDetail.DataBean.PriceStatisticsBean?) {
        if (helper == null) return

        if (item == null) return

        val mTvmTvRiseAndFallRange = helper.getView<TextView>(R.id.mTvmTvRiseAndFallRange)
        val mTvRiseAndFallValue = helper.getView<TextView>(R.id.mTvRiseAndFallValue)

        helper.setText(R.id.mTvTimeSection, item.title)

        // Only the exact string "0" counts as unchanged. Both values then show in #333333 as
        // given, with no sign and no percent sign. "0.00" would fall through to the rise branch.
        if (item.changePrice == "0") {
            mTvRiseAndFallValue.setTextColor(Color.parseColor("#333333"))
            mTvmTvRiseAndFallRange.setTextColor(Color.parseColor("#333333"))
            mTvmTvRiseAndFallRange.text = item.changeRatio
            mTvRiseAndFallValue.text = item.changePrice
        } else if (item.changePrice?.contains("-") == true) {
            mTvRiseAndFallValue.setTextColor(Color.parseColor("#21BA45"))
            mTvmTvRiseAndFallRange.setTextColor(Color.parseColor("#21BA45"))
            mTvmTvRiseAndFallRange.text = item.changeRatio + "%"
            mTvRiseAndFallValue.text = item.changePrice
        } else {
            mTvRiseAndFallValue.setTextColor(Color.parseColor("#F84254"))
            mTvmTvRiseAndFallRange.setTextColor(Color.parseColor("#F84254"))
            mTvmTvRiseAndFallRange.text = "+" + item.changeRatio + "%"
            mTvRiseAndFallValue.text = "+" + item.changePrice
        }
    }
}
