/*
 * Binds a prize row: the image is loaded through GlideUtils, then name, content and a rank label
 * built from number are set; a null holder or item leaves the row unbound.
 */
package cn.gartania.spirit.adapter

import android.widget.ImageView

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.BillboardCurrentPrizeBean
import cn.gartania.spirit.tools.GlideUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BillboardCurrentPrizeAdapter :
    BaseQuickAdapter<BillboardCurrentPrizeBean, BaseViewHolder>(R.layout.item_billboard_current_prize) {

    override fun convert(helper: BaseViewHolder?, item: BillboardCurrentPrizeBean?) {

        if (helper != null && item != null) {

            item.apply {

                GlideUtils.showImage(img, helper.getView<ImageView>(R.id.mIvPrize))


            }

            helper.setText(R.id.mTvPrizeName, item.name)
                .setText(R.id.mTvPrizeContent, item.content)
                .setText(R.id.mTvRanking, "第${item.number}名")


        }
    }
}
