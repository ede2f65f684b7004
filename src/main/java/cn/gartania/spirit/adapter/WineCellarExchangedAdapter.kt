/*
 * Binds exchanged-record rows from ExchangedListDataBean by setting the name, a coins line with
 * fixed surrounding text and a time line from create_at in one chained call, then loading the
 * image through GlideUtils.showFitImage. A null holder or item leaves the row unbound.
 */
package cn.gartania.spirit.adapter

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.ExchangedListDataBean
import cn.gartania.spirit.tools.GlideUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WineCellarExchangedAdapter : BaseQuickAdapter<ExchangedListDataBean, BaseViewHolder>(R.layout.item_wine_cellar_exchanged) {
    override fun convert(helper: BaseViewHolder?, item: ExchangedListDataBean?) {
        if (helper == null) {
            return
        }
        if (item == null) {
            return
        }
        helper.setText(R.id.mTvTitle, item.name)
            .setText(R.id.mTvCoin, "已兑换: ${item.coins} 潮币")
            .setText(R.id.mTvExchangeTime, "时间: ${item.create_at}")

        GlideUtils.showFitImage(item.img, helper.getView(R.id.mIvWine))
    }
}
