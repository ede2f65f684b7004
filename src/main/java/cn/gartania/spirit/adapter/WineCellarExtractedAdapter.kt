/*
 * Binds extracted-record rows from ExtractListDataBean with the name, a pickup-time line from
 * created_at and the image; a null holder or item leaves the row unbound.
 */
package cn.gartania.spirit.adapter

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.ExtractListDataBean
import cn.gartania.spirit.tools.GlideUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WineCellarExtractedAdapter : BaseQuickAdapter<ExtractListDataBean, BaseViewHolder>(R.layout.item_wine_cellar_extracted) {
    override fun convert(helper: BaseViewHolder?, item: ExtractListDataBean?) {
        if (helper == null) {
            return
        }
        if (item == null) {
            return
        }

        // Taps on mTvCheckOrder go to the adapter's item-child click listener, which the hosting
        // screen must set to react.
        helper.addOnClickListener(R.id.mTvCheckOrder)
        helper.setText(R.id.mTvTitle, item.name)
            .setText(R.id.mTvExtractTime, "已提货: ${item.created_at}")
        GlideUtils.showFitImage(item.img, helper.getView(R.id.mIvWine))
    }
}
