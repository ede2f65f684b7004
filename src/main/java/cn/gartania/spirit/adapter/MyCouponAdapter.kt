/*
 * Renders a CouponInfoDataBean as a coupon card with a whole-number amount, expiry, name,
 * threshold label, and colours and badges chosen by status. Status 1 shows the use button in
 * active colours. Statuses 2 and 3 grey the text and show the used or expired badge instead.
 */
package cn.gartania.spirit.adapter

import android.graphics.Color
import android.widget.TextView
import cn.gartania.spirit.R
import cn.gartania.spirit.bean.CouponInfoDataBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MyCouponAdapter : BaseQuickAdapter<CouponInfoDataBean, BaseViewHolder>(R.layout.item_my_coupon) {
    override fun convert(helper: BaseViewHolder?, item: CouponInfoDataBean?) {
        // A null holder or item returns without binding, leaving the recycled row's previous
        // content.
        if (helper == null) return
        if (item == null) return
        // toInt truncates toward zero, so an amount of 9.9 shows as "9". expire_time is cut to its
        // first ten characters, and a shorter string makes subSequence throw.
        helper.setText(R.id.tv_coupon_price, item.amount.toInt().toString())
                .setText(R.id.tv_coupon_time, "有效期至：" + item.expire_time.subSequence(0, 10))
                .setText(R.id.tv_coupon_name, item.name.toString())
        // The float is compared exactly, so only a threshold of exactly 0 gets the no-threshold
        // label. Any other threshold is concatenated as printed, e.g. 100 shows as "满100.0可用".
        if (item.threshold_price == 0.0f) {
            helper.setText(R.id.tv_coupon_type, "无门槛券")
        } else {
            helper.setText(R.id.tv_coupon_type, "满" + item.threshold_price + "可用")
        }
        // Each branch sets all four text colours and all three visibility flags, because recycled
        // rows carry the previous coupon's state. A status outside 1 to 3 matches no branch and
        // leaves those settings as they were.
        when (item.status) {
            1 -> {//待使用
                helper.getView<TextView>(R.id.tv_coupon_price).setTextColor(Color.parseColor("#F84254"))
                helper.getView<TextView>(R.id.tv_coupon_type).setTextColor(Color.parseColor("#333333"))
                helper.getView<TextView>(R.id.tv_money_tag).setTextColor(Color.parseColor("#F84254"))
                helper.getView<TextView>(R.id.tv_coupon_name).setTextColor(Color.parseColor("#333333"))
                // setGone with true makes the view visible and with false hides it as GONE, so one
                // of tv_use, iv_used and iv_overdue shows for each handled status.
                helper.setGone(R.id.tv_use,true)
                helper.setGone(R.id.iv_used,false)
                helper.setGone(R.id.iv_overdue,false)
            }
            2 -> {//已使用
                helper.getView<TextView>(R.id.tv_coupon_price).setTextColor(Color.parseColor("#AAAAAA"))
                helper.getView<TextView>(R.id.tv_coupon_type).setTextColor(Color.parseColor("#AAAAAA"))
                helper.getView<TextView>(R.id.tv_money_tag).setTextColor(Color.parseColor("#AAAAAA"))
                helper.getView<TextView>(R.id.tv_coupon_name).setTextColor(Color.parseColor("#AAAAAA"))
                helper.setGone(R.id.tv_use,false)
                helper.setGone(R.id.iv_used,true)
                helper.setGone(R.id.iv_overdue,false)
            }
            3 -> {//已过期
                helper.getView<TextView>(R.id.tv_coupon_price).setTextColor(Color.parseColor("#AAAAAA"))
                helper.getView<TextView>(R.id.tv_coupon_type).setTextColor(Color.parseColor("#AAAAAA"))
                helper.getView<TextView>(R.id.tv_money_tag).setTextColor(Color.parseColor("#AAAAAA"))
                helper.getView<TextView>(R.id.tv_coupon_name).setTextColor(Color.parseColor("#AAAAAA"))
                helper.setGone(R.id.tv_use,false)
                helper.setGone(R.id.iv_used,false)
                helper.setGone(R.id.iv_overdue,true)
            }
        }
    }
}
