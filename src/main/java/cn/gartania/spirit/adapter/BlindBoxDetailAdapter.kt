/*
 * Binds BlindBoxTypeInfo names into item_blind_box_detail rows. The text at selectedPosition is
 * dark and all other rows are gray. selectedItemPosition only stores the position, so colors
 * change once the caller refreshes the adapter.
 */
package cn.gartania.spirit.adapter

import android.graphics.Color
import cn.gartania.spirit.R
import cn.gartania.spirit.bean.BlindBoxTypeInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 盲盒
 */
class BlindBoxDetailAdapter :
    BaseQuickAdapter<BlindBoxTypeInfo, BaseViewHolder>(R.layout.item_blind_box_detail) {

    /**
     * -1 leaves every row gray until a position is set.
     */
    private var selectedPosition = -1

    override fun convert(helper: BaseViewHolder?, item: BlindBoxTypeInfo?) {
        if (helper == null) {
            return
        }
        if (item == null) {
            return
        }

        helper.setText(R.id.tv_box_name, item.name)
        if (selectedPosition == helper.layoutPosition) {
            helper.setTextColor(R.id.tv_box_name, Color.parseColor("#333333"))
        } else {
            helper.setTextColor(R.id.tv_box_name, Color.parseColor("#AAAAAA"))
        }
    }

    fun selectedItemPosition(position: Int) {
        selectedPosition = position
    }
}
