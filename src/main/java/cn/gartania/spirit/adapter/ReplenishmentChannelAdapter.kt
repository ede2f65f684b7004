/*
 * Binds a Product to a channel card with its title, price, stock, points and image. An
 * advertisement card appears only when is_ad is 1. Taps on the ad card and on the main layout both
 * reach the child-click listener, which tells them apart by view id.
 */
package cn.gartania.spirit.adapter

import android.widget.ImageView
import cn.gartania.spirit.R
import cn.gartania.spirit.bean.Product
import cn.gartania.spirit.tools.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ReplenishmentChannelAdapter : BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_member_channel_special) {
    override fun convert(helper: BaseViewHolder?, item: Product?) {
        if (helper == null) return
        if (item == null) return
        helper.addOnClickListener(R.id.cv_advertisement,R.id.cl)
        helper.setText(R.id.tv_info, item.title)
                .setText(R.id.tv_price, "¥" + item.price)
                .setText(R.id.tv_stock, "酒品类:库存" + item.inventory)
                .setText(R.id.tv_integral, "积分:" + item.integral)
        // Any is_ad other than 1 hides the ad card as GONE. Visibility is set in both branches so
        // recycled rows do not keep the previous item's card.
        if (item.is_ad == 1) {
            helper.setGone(R.id.cv_advertisement, true)
                    .getView<ImageView>(R.id.iv_advertisement).run {
                        GlideUtils.showImage(item.img, this)
                    }
        }else{
            helper.setGone(R.id.cv_advertisement, false)
        }
        // The same img URL feeds both the ad image and this main image, which is loaded fitted.
        GlideUtils.showFitImage(item.img, helper.getView<ImageView>(R.id.iv))
    }
}
