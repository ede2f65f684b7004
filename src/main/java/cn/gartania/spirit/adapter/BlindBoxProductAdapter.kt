/*
 * Binds BlindBoxProductBean.DataBean items to product rows. Each row shows the price prefixed with
 * ¥, the name, the product image and the level icon, and both images load through GlideUtils.
 */
package cn.gartania.spirit.adapter

import android.widget.ImageView
import cn.gartania.spirit.R
import cn.gartania.spirit.bean.BlindBoxProductBean
import cn.gartania.spirit.tools.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 盲盒
 */
class BlindBoxProductAdapter : BaseQuickAdapter<BlindBoxProductBean.DataBean, BaseViewHolder>(R.layout.item_blind_box_product) {

    override fun convert(helper: BaseViewHolder?, item: BlindBoxProductBean.DataBean?) {
        if (helper == null) {
            return
        }
        if (item == null) {
            return
        }

        // bazaar_price is concatenated as is, so its own formatting reaches the screen unchanged.
        helper.setText(R.id.tv_price, "¥" + item.bazaar_price)
            ?.setText(R.id.tv_info, item.name)
        GlideUtils.showImage(item.img, helper.getView<ImageView>(R.id.iv_wine))
        GlideUtils.showImage(item.level_icon, helper.getView<ImageView>(R.id.iv_level))
    }
}
