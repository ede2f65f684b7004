/*
 * Binds ChannelAndTimeBean channels into rows with third_name and an icon. The row at
 * selectedPosition gets a red stroke and a visible select tag. selectedItemPosition only records
 * the position, and the caller refreshes the adapter to redraw.
 */
package cn.gartania.spirit.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import cn.gartania.spirit.R
import cn.gartania.spirit.bean.ChannelAndTimeBean
import cn.gartania.spirit.tools.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 渠道Adapter
 */
class ChannelAdapter :
    BaseQuickAdapter<ChannelAndTimeBean, BaseViewHolder>(R.layout.item_channel) {

    /**
     * -1 means no channel is marked at first.
     */
    private var selectedPosition = -1

    override fun convert(helper: BaseViewHolder?, item: ChannelAndTimeBean?) {
        if (helper == null) return
        if (item == null) return

        val mLlBackground = helper.getView<LinearLayout>(R.id.mLlBackground)

        helper.setText(R.id.mTvChannelName, item.third_name)
        // An empty img uses the bundled local channel icon instead of loading one through
        // GlideUtils.
        if (item.img.isEmpty()) {
            helper.getView<ImageView>(R.id.mIvChannelImage).setImageResource(R.mipmap.icon_local_channel)
        } else {
            GlideUtils.showImage(item.img, helper.getView<ImageView>(R.id.mIvChannelImage))
        }

        if (selectedPosition == helper.layoutPosition) {
            mLlBackground.setBackgroundResource(R.drawable.bg_stroke_red_4_gray)
            helper.getView<ImageView>(R.id.mIvSelectTag).visibility = View.VISIBLE
        } else {
            mLlBackground.setBackgroundResource(R.drawable.bg_round_gray_4)
            // INVISIBLE rather than GONE keeps the tag's space, so selected and unselected rows
            // keep the same layout.
            helper.getView<ImageView>(R.id.mIvSelectTag).visibility = View.INVISIBLE
        }
    }

    fun selectedItemPosition(position: Int) {
        selectedPosition = position
    }
}
