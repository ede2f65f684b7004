/*
 * Draws one banner indicator dot per string item, using the selected drawable only for the exact
 * value "1" and the unselected one for anything else.
 */
package cn.gartania.spirit.adapter

import cn.gartania.spirit.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BannerPointAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_point) {

    override fun convert(helper: BaseViewHolder, item: String) {
        if (item == "1") {
            helper.setImageResource(R.id.iv_point, R.drawable.bg_banner_point_s)

        } else {
            helper.setImageResource(R.id.iv_point, R.drawable.bg_banner_point_un)
        }
    }
}
