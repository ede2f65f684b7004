package cn.gartania.spirit.adapter

import android.widget.ImageView
import cn.gartania.spirit.R
import cn.gartania.spirit.bean.DiscoverIndexBean
import cn.gartania.spirit.tools.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Reuses DiscoverIndexBean.DataBean rows as labels, showing only the image and title.
 */
class MineLabelAdapter : BaseQuickAdapter<DiscoverIndexBean.DataBean, BaseViewHolder>(R.layout.item_mine_label) {
    override fun convert(helper: BaseViewHolder, item: DiscoverIndexBean.DataBean) {
        GlideUtils.showImage(item.img, helper.getView<ImageView>(R.id.iv))
        helper.setText(R.id.tv, item.title)
    }
}
