/*
 * Shows each HomeIconBean as an image-only label by loading its img into the row's ImageView
 * through GlideUtils. Unlike most adapters here, convert takes a non-null helper and item.
 */
package cn.gartania.spirit.adapter

import android.widget.ImageView
import cn.gartania.spirit.R
import cn.gartania.spirit.bean.HomeIconBean
import cn.gartania.spirit.tools.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 发现 - 标签Adapter
 */
class DiscoverLabelAdapter : BaseQuickAdapter<HomeIconBean, BaseViewHolder>(R.layout.item_discover_label) {
    override fun convert(helper: BaseViewHolder, item: HomeIconBean) {
        GlideUtils.showImage(item.img,helper.getView<ImageView>(R.id.iv))
    }
}
