/*
 * Binds a StrategyListBean.DataBean to a vertical strategy card and draws its follow button from
 * the attention flag. The card body and the follow button are both child-click targets, so the
 * owner handles opening and following in one listener keyed by view id. After changing attention,
 * the owner must rebind the row for the button to update.
 */
package cn.gartania.spirit.adapter

import android.graphics.Color
import android.widget.ImageView
import cn.gartania.spirit.R
import cn.gartania.spirit.bean.StrategyListBean
import cn.gartania.spirit.tools.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MineStrategyAdapter : BaseQuickAdapter<StrategyListBean.DataBean, BaseViewHolder>(R.layout.item_mine_vertical_strategy) {
    override fun convert(helper: BaseViewHolder, item: StrategyListBean.DataBean) {
        helper.addOnClickListener(R.id.ll)
        helper.addOnClickListener(R.id.tv_follow)
        GlideUtils.showImage(item.cover_img, helper.getView<ImageView>(R.id.iv))
        helper.setText(R.id.tv_name, item.name)
        // attention_num comes before the fixed suffix, e.g. 12 gives "12人关注".
        helper.setText(R.id.tv_num, "${item.attention_num}人关注")
        helper.setText(R.id.tv_intro, item.desc)
        // Only the value 1 counts as followed, and any other value, including 0, shows the follow
        // state. Text, background and colour are set in both branches so a recycled row never
        // keeps the other state's look.
        if (item.attention == 1) {
            //已关注
            helper.setText(R.id.tv_follow, "取消关注")
            helper.setBackgroundRes(R.id.tv_follow, R.drawable.bg_stroke_gray_16)
            helper.setTextColor(R.id.tv_follow, Color.parseColor("#aaaaaa"))
        } else {
            helper.setText(R.id.tv_follow, "关注")
            helper.setBackgroundRes(R.id.tv_follow, R.drawable.bg_stroke_red_16)
            helper.setTextColor(R.id.tv_follow, Color.parseColor("#FF5B4C"))
        }
    }
}
