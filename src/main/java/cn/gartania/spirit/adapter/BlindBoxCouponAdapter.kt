/*
 * Binds UserCouponBean entries to coupon rows with amount, name, expiry date and threshold label.
 * A checked or unchecked mark follows the selection state that BaseSelectAdapter keeps.
 */
package cn.gartania.spirit.adapter

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.UserCouponBean
import cn.gartania.spirit.widget.BaseSelectAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 盲盒 - 用户优惠券Adapter
 */
class BlindBoxCouponAdapter : BaseSelectAdapter<UserCouponBean, BaseViewHolder>(R.layout.item_user_coupon, null) {

    override fun convert(helper: BaseViewHolder?, item: UserCouponBean?) {
        if (helper == null) {
            return
        }
        if (item == null) {
            return
        }

        // toInt drops the fraction, so an amount of 9.9 shows as 9. expire_time must have at least
        // 10 characters, because its first 10 are taken as the date.
        helper.setText(R.id.tv_coupon_price, item.amount.toInt().toString())
            .setText(R.id.tv_coupon_name, item.name)
            .setText(R.id.tv_coupon_time, "有效期至：" + item.expire_time.subSequence(0, 10))

        if (item.threshold_price == 0f) {
            helper.setText(R.id.tv_coupon_type, "无门槛券")
        } else {
            // The float prints as is, so a threshold of 100 reads 满100.0可用.
            helper.setText(R.id.tv_coupon_type, "满${item.threshold_price}可用")
        }

        if (this.isSelectModeEnable) {
            val selected = this.isSelected(helper.layoutPosition)
            helper.setGone(
                R.id.iv_uncheck,
                !selected
            ).setGone(R.id.iv_check, selected)
        } else {
            // With select mode off, every row shows the unchecked mark.
            helper.setGone(R.id.iv_uncheck, true)
                .setGone(R.id.iv_check, false)
        }

    }
}
