/*
 * Fills one product line inside a shop's subscription card: the name, subscribe_num with a bottle
 * unit appended, and the price with a currency unit appended.
 */
package cn.gartania.spirit.adapter

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.PublicAccountBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SubscribeProductInfoAdapter : BaseQuickAdapter<PublicAccountBean.DataBean.SubscribeProductListInfo.ProductInfoBean,BaseViewHolder>(R.layout.item_subscribe_product){
    override fun convert(
        helper: BaseViewHolder,
        item: PublicAccountBean.DataBean.SubscribeProductListInfo.ProductInfoBean
    ) {
        helper.setText(R.id.mTvWineName,item.name)
            .setText(R.id.mTvQuantity,"${item.subscribe_num}瓶")
            .setText(R.id.mTvPrice,item.price + "元")
    }
}
