/*
 * Binds each WineDataBean in the exchange list by putting the name and coin count into the
 * item_exchange text views and loading the image with GlideUtils.showFitImage; a null holder or
 * item is skipped without binding.
 */
package cn.gartania.spirit.adapter

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.WineDataBean
import cn.gartania.spirit.tools.GlideUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WineCellarExchangeAdapter : BaseQuickAdapter<WineDataBean, BaseViewHolder>(R.layout.item_exchange) {
    override fun convert(helper: BaseViewHolder?, item: WineDataBean?) {
        if (helper == null) {
            return
        }
        if (item == null) {
            return
        }
        helper.setText(R.id.tv_title, item.name).setText(R.id.mTvCoins,item.coins.toString())
        GlideUtils.showFitImage(item.img,helper.getView(R.id.mIvWine))
    }
}
