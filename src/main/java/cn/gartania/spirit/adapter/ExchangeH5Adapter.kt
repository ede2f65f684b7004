/*
 * Binds each exchangeable wine item to a row. The row shows its name, its warehouse quantity after
 * a fixed label, its swap-coin cost turned into text, and its logo loaded through
 * GlideUtils.showFitImage.
 */
package cn.gartania.spirit.adapter

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.ExchangeWineBean
import cn.gartania.spirit.tools.GlideUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ExchangeH5Adapter : BaseQuickAdapter<ExchangeWineBean, BaseViewHolder>(R.layout.item_exchange_h5) {

    override fun convert(helper: BaseViewHolder?, item: ExchangeWineBean?) {

        if (helper == null) return
        if (item == null) return

        helper.setText(R.id.tv_title, item.goods_name).setText(R.id.tv_num, "仓库数量:" + item.goods_num).setText(R.id.mTvGoodsPrice, item.swap_coins.toString())
        GlideUtils.showFitImage(item.logo, helper.getView(R.id.mIvWine))
    }
}
