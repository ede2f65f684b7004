/*
 * Binds SubscribeDataBean entries into item_subscribe_data rows for the subscription list. Each
 * row gets the subtitle, price, date/time and channel, plus a colored status tag chosen by
 * label_status, and is_setting switches it between an advertisement card and normal content.
 * Time-setting, star, remove and row clicks are registered as child clicks for the owning screen
 * to handle.
 */
package cn.gartania.spirit.adapter

import android.graphics.Color
import android.widget.TextView
import cn.gartania.spirit.R
import cn.gartania.spirit.bean.SubscribeDataBean
import cn.gartania.spirit.tools.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.core.util.getDp
import com.view.text.addTag
import com.view.text.config.TagConfig
import com.view.text.config.Type

class SubscribeAdapter : BaseQuickAdapter<SubscribeDataBean, BaseViewHolder>(R.layout.item_subscribe_data) {

    override fun convert(helper: BaseViewHolder, item: SubscribeDataBean) {
        helper.addOnClickListener(R.id.tv_time_setting, R.id.iv_subscribe, R.id.tv_remove,R.id.cl)
        helper.setText(R.id.tv_info, item.subtitle).setText(R.id.tv_price,"价格:¥" + item.price)
                .setText(R.id.mTvTime,item.date_str+item.time_str)
                .setText(R.id.mTvChannelName,item.channel_name)
        // label_status 1, 2 or 3 adds one text tag before the subtitle, each with its own color;
        // other values add none.
        when(item.label_status){
            1->helper.getView<TextView>(R.id.tv_info).addTag(TagConfig(Type.TEXT).apply {
                text = "待抢购"
                textSize = getDp(10).toFloat()
                radius = getDp(4).toFloat()
                marginRight = getDp(5)
                backgroundColor = Color.parseColor("#FF6F6F")
            })
            2->helper.getView<TextView>(R.id.tv_info).addTag(TagConfig(Type.TEXT).apply {
                text = "预约中"
                textSize = getDp(10).toFloat()
                radius = getDp(4).toFloat()
                marginRight = getDp(5)
                backgroundColor = Color.parseColor("#9ED069")
            })
            3->helper.getView<TextView>(R.id.tv_info).addTag(TagConfig(Type.TEXT).apply {
                text = "待预约"
                textSize = getDp(10).toFloat()
                radius = getDp(4).toFloat()
                marginRight = getDp(5)
                backgroundColor = Color.parseColor("#9B9696")
            })
        }
        // An advertisement row (is_setting 1) shows only the ad card with item.img and hides the
        // remove button, the time-setting button and the content layout. Other rows do the
        // reverse, and setGone(id, true) means VISIBLE.
        if(item.is_setting ==1){
            helper.setGone(R.id.cv_advertisement,true)
                .setGone(R.id.tv_remove,false)
                .setGone(R.id.tv_time_setting,false)
                    .setGone(R.id.mClContentLayout,false)
            GlideUtils.showFitImage(item.img,helper.getView(R.id.iv_advertisement))
        }else{
            helper.setGone(R.id.cv_advertisement,false)
                .setGone(R.id.tv_time_setting,true)
                .setGone(R.id.tv_remove,true)
                    .setGone(R.id.mClContentLayout,true)
        }
        // The logo and product image are loaded on every row, even advertisement rows where the
        // content layout is hidden.
        GlideUtils.showFitImage(item.logo, helper.getView(R.id.mIvLogo))
        GlideUtils.showFitImage(item.img, helper.getView(R.id.iv_wine))
    }
}
