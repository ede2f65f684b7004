/*
 * Binds each channel entry to a row that shows its name, with darker text when select is 1 to mark
 * the chosen channel.
 */
package cn.gartania.spirit.adapter

import android.graphics.Color

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.HomeIndexBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @ClassName: HomeChannelAdapter
 * @Package: cn.gartania.spirit.adapter
 * @Description: 首页监控顶部渠道数据
 */
class HomeChannelAdapter : BaseQuickAdapter<HomeIndexBean.DataBean.DitchListBean, BaseViewHolder>(R.layout.item_home_channel) {
    override fun convert(helper: BaseViewHolder, item: HomeIndexBean.DataBean.DitchListBean) {
        helper.setText(R.id.tv, item.name)
        // Any select value other than 1, including 0 or unset, gets the lighter colour.
        if (item.select==1){
            helper.setTextColor(R.id.tv, Color.parseColor("#333333"))
        }else{
            helper.setTextColor(R.id.tv, Color.parseColor("#777777"))
        }
    }
}
