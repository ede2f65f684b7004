/*
 * Binds each BlindBoxTypeInfo to an item_blind_box row: it loads the image with fit scaling and
 * shows the name. Only id -11 shows the coming-soon badge, because setGone with true makes that
 * view visible. The row at selectedPosition gets a red border and every other row a gray one.
 * selectedItemPosition only stores the position, so the caller must refresh the adapter before
 * borders change.
 */
package cn.gartania.spirit.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.gartania.spirit.R
import cn.gartania.spirit.bean.BlindBoxTypeInfo
import cn.gartania.spirit.tools.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 盲盒
 */
class BlindBoxAdapter : BaseQuickAdapter<BlindBoxTypeInfo, BaseViewHolder>(R.layout.item_blind_box) {

    /**
     * -1 matches no layout position, so no row is highlighted until a position is set.
     */
    private var selectedPosition = -1

    override fun convert(helper: BaseViewHolder?, item: BlindBoxTypeInfo?) {
        if (helper == null) {
            return
        }
        if (item == null) {
            return
        }

        val wineLayout = helper.getView<ConstraintLayout>(R.id.cl_wine_layout)
        val image = helper.getView<ImageView>(R.id.iv_box)

        GlideUtils.showFitImage(item.img, image)
        helper.setText(R.id.tv_box_name, item.name)

        if (item.id == -11) {
            helper.setGone(R.id.iv_coming_soon, true)
        } else {
            helper.setGone(R.id.iv_coming_soon, false)
        }

        if (selectedPosition == helper.layoutPosition) {
            wineLayout?.setBackgroundResource(R.drawable.bg_stroke_red_8)
        } else {
            wineLayout?.setBackgroundResource(R.drawable.bg_stroke_gray_8)
        }
    }

    fun selectedItemPosition(position: Int) {
        selectedPosition = position
    }
}
