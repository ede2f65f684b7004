/*
 * Binds each membership price option to a card showing the struck-through original price, an
 * optional new-user discount, the current price, a title and a per-day price. The one selected
 * position is highlighted in gold.
 */
package cn.gartania.spirit.adapter

import android.graphics.Paint
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.NotAutoPayBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 会员页面价格列表Adapter
 */
class MemberPriceAdapter : BaseQuickAdapter<NotAutoPayBean, BaseViewHolder>(R.layout.item_price) {

    private var selectedPosition = -1

    override fun convert(helper: BaseViewHolder?, item: NotAutoPayBean?) {

        if (helper == null) return

        if (item == null) return

        val mClPriceLayout = helper.getView<ConstraintLayout>(R.id.cl_price_layout)
        var tv_original_price = helper.getView<TextView>(R.id.tv_original_price)
        // Prices are cut to whole numbers, so 199.9 shows as ¥199. Assigning paint.flags replaces
        // every flag, so anti-aliasing is switched back on after the strike-through is set.
        tv_original_price.text = "¥${item.origin_price.toFloat().toInt()}"
        //加中划线
        tv_original_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        //防锯齿
        tv_original_price.paint.isAntiAlias = true

        val mTvDiscount = helper.getView<TextView>(R.id.tv_discount)
        // new_user_coupon 0 removes the discount tag. Otherwise the amount is truncated, so 30.5
        // shows as 减30.
        if (item.new_user_coupon == 0) {
            mTvDiscount.visibility = View.GONE
        } else {
            mTvDiscount.visibility = View.VISIBLE
            mTvDiscount.text = "新人折扣 减${item.new_user_coupon_amount.toInt()}"
        }

        // The current price is truncated the same way, while per_day_price is shown as given.
        helper.setText(R.id.tv_current_price, item.current_price.toInt().toString())
                .setText(R.id.tv_month, item.title)
                .setText(R.id.tv_everyday_only, "每天仅 ${item.per_day_price} 元")

        // selectedPosition starts at -1, so no card is gold until selectedItemPosition is called
        // and the rows are bound again.
        if (selectedPosition == helper.layoutPosition) {
            mClPriceLayout?.setBackgroundResource(R.drawable.bg_round_gold_8)
        } else {
            mClPriceLayout?.setBackgroundResource(R.drawable.bg_round_white_8_stroke_1)
        }

    }

    //选中当前位置
    fun selectedItemPosition(position: Int) {
        selectedPosition = position
    }
}
