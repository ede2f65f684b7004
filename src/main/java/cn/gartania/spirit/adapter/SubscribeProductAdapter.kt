/*
 * Shows each shop's subscribed products as a card. The card has the shop name as its title and an
 * inner vertical list of products bound by SubscribeProductInfoAdapter.
 */
package cn.gartania.spirit.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.gartania.spirit.R
import cn.gartania.spirit.bean.PublicAccountBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SubscribeProductAdapter : BaseQuickAdapter<PublicAccountBean.DataBean.SubscribeProductListInfo,BaseViewHolder>(R.layout.item_subscribe){
    override fun convert(
        helper: BaseViewHolder,
        item: PublicAccountBean.DataBean.SubscribeProductListInfo
    ) {
        // Each bind creates a new LinearLayoutManager and a new inner adapter, and replaceData
        // fills it with item.product. This way a recycled card shows only the current shop's
        // products.
        helper.getView<RecyclerView>(R.id.mRvProductInfo).apply {
            layoutManager = LinearLayoutManager(mContext)
            val productInfoAdapter = SubscribeProductInfoAdapter()
            adapter = productInfoAdapter
            productInfoAdapter.replaceData(item.product)
        }
        helper.setText(R.id.mTvSubscribeTitle,item.shop_name)
    }
}
