/*
 * Shows a StrategyListBean.DataBean as a compact cell with only its circular cover image and name;
 * the other fields are not used here.
 */
package cn.gartania.spirit.adapter

import android.widget.ImageView
import cn.gartania.spirit.R
import cn.gartania.spirit.bean.StrategyListBean
import cn.gartania.spirit.tools.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MineStrategyListAdapter : BaseQuickAdapter<StrategyListBean.DataBean, BaseViewHolder>(R.layout.item_mine_strategy) {
    override fun convert(helper: BaseViewHolder, item: StrategyListBean.DataBean) {
        GlideUtils.showCircleImage(item.cover_img, helper.getView<ImageView>(R.id.iv))
        helper.setText(R.id.tv, item.name)
    }
}
