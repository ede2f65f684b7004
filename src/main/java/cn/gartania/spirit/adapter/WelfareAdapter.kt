/*
 * Shows each coupon in a dialog row: validity in hours, name, and amount converted with toString.
 * When holder or item is null, it returns early without binding anything.
 */
package cn.gartania.spirit.adapter

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.CouponBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WelfareAdapter : BaseQuickAdapter<CouponBean,BaseViewHolder>(R.layout.item_dialog_welfare){
    override fun convert(helper: BaseViewHolder?, item: CouponBean?) {
        if(helper == null)
            return
        if(item == null)
            return
        helper.setText(R.id.mTvTerm,"有效期:${item.valid_hour}小时")
            .setText(R.id.mTvWelfareName,item.name)
            .setText(R.id.mTvPrice,item.amount.toString())
    }

}
