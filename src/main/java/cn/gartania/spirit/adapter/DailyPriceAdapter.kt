/*
 * Binds daily market price rows with a title, today's and yesterday's prices, and a colored
 * 24-hour change. VIP-only items have their prices partly masked with asterisks unless UserConfig
 * reports the user as a member. The change text is colored by its sign.
 */
package cn.gartania.spirit.adapter

import android.graphics.Color
import android.widget.TextView
import cn.gartania.spirit.R
import cn.gartania.spirit.bean.DailyPrice
import cn.gartania.spirit.tools.UserConfig
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 每日行情Adapter
 */
class DailyPriceAdapter :
    BaseQuickAdapter<DailyPrice.DataBean, BaseViewHolder>(R.layout.item_daily_price) {

    override fun convert(helper: BaseViewHolder?, item: DailyPrice.DataBean?) {
        if (helper == null) {
            return
        }
        if (item == null) {
            return
        }

        val mTv24HourPrice = helper.getView<TextView>(R.id.mTv24HourPrice)
        val mTvTodayPrice = helper.getView<TextView>(R.id.mTvTodayPrice)
        val mTvYesterdayPrice = helper.getView<TextView>(R.id.mTvYesterdayPrice)

        helper.setText(R.id.mTvWineName, item.title)

        // Masking applies when is_vip is 1 and getIsMember is 0. Prices are first cut to whole
        // numbers, so 1234.8 becomes 1234.
        if (item.is_vip == 1 && UserConfig.getIsMember() == 0) {
            val yesterdayPrice = item.yesterdayPrice?.toFloat()?.toInt().toString()
            // Yesterday keeps first and last digits from three digits up: 1234 shows 1**4 and 123
            // shows 1**3. Two digits such as 12 show 1*, and anything shorter shows *.
            if (yesterdayPrice.length >= 3) {
                mTvYesterdayPrice?.text = yesterdayPrice.substring(
                    0,
                    1
                ) + "**" + yesterdayPrice.substring(yesterdayPrice.length - 1)
            } else if (yesterdayPrice.length == 2) {
                mTvYesterdayPrice?.text = yesterdayPrice.substring(0, 1) + "*"
            } else {
                mTvYesterdayPrice?.text = "*"
            }
            val todayPrice = item.todayPrice?.toFloat()?.toInt().toString()
            // Today masks differently: four or more digits such as 1234 give 1**4, three such as
            // 123 give 1*3, two give 1*, and shorter gives *.
            if (todayPrice.length >= 4) {
                mTvTodayPrice?.text = todayPrice.substring(
                    0,
                    1
                ) + "**" + todayPrice.substring(todayPrice.length - 1)
            } else if (todayPrice.length == 3) {
                mTvTodayPrice?.text =
                    todayPrice.substring(0, 1) + "*" + todayPrice.substring(todayPrice.length - 1)
            } else if (todayPrice.length == 2) {
                mTvTodayPrice?.text = todayPrice.substring(0, 1) + "*"
            } else {
                mTvTodayPrice?.text = "*"
            }
        } else if (item.is_vip == 1 && UserConfig.getIsMember() == 1) {
            mTvTodayPrice?.text = item.todayPrice.toString().toFloat().toInt().toString()
            mTvYesterdayPrice?.text = item.yesterdayPrice.toString().toFloat().toInt().toString()
        } else if (item.is_vip == 0) {
            mTvTodayPrice?.text = item.todayPrice.toString().toFloat().toInt().toString()
            mTvYesterdayPrice?.text = item.yesterdayPrice.toString().toFloat().toInt().toString()
        }

        // Exactly "0" is gray and shown as is. Text with a minus sign is green and unchanged.
        // Anything else is red with a plus added, so 12 reads +12.
        if (item.priceChange == "0") {
            mTv24HourPrice?.setTextColor(Color.parseColor("#777777"))
            mTv24HourPrice?.text = item.priceChange
        } else if (item.priceChange?.contains("-") == true) {
            mTv24HourPrice?.setTextColor(Color.parseColor("#21BA45"))
            mTv24HourPrice?.text = item.priceChange.toString()
        } else {
            mTv24HourPrice?.setTextColor(Color.parseColor("#F84254"))
            mTv24HourPrice?.text = "+" + item.priceChange
        }
    }
}
