/*
 * Binds each monitored shop to a row with its region, shop name, optional purchase time and logo.
 * A shield button is styled by the shop's status. Taps on that button are reported through the
 * adapter's child-click listener.
 */
package cn.gartania.spirit.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.MonitorShopBean
import cn.gartania.spirit.tools.GlideUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * i 茅台渠道页面列表Adapter
 */
class IMouTaiChannelAdapter : BaseQuickAdapter<MonitorShopBean, BaseViewHolder>(R.layout.item_imoutai_channel) {
    override fun convert(helper: BaseViewHolder?, item: MonitorShopBean?) {

        if (helper == null) return

        if (item == null) return

        helper.addOnClickListener(R.id.mTvShield)

        val mTvShield = helper.getView<TextView>(R.id.mTvShield)

        // A null buy_time gives an empty time line rather than the text "null".
        helper.setText(R.id.mTvCity, "地址: ${item.province_name} ${item.city_name}")
                .setText(R.id.mTvAddress, "门店: ${item.shop_name}")
                .setText(R.id.mTvTime, if (item.buy_time != null) "时间: ${item.buy_time}" else "")

        GlideUtils.showImage(item.logo, helper.getView(R.id.mIvWine))

        // Status 1 shows a "block this store" button with an outline. Status 2 shows an "unblock"
        // button in the filled black style. Status 3 hides it with INVISIBLE, so the row keeps its
        // layout. Any other value leaves the button as the recycled view had it.
        when (item.status) {
            1 -> {
                mTvShield.visibility = View.VISIBLE
                mTvShield.text = "屏蔽该门店"
                mTvShield.setTextColor(Color.parseColor("#333333"))
                mTvShield.setBackgroundResource(R.drawable.bg_stroke_97_8)
            }
            2 -> {
                mTvShield.visibility = View.VISIBLE
                mTvShield.text = "取消屏蔽"
                mTvShield.setTextColor(Color.parseColor("#FFFFFF"))
                mTvShield.setBackgroundResource(R.drawable.bg_round_black_8)
            }
            3 -> {
                mTvShield.visibility = View.INVISIBLE
            }
        }
    }
}
