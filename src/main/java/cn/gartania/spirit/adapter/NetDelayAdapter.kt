/*
 * Lists measured network delays, one Int in milliseconds per row, each labelled with its test
 * number. The row whose index the adapter holds gets an outline. The index starts at -1 and is set
 * and read through the two accessors.
 */
package cn.gartania.spirit.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import cn.gartania.spirit.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class NetDelayAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_net_delay) {

    /**
     * -1 matches no bound row, so no row is outlined until a position is chosen.
     */
    private var selectedPosition = -1

    override fun convert(helper: BaseViewHolder?, item: Int?) {
        if (helper == null) return
        if (item == null) return
        val mClBackground = helper.getView<ConstraintLayout>(R.id.mClBackground)
        // The test number is the holder position plus one, so the row at position 0 reads "第1次".
        helper.setText(R.id.mTvNetDelayInfo, "网络延迟：" + item + "ms")
                .setText(R.id.mTvTestNum, "第" + (helper.position + 1) + "次")

        if (selectedPosition == helper.layoutPosition) {
            mClBackground?.setBackgroundResource(R.drawable.bg_stroke_red_8_white)
        } else {
            mClBackground?.setBackgroundResource(R.drawable.bg_round_white_8)
        }
    }

    /**
     * Only stores the index, so rows show the new outline only after the caller triggers a rebind.
     */
    fun selectedItemPosition(position: Int) {
        selectedPosition = position
    }

    /**
     * Returns -1 if no row has been chosen yet.
     */
    fun getSelectItemPosition(): Int{
        return selectedPosition
    }
}
