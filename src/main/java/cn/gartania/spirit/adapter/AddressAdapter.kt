/*
 * Binds each province bean's province_name into mTvName and sets that view's selected flag from
 * the base adapter's selection for the holder's layout position; a null holder or item leaves the
 * row unbound.
 */
package cn.gartania.spirit.adapter

import android.widget.TextView

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.OfficalSubscribeProvinceBean
import cn.gartania.spirit.widget.BaseSelectAdapter

import com.chad.library.adapter.base.BaseViewHolder

class AddressAdapter : BaseSelectAdapter<OfficalSubscribeProvinceBean.DataBean, BaseViewHolder>(R.layout.item_address, null) {

    override fun convert(helper: BaseViewHolder?, item: OfficalSubscribeProvinceBean.DataBean?) {

        if(helper !=null && item!=null){


             item.apply {

                 helper.setText(R.id.mTvName,province_name)


                 helper.getView<TextView>(R.id.mTvName)?.apply {
                     // Inside TextView.apply, isSelected(Int) resolves to the adapter's method,
                     // since TextView has no such overload.
                     this.isSelected = isSelected(helper.layoutPosition)
                 }



            }

        }
    }


}
