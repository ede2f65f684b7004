/*
 * Fills a label cell from a HomeIconBean by loading its image through GlideUtils.showImage and
 * setting its title; the bean's subheading is ignored here.
 */
package cn.gartania.spirit.adapter

import android.widget.ImageView
import cn.gartania.spirit.R
import cn.gartania.spirit.bean.HomeIconBean
import cn.gartania.spirit.tools.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Reuses HomeIconBean rows as labels, showing only the image and title.
 */
class MineLabelAdapter : BaseQuickAdapter<HomeIconBean, BaseViewHolder>(R.layout.item_mine_label) {
    override fun convert(helper: BaseViewHolder, item: HomeIconBean) {
        GlideUtils.showImage(item.img, helper.getView<ImageView>(R.id.iv))
        helper.setText(R.id.tv, item.title)
    }
}
