/*
 * Binds each app-channel product to a row with its title, price, image, an action icon and an
 * optional ad card. Clicks on the row, the icon and the ad card are all passed to the adapter's
 * child-click listener.
 */
package cn.gartania.spirit.adapter

import android.widget.ImageView

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.ChannelProduct
import cn.gartania.spirit.tools.GlideUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

//app渠道adapter
class MemberChannelAppAdapter : BaseQuickAdapter<ChannelProduct, BaseViewHolder>(R.layout.item_member_channel_app) {
    override fun convert(helper: BaseViewHolder?, item: ChannelProduct?) {
        if (helper == null) return
        if (item == null) return
        helper.addOnClickListener(R.id.cl, R.id.iv_btn, R.id.cv_advertisement)
        val mIvBtn = helper.getView<ImageView>(R.id.iv_btn)
        helper.setText(R.id.tv_info, item.title).setText(R.id.tv_price, "¥${item.price}")
        // The subscribe flag wins over the VIP flag: a product with both set to 1 shows the cancel
        // icon.
        if (item.is_subscribe == 1) {
            mIvBtn.setImageResource(R.mipmap.icon_monitor_cancel)
        } else if (item.is_vip == 1) {
            mIvBtn.setImageResource(R.mipmap.icon_member_watch)
        } else {
            mIvBtn.setImageResource(R.mipmap.icon_monitor_normal)
        }
        //判断广告位是否显示
        if (item.is_ad==1){
            // The ad card and the main image both load item.img.
            helper.setGone(R.id.cv_advertisement,true)
            GlideUtils.showFitImage(item.img, helper.getView(R.id.iv_advertisement))
        }else{
            helper.setGone(R.id.cv_advertisement,false)
        }

        // The main image is loaded for every row, whether or not the ad card is shown.
        GlideUtils.showFitImage(item.img, helper.getView(R.id.iv))

    }
}
