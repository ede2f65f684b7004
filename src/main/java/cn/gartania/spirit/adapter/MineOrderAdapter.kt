/*
 * Fills one exchange-order row from MineOrderDataBean with name, coin cost, creation time,
 * quantity and a fitted logo, and wires a check-order button to the adapter's child-click
 * callback.
 */
package cn.gartania.spirit.adapter

import android.widget.ImageView
import cn.gartania.spirit.R
import cn.gartania.spirit.bean.MineOrderDataBean
import cn.gartania.spirit.tools.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MineOrderAdapter : BaseQuickAdapter<MineOrderDataBean, BaseViewHolder>(R.layout.item_mine_order) {
    override fun convert(helper: BaseViewHolder?, item: MineOrderDataBean?) {
        // A null holder or item returns without binding, so the row keeps whatever its recycled
        // view last showed.
        if (helper == null) return
        if (item == null) return
        // Registers the button so taps reach the listener set through setOnItemChildClickListener,
        // which tells views apart by id.
        helper.addOnClickListener(R.id.mTvCheckOrder)
        // Coins and num come after fixed labels, e.g. num 3 gives "数量: x3".
        helper.setText(R.id.tv_title, item.goods_name)
                .setText(R.id.tv_coin, "潮币: " + item.coins)
                .setText(R.id.tv_exchange_date, item.create_at)
                .setText(R.id.tv_num, "数量: x" + item.num)

        GlideUtils.showFitImage(item.logo, helper.getView<ImageView>(R.id.mIvWine))
    }
}
