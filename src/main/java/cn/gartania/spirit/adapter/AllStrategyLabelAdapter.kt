/*
 * Renders each strategy group as a FlowGroupView of label chips built in code, one TextView per
 * entry in label_list. Chips are styled from each label's select flag. Click handlers rewrite
 * those flags and restyle the chips directly, without notifying the adapter. The result acts as
 * single choice, where tapping the chosen chip clears it.
 */
package cn.gartania.spirit.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.AllStrategyLabelBean
import cn.gartania.spirit.widget.FlowGroupView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AllStrategyLabelAdapter : BaseQuickAdapter<AllStrategyLabelBean.DataBean, BaseViewHolder>(R.layout.item_all_strategy_label) {

    override fun convert(helper: BaseViewHolder, item: AllStrategyLabelBean.DataBean) {

        // Parallel to label_list: index i of tvs is the chip for label_list[i], which the click
        // handlers rely on.
        val tvs = ArrayList<TextView>()

        val fl = helper.getView<FlowGroupView>(R.id.fl)



        // Holders are recycled, so the previous item's chips must be cleared before new ones are
        // added.
        fl.removeAllViews()

        val size = item.label_list.size
        if (size > 0) {
            for (i in 0 until size) {
                val tv = TextView(mContext)
                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Margins and padding here are raw pixels, not dp.
                layoutParams.setMargins(10, 20, 10, 20)
                tv.layoutParams = layoutParams
                tv.setBackgroundResource(R.drawable.bg_round_gray_25)
                tv.text = item.label_list[i].name
                tv.textSize = 11f
                tv.gravity = Gravity.CENTER
                tv.setPadding(46, 14, 46, 14)
                // Only select == 1 counts as selected; any other value draws the gray style.
                if (item.label_list[i].select == 1) {
                    tv.setTextColor(Color.parseColor("#F84254"))
                    tv.setBackgroundResource(R.drawable.bg_round_red_25_50)
                } else {
                    tv.setTextColor(Color.parseColor("#333333"))
                    tv.setBackgroundResource(R.drawable.bg_round_gray_25)

                }

                tvs.add(tv)

                fl.addView(tv)
            }
        }

        val size1 = tvs.size
        if (size1 > 0) {
            for (i in 0 until size1) {
                // Captured per chip so each click handler knows which index was tapped.
                val position = i
                tvs[i].setOnClickListener {
                    val size2 = tvs.size
                    if (size2 > 0) {
                        // Example with labels A, B, C and B selected: tapping C sets A and B to 0
                        // and C to 1; tapping C again sets it to 0, leaving none selected. The
                        // flags live in the item, so a later rebind draws the same state.
                        for (j in 0 until size2) {
                            if (position != j) {
                                item.label_list[j].select = 0
                                tvs[j].setTextColor(Color.parseColor("#333333"))
                                tvs[j].setBackgroundResource(R.drawable.bg_round_gray_25)

                            } else {
                                if (item.label_list[j].select == 0) {
                                    item.label_list[j].select = 1
                                    tvs[j].setTextColor(Color.parseColor("#F84254"))
                                    tvs[j].setBackgroundResource(R.drawable.bg_round_red_25_50)

                                } else {
                                    item.label_list[j].select = 0
                                    tvs[j].setTextColor(Color.parseColor("#333333"))
                                    tvs[j].setBackgroundResource(R.drawable.bg_round_gray_25)

                                }


                            }

                        }



                    }
                }
            }
        }

    }
}
