/*
 * Shows each province name in a row. The name view is marked selected when the BaseSelectAdapter
 * parent's isSelected reports the row's layout position as selected. A null holder leaves the row
 * unbound.
 */
package cn.gartania.spirit.adapter

import android.widget.TextView

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.IdentitySubscribeProvinceBean
import cn.gartania.spirit.widget.BaseSelectAdapter

import com.chad.library.adapter.base.BaseViewHolder

class IdentityAddressAdapter : BaseSelectAdapter<IdentitySubscribeProvinceBean.DataBean,BaseViewHolder>(R.layout.item_address,null){
    override fun convert(helper: BaseViewHolder?, item: IdentitySubscribeProvinceBean.DataBean) {
        helper?.run {
            helper.setText(R.id.mTvName,item.province_name)
            helper.getView<TextView>(R.id.mTvName)?.isSelected = isSelected(helper.layoutPosition)
        }
    }
}
