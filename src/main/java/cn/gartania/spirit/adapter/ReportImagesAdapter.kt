/*
 * Loads each image URL string into one fitted cell of the report image grid. A null holder or URL
 * returns without loading anything.
 */
package cn.gartania.spirit.adapter

import android.widget.ImageView
import cn.gartania.spirit.R
import cn.gartania.spirit.tools.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ReportImagesAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_images) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        if (helper == null) return
        if (item == null) return
        GlideUtils.showFitImageNoDefault(item.toString(), helper.getView<ImageView>(R.id.iv_images))
    }
}
