/*
 * Lists user addresses with a masked phone number, the name, city plus address, and default
 * markers. The modify button calls a lambda set through onModifyClickListener rather than the
 * library's child-click mechanism. If no lambda is set, taps do nothing.
 */
package cn.gartania.spirit.adapter

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.AddressBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import android.widget.LinearLayout

class UserAddressAdapter : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_user_address) {

    private var mOnModifyClickListener: ((AddressBean)->Unit)? = null

    fun onModifyClickListener(mOnModifyClickListener: ((AddressBean)->Unit)){
        this.mOnModifyClickListener = mOnModifyClickListener
    }

    /**
     * A null holder or item returns early and binds nothing.
     */
    override fun convert(helper: BaseViewHolder?, item: AddressBean?) {
        if(helper == null)
            return
        if(item == null)
            return
        helper.getView<LinearLayout>(R.id.ll_modify).setOnClickListener {
            mOnModifyClickListener?.invoke(item)
        }
        // Mask the middle digits of an 11-digit phone number
        if (item.phone.length == 11) {
            // For example, 13812345678 keeps indexes 0..2 and 7..10, giving 138****5678; a number
            // of any other length is shown unmasked.
            val prefix = item.phone.substring(0, 3)
            val suffix = item.phone.substring(7, 11)
            helper.setText(R.id.tv_phone, "$prefix****$suffix")
        } else {
            helper.setText(R.id.tv_phone, item.phone)
        }
        helper.setText(R.id.tv_name,item.name)
                .setText(R.id.tv_address,item.city + " " + item.address)
        // default 0 (the default address) shows both markers; any other value hides them.
        if(item.default == 0){
            // setGone(id, true) makes the view VISIBLE and false makes it GONE.
            helper.setGone(R.id.iv_default,true).setGone(R.id.iv_check, true)
        }else{
            helper.setGone(R.id.iv_default,false).setGone(R.id.iv_check, false)
        }
    }
}
