/*
 * Binds each wine in the goods-extraction list to a row. The row shows its name, its value after a
 * yuan sign, and its image loaded by GlideUtils.showFitImage into the row's image view.
 */
package cn.gartania.spirit.adapter

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.WineDataBean
import cn.gartania.spirit.tools.GlideUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 提取商品列表adapter
 */
class ExtractGoodsAdapter : BaseQuickAdapter<WineDataBean, BaseViewHolder>(R.layout.item_extract_goods) {
    override fun convert(helper: BaseViewHolder?, item: WineDataBean?) {

        if (helper == null) return

        if (item == null) return

        helper.setText(R.id.tv_title, item.name)
                .setText(R.id.mTvPrice, "¥${item.value}")

        GlideUtils.showFitImage(item.img, helper.getView(R.id.mIvWine))

    }


}
