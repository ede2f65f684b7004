/*
 * Binds product rows for a home list whose button text and watch button depend on an adapter-wide
 * type set through setType. Each convert first resets every optional view, then applies the
 * member-card rule, then the VIP visibility rules from the item, the user and the tourist flag,
 * then per-source_type labels. The order matters, because later steps override earlier ones. Taps
 * on tv_watch and the row container are registered as child clicks for whoever listens on the
 * adapter.
 */
package cn.gartania.spirit.adapter

import android.graphics.Color
import android.widget.ImageView

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.HomeProductBean
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.tools.UserConfig

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @Description: 首页列表数据
 */
class HomeDataAdapter : BaseQuickAdapter<HomeProductBean.DataBean, BaseViewHolder>(R.layout.item_home_data) {


    /**
     * Only 0, 1 and 2 are acted on in convert.
     */
    private var type = 1

    /**
     * 设置类型
     */
    fun setType(type: Int) {
        this.type = type
        // Rebinds every row, because both the button text and the watch button's visibility depend
        // on type.
        notifyDataSetChanged()
    }


    override fun convert(helper: BaseViewHolder, item: HomeProductBean.DataBean) {

        //点击事件
        helper.addOnClickListener(R.id.tv_watch)
        helper.addOnClickListener(R.id.cl)

        //默认状态
        helper.setVisible(R.id.iv,true)
        helper.setGone(R.id.iv_vip,false)
        helper.setGone(R.id.tv_watch,false)
        helper.setGone(R.id.iv_vip_logo,false)
        helper.setGone(R.id.card_vip,false)

        GlideUtils.showImage(item.logo, helper.getView<ImageView>(R.id.iv))

        //type_id 为 -11 时显示会员卡片
        if (item.type_id == -11L) {
            helper.setGone(R.id.card_vip,true)
        }



        //按钮
        when (type) {
            // A type outside 0–2 sets no text, so a recycled row keeps the tv_btn text it showed
            // last.
            0 -> helper.setText(R.id.tv_btn, "去捡漏")
            1 -> helper.setText(R.id.tv_btn, "跳转预约")
            2->helper.setText(R.id.tv_btn, "跳转预约")
        }



        // With no user, the whole VIP block is skipped and the reset defaults stand.
        if (UserConfig.getUser()!=null){
            //是否是月卡
            if (item.is_vip==1 && UserConfig.getUser().is_vip==1 && UserConfig.getIsTourist()==0){
                helper.setGone(R.id.iv_vip_logo, true)
                helper.setGone(R.id.iv_vip, false)
                helper.setVisible(R.id.iv,true)
            }else if (item.is_vip==1 && UserConfig.getUser().is_vip==1 && UserConfig.getIsTourist()==1){
                helper.setGone(R.id.iv_vip_logo, true)
                helper.setGone(R.id.iv_vip, true)
                helper.setVisible(R.id.iv,false)
            }else if (item.is_vip==1 && UserConfig.getUser().is_vip==0 && UserConfig.getIsTourist()==1){
                helper.setGone(R.id.iv_vip_logo, true)
                helper.setGone(R.id.iv_vip, true)
                helper.setVisible(R.id.iv,false)
            }else if (item.is_vip==1 && UserConfig.getUser().is_vip==0 && UserConfig.getIsTourist()==0){
                helper.setGone(R.id.iv_vip_logo, true)
                helper.setGone(R.id.iv_vip, true)
                helper.setVisible(R.id.iv,false)
            }else{
                helper.setGone(R.id.iv_vip_logo, false)
                helper.setGone(R.id.iv_vip, false)
                helper.setVisible(R.id.iv,true)
            }

            // Since && binds tighter than ||, this reads ((VIP item and non-VIP user) or tourist)
            // and source_type 3. Such rows get their image back, undoing the overlay set above.
            if ((item.is_vip==1 && UserConfig.getUser().is_vip==0 || UserConfig.getIsTourist()==1) && item.source_type==3){
                helper.setGone(R.id.iv_vip, false)
                helper.setVisible(R.id.iv,true)
            }
        }

        //默认
        helper.setGone(R.id.tv_channel, true)
        // tv_channel was just made visible by default, and only source_type 3 hides it again;
        // tv_info and tv_time may be overwritten below.
        helper.setText(R.id.tv_time, item.date_str)
        helper.setText(R.id.tv_info, item.title)
        helper.setText(R.id.tv_price, "￥" + item.price)

        //渠道
        when (item.source_type) {
            // The channel label shows the item's name.
            1 -> {
                helper.setText(R.id.tv_channel, item.name)
            }
            2 -> {
                helper.setText(R.id.tv_channel, "小程序")
                helper.setText(R.id.tv_info, item.head_title)
                // Under type 0 the watch button stays gone from the reset, so only types 1 and 2
                // offer watching.
                if (type==2 || type ==1){
                    helper.setGone(R.id.tv_watch, true)
                    // appointment 0 gets the red "start monitoring" style, and any other value the
                    // grey "monitoring" style.
                    if (item.appointment == 0) {
                        helper.setText(R.id.tv_watch, "开启监控")
                        helper.setTextColor(R.id.tv_watch, Color.parseColor("#f84254"))
                        helper.setBackgroundRes(R.id.tv_watch, R.drawable.bg_stroke_red_25)
                    } else {
                        helper.setTextColor(R.id.tv_watch, Color.parseColor("#AAAAAA"))
                        helper.setBackgroundRes(R.id.tv_watch, R.drawable.bg_stroke_gray_25)
                        helper.setText(R.id.tv_watch, "监控中")
                    }
                }
            }
            3 -> {
                // Source 3 hides the channel label and puts head_title in the time field instead
                // of date_str.
                helper.setGone(R.id.tv_channel, false)
                helper.setText(R.id.tv_time, item.head_title)
            }
            else -> {
                // Unknown source types are labelled the same way as source 1.
                helper.setText(R.id.tv_channel, item.name)

            }
        }
    }
}
