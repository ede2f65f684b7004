/*
 * Binds each prize goods item to a row showing its image and its name followed by *1.
 * is_can_upgrade switches the row between a plain look and an upgradable look.
 */
package cn.gartania.spirit.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import cn.gartania.spirit.R
import cn.gartania.spirit.bean.BlindBoxPrizeInfo
import cn.gartania.spirit.tools.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 盲盒
 */
class BlindBoxPrizeAdapter :
    BaseQuickAdapter<BlindBoxPrizeInfo.DataBean.GoodsBean, BaseViewHolder>(R.layout.item_blind_box_prize) {

    override fun convert(helper: BaseViewHolder, item: BlindBoxPrizeInfo.DataBean.GoodsBean) {
        val image = helper.getView<ImageView>(R.id.iv_prize)

        GlideUtils.showImage(item.img, image)
        helper.setText(R.id.tv_title, item.name + "*1")

        val integer = item.is_can_upgrade
        // Only a value of exactly 1 marks the prize upgradable. Null or any other number gives the
        // pale border and hides both the upgrade guide and the tips.
        if (integer == null || integer.toInt() != 1) {
            helper.getView<LinearLayout>(R.id.mLlStroke).setBackgroundResource(R.drawable.bg_stroke_ffd1b7_8)
            helper.getView<ImageView>(R.id.mIvUpgradeGuide).visibility = View.GONE
            helper.getView<LinearLayout>(R.id.mLlUpgradeTips).visibility = View.GONE
        } else {
            // Both branches set all three views, so a recycled row never keeps the previous item's
            // state.
            helper.getView<LinearLayout>(R.id.mLlStroke).setBackgroundResource(R.drawable.bg_stroke_ff2b4a_8)
            helper.getView<ImageView>(R.id.mIvUpgradeGuide).visibility = View.VISIBLE
            helper.getView<LinearLayout>(R.id.mLlUpgradeTips).visibility = View.VISIBLE
        }
    }

}
