/*
 * Binds the same way as DiscoverLabelAdapter, loading the HomeIconBean img into the iv ImageView.
 * It inflates item_discover_transparent_label instead, so only the row layout differs.
 */
package cn.gartania.spirit.adapter

import android.widget.ImageView
import cn.gartania.spirit.R
import cn.gartania.spirit.bean.HomeIconBean
import cn.gartania.spirit.tools.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 发现 - 透明标签Adapter
 */
class DiscoverTransparentLabelAdapter : BaseQuickAdapter<HomeIconBean, BaseViewHolder>(R.layout.item_discover_transparent_label) {
    override fun convert(helper: BaseViewHolder, item: HomeIconBean) {
        GlideUtils.showImage(item.img,helper.getView<ImageView>(R.id.iv))
    }
}
