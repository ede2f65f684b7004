/*
 * Binds MemberPriceInfo plans into price rows showing the title and the whole-number current
 * price. The row gets the gold background when BaseSelectAdapter reports it selected, and the
 * yellow outline otherwise.
 */
package cn.gartania.spirit.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import cn.gartania.spirit.R
import cn.gartania.spirit.bean.MemberPriceInfo
import cn.gartania.spirit.widget.BaseSelectAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 盲盒 - 会员Adapter
 */
class BlindBoxMemberAdapter :
    BaseSelectAdapter<MemberPriceInfo, BaseViewHolder>(R.layout.item_order_pay_member_price, null) {

    override fun convert(helper: BaseViewHolder?, item: MemberPriceInfo?) {
        if (helper == null) {
            return
        }
        if (item == null) {
            return
        }

        val view = helper.getView<ConstraintLayout>(R.id.cl_price_layout)

        helper.setText(R.id.tv_month, item.title)
            .setText(R.id.tv_current_price, item.current_price.toInt().toString())

        if (this.isSelectModeEnable) {
            if (this.isSelected(helper.layoutPosition)) {
                view.setBackgroundResource(R.drawable.bg_round_gold_8)
            } else {
                view.setBackgroundResource(R.drawable.bg_stroke_yellow_8)
            }
        } else {
            // With select mode off, no row is drawn as selected.
            view.setBackgroundResource(R.drawable.bg_stroke_yellow_8)
        }

    }
}
