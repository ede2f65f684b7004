/*
 * Shows HomeIconBean entries as circular icons with titles. Exactly one row, chosen by an index
 * the adapter keeps, gets the highlight title colour. A new index takes effect only when rows are
 * bound again.
 */
package cn.gartania.spirit.adapter

import android.graphics.Color
import android.widget.ImageView
import cn.gartania.spirit.R
import cn.gartania.spirit.bean.HomeIconBean
import cn.gartania.spirit.tools.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MemberPrivilegeDetailAdapter : BaseQuickAdapter<HomeIconBean, BaseViewHolder>(R.layout.item_member_privilege_detail) {

    /**
     * Defaults to 0, so the first row is highlighted before any selection is made.
     */
    private var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: HomeIconBean) {
        val mIvPrivilegeIcon = helper.getView<ImageView>(R.id.mIvPrivilegeIcon)
        helper.setText(R.id.mTvPrivilegeTitle, item.title)
        GlideUtils.showCircleImage(item.img, mIvPrivilegeIcon)

        // With a stored index of 2, only the third row gets the first colour and every other row
        // gets the second.
        if (selectedPosition == helper.layoutPosition) {
            helper.setTextColor(R.id.mTvPrivilegeTitle, Color.parseColor("#B1761E"))
        } else {
            helper.setTextColor(R.id.mTvPrivilegeTitle, Color.parseColor("#AAAAAA"))
        }
    }

    /**
     * Only stores the index, so the caller must trigger a rebind (for example
     * notifyDataSetChanged) for the colours to change.
     */
    fun selectedItemPosition(position: Int) {
        selectedPosition = position
    }
}
