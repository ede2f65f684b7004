/*
 * Describes one weekly billboard row as a multi-item list entry, so an adapter from
 * com.chad.library can call getItemType and pick a layout per row from item_type.
 */
package cn.gartania.spirit.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class WeekBillboardBean(var amount: String,
                             var avatar: String,
                             var goods_img: String,
                             var goods_name: String,
                             var hot: Int,
                             var sort: Int,
                             @SerializedName("itemType") var item_type: Int,
                             var mobile: String,
                             var nickname: String,
                             var user_id: Int) : MultiItemEntity {

    /**
     * Item-type values 0 to 3 to compare item_type against; declared var, so any code can reassign
     * them.
     */
    companion object {
        var itemNormalType = 0
        var itemFirstType = 1
        var itemSecondType = 2
        var itemThirdType = 3
    }

    override fun getItemType(): Int {
        return item_type
    }


}
