/*
 * Binds strategy list entries into item_strategy rows. Each row shows the cover image both as a
 * plain and a circular image, the name, a follower-count line, a follow icon chosen by attention,
 * a VIP badge chosen by is_vip, and label chips built at bind time inside a FlowGroupView. Clicks
 * on the row and the follow icon are registered as child clicks for the owning screen.
 */
package cn.gartania.spirit.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import cn.gartania.spirit.R
import cn.gartania.spirit.bean.StrategyListBean
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.widget.FlowGroupView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class StrategyAdapter :
    BaseQuickAdapter<StrategyListBean.DataBean, BaseViewHolder>(R.layout.item_strategy) {

    override fun convert(helper: BaseViewHolder, item: StrategyListBean.DataBean) {
        helper.addOnClickListener(R.id.ll)
        helper.addOnClickListener(R.id.iv_follow)
        GlideUtils.showImage(item.cover_img, helper.getView(R.id.iv))
        GlideUtils.showCircleImage(item.cover_img, helper.getView(R.id.iv_circle))
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_num, "已有${item.attention_num}人关注")

        // attention 1 picks icon_follow_un, and any other value, including 0, picks icon_follow.
        if (item.attention == 1) {
            helper.setImageResource(R.id.iv_follow, R.mipmap.icon_follow_un)
        } else {
            helper.setImageResource(R.id.iv_follow, R.mipmap.icon_follow)
        }
        val fl = helper.getView<FlowGroupView>(R.id.fl)
        // Holders are reused across rows, so the old chips are removed first; otherwise labels
        // from earlier items would pile up in the flow group.
        fl.removeAllViews()
        val labelListSize = item.label_list.size
        // An empty label_list leaves the flow group empty. Each label becomes a new TextView with
        // 10px margins, 5/1px padding (raw pixels, not dp) and 11sp centered text.
        if (labelListSize > 0) {
            for (i in 0 until labelListSize) {
                val tv = TextView(mContext)
                val params = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(10, 10, 10, 10)
                tv.layoutParams = params
                tv.setBackgroundResource(R.drawable.bg_round_gray_4)
                tv.text = item.label_list[i].name
                tv.textSize = 11f
                tv.gravity = Gravity.CENTER
                tv.setPadding(5, 1, 5, 1)
                tv.setTextColor(Color.parseColor("#333333"))
                fl.addView(tv)
            }
        }
        // setVisible hides the badge with INVISIBLE, so it keeps its space in the layout when
        // is_vip is not 1.
        if (item.is_vip == 1) {
            helper.setVisible(R.id.iv_vip_logo, true)
        } else {
            helper.setVisible(R.id.iv_vip_logo, false)
        }
    }
}
