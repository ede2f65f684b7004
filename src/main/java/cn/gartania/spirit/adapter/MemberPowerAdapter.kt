/*
 * Binds each member channel to a row with its name, its logo and an ad card shown when is_setting
 * is 1. A watch-status label is hidden for channel types 3 and 4. Clicks on the row and on the ad
 * card go to the child-click listener.
 */
package cn.gartania.spirit.adapter

import android.view.View
import android.widget.TextView

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.MemberChannelDataBean
import cn.gartania.spirit.tools.GlideUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

//会员权益adapter
class MemberPowerAdapter : BaseQuickAdapter<MemberChannelDataBean, BaseViewHolder>(R.layout.item_member_power_data) {
    override fun convert(helper: BaseViewHolder, item: MemberChannelDataBean) {
        helper.addOnClickListener(R.id.cl, R.id.cv_advertisement)
        val tvWatchStatus = helper.getView<TextView>(R.id.tv_watch_status)
        helper.setText(R.id.tv_info, item.name)
        GlideUtils.showFitImage(item.logo, helper.getView(R.id.iv_logo))
        //判断是否显示广告位
        if (item.is_setting==1){
            helper.setGone(R.id.cv_advertisement,true)
            GlideUtils.showFitImage(item.img, helper.getView(R.id.iv_advertisement))
        }else{
            helper.setGone(R.id.cv_advertisement,false)
        }
        //监控状态
        if (item.channel_type==3||item.channel_type==4){
            tvWatchStatus.visibility = View.GONE
        }else{
            tvWatchStatus.visibility = View.VISIBLE
        }
    }
}
