/*
 * Binds each strategy entry to a card with its cover image, its name, a flow of label chips built
 * in code and a VIP overlay. The overlay's visibility depends on the entry's VIP flag and on the
 * current user, read from UserConfig each time a row is bound.
 */
package cn.gartania.spirit.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.StrategyListBean
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.widget.FlowGroupView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HotStrategyListAdapter : BaseQuickAdapter<StrategyListBean.DataBean,BaseViewHolder>(R.layout.item_hot_strategy){
    override fun convert(helper: BaseViewHolder, item: StrategyListBean.DataBean) {
        GlideUtils.showImage(item.cover_img,helper.getView(R.id.iv))
        helper.setText(R.id.tv_name,item.name)
        val fl = helper.getView<FlowGroupView>(R.id.fl)
        // Clears chips from the recycled view first, or the labels of an earlier entry would pile
        // up with this one's.
        fl.removeAllViews()
        val size = item.label_list.size
        if (size > 0){
            for (i in 0 until size) {
                val textView = TextView(mContext)
                val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Margins and padding are raw pixel values, not dp, while textSize 11f is in sp.
                layoutParams.setMargins(10, 10, 10, 10)
                textView.layoutParams = layoutParams
                textView.setBackgroundResource(R.drawable.bg_round_red_1_30)
                textView.text = item.label_list[i].name
                textView.textSize = 11f
                textView.gravity = Gravity.CENTER
                textView.setPadding(5, 1, 5, 1)
                textView.setTextColor(Color.parseColor("#F84254"))
                fl.addView(textView)
            }
        }
        // && binds tighter than ||. The overlay shows when a VIP entry meets a non-VIP user, or
        // whenever the user is a tourist, even for a non-VIP entry.
        if (item.is_vip == 1 && UserConfig.getUser().is_vip == 0 || UserConfig.getIsTourist() == 1) {
            helper.setGone(R.id.rl_vip, true)
        } else {
            helper.setGone(R.id.rl_vip, false)
        }
    }
}
