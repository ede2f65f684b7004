/*
 * Binds each SubscribeDataBean into an item_sec_kill_data row. is_setting chooses between an
 * advertisement image card and the normal content layout. For content rows it fills the subtitle,
 * price, channel and date/time, styles the monitor button and star icon by is_subscribe, and
 * prepends a colored status tag to the subtitle by label_status. Clicks on the star, the row, the
 * member mask and the monitor button are registered as child clicks, so the owning screen handles
 * them through the adapter's child-click listener.
 */
package cn.gartania.spirit.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import cn.gartania.spirit.R
import cn.gartania.spirit.bean.SubscribeDataBean
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.tools.UserConfig
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.core.util.getDp
import com.view.text.addTag
import com.view.text.config.TagConfig
import com.view.text.config.Type

class SecKillDataAdapter : BaseQuickAdapter<SubscribeDataBean, BaseViewHolder>(R.layout.item_sec_kill_data) {

    override fun convert(helper: BaseViewHolder, item: SubscribeDataBean) {
        helper.addOnClickListener(R.id.iv_subscribe, R.id.cl,R.id.mClMemberMask,R.id.tv_monitor)
        val tvInfo = helper.getView<AppCompatTextView>(R.id.tv_info)
        val tvMonitor = helper.getView<TextView>(R.id.tv_monitor)
        // The price is shown as a fixed prefix followed by item.price with no formatting, and date
        // and time are joined with two spaces.
        helper.setText(R.id.tv_info, item.subtitle)
                .setText(R.id.tv_price,"价格:¥" + item.price)
                .setText(R.id.mTvChannelName,item.channel_name)
                .setText(R.id.mTvTime,"${item.date_str}  ${item.time_str}")
        // The member mask covers VIP-only items for non-members, except on advertisement entries
        if(item.is_vip ==1 && UserConfig.getIsMember() == 1 || item.is_vip == 0){
            // && binds tighter than ||, so the mask is hidden for a member viewing a VIP item or
            // for any item with is_vip 0. In this library, setGone(id, false) sets the view to
            // GONE and true sets it to VISIBLE.
            helper.setGone(R.id.mClMemberMask,false)
        }else{
            // This branch is reached for is_vip 1 with a non-member, or for any is_vip other than
            // 0 or 1. For example, is_vip=1, member=0 and is_setting=0 shows the mask, while
            // is_setting=1 keeps it hidden over the advertisement card.
            if(item.is_setting != 1)
                helper.setGone(R.id.mClMemberMask,true)
            else
                helper.setGone(R.id.mClMemberMask,false)
        }
        // With is_setting 1 the whole row becomes the advertisement card showing item.img. Both
        // branches set both views, so a recycled holder never keeps the previous row's layout.
        if(item.is_setting ==1){
            helper.setGone(R.id.cv_advertisement,true)
                .setGone(R.id.mClContentLayout,false)
            GlideUtils.showFitImage(item.img,helper.getView(R.id.iv_advertisement))
        }else{
            helper.setGone(R.id.cv_advertisement,false)
                .setGone(R.id.mClContentLayout,true)
        }
        // A subscribed row gets white text on a black rounded background and the filled star. Any
        // other value gets gray text on an outlined background and the empty star. Both branches
        // reset color, background, text and icon.
        if(item.is_subscribe ==1){
            tvMonitor.setTextColor(Color.parseColor("#FFFFFF"))
            tvMonitor.setBackgroundResource(R.drawable.bg_round_black_8)
            tvMonitor.text = "取消监控"
            helper.getView<ImageView>(R.id.iv_subscribe).setImageResource(R.mipmap.icon_stars_subscribe)
        }else{
            tvMonitor.setTextColor(Color.parseColor("#555555"))
            tvMonitor.setBackgroundResource(R.drawable.bg_stroke_97_8)
            tvMonitor.text = "监控放货"
            helper.getView<ImageView>(R.id.iv_subscribe).setImageResource(R.mipmap.icon_stars_un_subscribe)
        }
        // label_status 1, 2 and 3 each add one text tag before the subtitle, with its own
        // background color and sizes converted through getDp. Any other value adds no tag.
        when(item.label_status){
            1->tvInfo.addTag(TagConfig(Type.TEXT).apply {
                text = "待抢购"
                textSize = getDp(10).toFloat()
                radius = getDp(4).toFloat()
                marginRight = getDp(5)
                backgroundColor = Color.parseColor("#FF6F6F")
            })
            2->tvInfo.addTag(TagConfig(Type.TEXT).apply {
                text = "预约中"
                textSize = getDp(10).toFloat()
                radius = getDp(4).toFloat()
                marginRight = getDp(5)
                backgroundColor = Color.parseColor("#9ED069")
            })
            3->tvInfo.addTag(TagConfig(Type.TEXT).apply {
                text = "待预约"
                textSize = getDp(10).toFloat()
                radius = getDp(4).toFloat()
                marginRight = getDp(5)
                backgroundColor = Color.parseColor("#9B9696")
            })
        }
        // The logo and item.img are loaded on every row, including advertisement rows where
        // mClContentLayout is hidden.
        GlideUtils.showFitImage(item.logo, helper.getView(R.id.mIvLogo))
        GlideUtils.showFitImage(item.img, helper.getView(R.id.iv_wine))
    }
}
