/*
 * Binds each city to a row with its name and a monitor button. The button's label and style follow
 * the city's subscribe flag, and taps on it reach the adapter's child-click listener.
 */
package cn.gartania.spirit.adapter

import android.graphics.Color
import android.widget.TextView

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.CityDataBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * i 茅台订阅 城市列表Adapter
 */
class IMouTaiCityAdapter : BaseQuickAdapter<CityDataBean, BaseViewHolder>(R.layout.item_imoutai_city) {
    override fun convert(helper: BaseViewHolder?, item: CityDataBean?) {

        if (helper == null) return

        if (item == null) return

        helper.addOnClickListener(R.id.mTvMonitorStatus)

        val mTvMonitorStatus = helper.getView<TextView>(R.id.mTvMonitorStatus)

        helper.setText(R.id.mTvCityName, item.name)

        // 0 shows the outlined "monitor" button and 1 the filled black "monitoring" one. Text,
        // colour and background are all set, so a recycled row never mixes the two looks.
        when (item.is_subscribe) {
            0 -> {
                mTvMonitorStatus.text = "监控"
                mTvMonitorStatus.setTextColor(Color.parseColor("#333333"))
                mTvMonitorStatus.setBackgroundResource(R.drawable.bg_stroke_97_8)
            }
            1 -> {
                mTvMonitorStatus.text = "监控中"
                mTvMonitorStatus.setTextColor(Color.parseColor("#FFFFFF"))
                mTvMonitorStatus.setBackgroundResource(R.drawable.bg_round_black_8)
            }
        }
    }
}
