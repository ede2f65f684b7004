/*
 * Binds each province to a side-list row with its name and subscribe count, and highlights one
 * selected row. The selection lives in selectedPosition. It is set from outside through
 * selectedItemPosition and compared with each row's layout position when the row is bound.
 */
package cn.gartania.spirit.adapter

import android.graphics.Color

import androidx.constraintlayout.widget.ConstraintLayout

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.IMouTaiSubscribeDataBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * i 茅台订阅 省市列表Adapter
 */
class IMouTaiProvinceAdapter : BaseQuickAdapter<IMouTaiSubscribeDataBean, BaseViewHolder>(R.layout.item_imoutai_province) {

    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    private var selectedPosition = -1 //记录选中的位置

    override fun convert(helper: BaseViewHolder?, item: IMouTaiSubscribeDataBean?) {

        if (helper == null) return

        if (item == null) return


        val mClBackground = helper.getView<ConstraintLayout>(R.id.mClBackground)

        helper.setText(R.id.mTvProvinceName, item.name)
                .setText(R.id.mTvSubscribeMsgNum, item.subscribe_num.toString())

        // A count of 0 hides the badge with GONE; any other count shows it.
        if (item.subscribe_num == 0) {
            helper.setGone(R.id.mTvSubscribeMsgNum, false)
        } else {
            helper.setGone(R.id.mTvSubscribeMsgNum, true)
        }

        if (selectedPosition == helper.layoutPosition) {
            mClBackground.setBackgroundColor(Color.parseColor("#FFFFFF"))
        } else {
            mClBackground.setBackgroundColor(Color.parseColor("#F9F9F9"))
        }


    }

    /**
     * 选中当前位置
     */
    fun selectedItemPosition(position: Int) {
        // Only stores the index. Rows change colour only when convert runs again, so the caller
        // must refresh the list afterwards.
        selectedPosition = position
    }
}
