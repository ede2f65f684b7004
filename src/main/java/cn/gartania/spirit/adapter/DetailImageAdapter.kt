/*
 * Shows each image URL string in an item_detail_image row through GlideUtils.showFitImage. Rows
 * with a null holder or item are left unbound.
 */
package cn.gartania.spirit.adapter

import android.widget.ImageView
import cn.gartania.spirit.R
import cn.gartania.spirit.tools.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 详情图片Adapter
 */
class DetailImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_detail_image) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        if (helper == null) {
            return
        }
        if (item == null) {
            return
        }

        // The string item itself is the image source, and the adapter keeps no other per-row data.
        GlideUtils.showFitImage(item, helper.getView<ImageView>(R.id.iv_image))
    }
}
