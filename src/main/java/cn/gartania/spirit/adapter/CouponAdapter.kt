/*
 * Binds CouponInfoBean entries to item_coupon rows, showing the count as x plus give_num, the name
 * and the coupon amount.
 */
package cn.gartania.spirit.adapter

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.CouponInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 优惠券Adapter
 */
class CouponAdapter : BaseQuickAdapter<CouponInfoBean, BaseViewHolder>(R.layout.item_coupon) {

    override fun convert(helper: BaseViewHolder?, item: CouponInfoBean?) {
        if (helper == null) {
            return
        }
        if (item == null) {
            return
        }

        // The values are turned into text directly, so a give_num of 2 reads x2.
        helper.setText(R.id.tv_coupon_num, "x" + item.give_num)
            .setText(R.id.tv_coupon_name, item.name)
            .setText(
                R.id.tv_coupon_price, item.coupon_amount.toString()
            )

    }
}
