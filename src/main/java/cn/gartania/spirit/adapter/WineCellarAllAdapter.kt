/*
 * Binds wine-cellar rows from WineListDataBean. The text, image, upgrade button and pick panel
 * come from the item. The check, mask and disabled markers come from the adapter-wide status and
 * from the select mode inherited from BaseSelectAdapter, and all of them are reapplied on every
 * bind.
 */
package cn.gartania.spirit.adapter

import android.graphics.Color

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.WineListDataBean
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.widget.BaseSelectAdapter
import cn.gartania.spirit.widget.TextColorUtils

import com.chad.library.adapter.base.BaseViewHolder

class WineCellarAllAdapter : BaseSelectAdapter<WineListDataBean, BaseViewHolder>(R.layout.item_wine_cellar_all, null) {
    /**
     * Set through setExchangeStatus; the when block handles only -1 and 1, and changes no marker
     * for any other value.
     */
    private var status = -1

    override fun convert(helper: BaseViewHolder?, item: WineListDataBean?) {
        if (helper == null) {
            return
        }
        if (item == null) {
            return
        }

        // Taps on cv_upgrade reach the adapter's item-child click listener, not the row click.
        helper.addOnClickListener(R.id.cv_upgrade)
        helper.setText(R.id.mTvCoin, item.coins.toString())
            .setText(R.id.tv_title, item.name)
            .setText(R.id.mTvTipsDate, if (item.is_pick==1) TextColorUtils.matcherSearchTitle("提示: 请在 ${item.inconvertibility_time} 前提货,过期将不能提货,只能兑换",item.inconvertibility_time) else TextColorUtils.matcherSearchTitle("提示: 该商品已于 ${item.inconvertibility_time} 逾期,不支持提货,请兑换潮币",item.inconvertibility_time))
        // setGone(id, true) shows a view and false makes it GONE, so the upgrade button shows when
        // is_can_upgrade is 1 and the extract-status panel hides when is_pick is 1.
        if(item.is_can_upgrade==1)helper.setGone(R.id.cv_upgrade,true) else helper.setGone(R.id.cv_upgrade,false)
        if(item.is_pick==1)helper.setGone(R.id.mLlExtractStatus,false) else helper.setGone(R.id.mLlExtractStatus,true)
        GlideUtils.showFitImage(item.img, helper.getView(R.id.mIvWine))
        when (status) {
            -1 -> {
                helper.setGone(R.id.mIvCheck, false)
                    .setGone(R.id.mIvUnCheck, false) // 选中标记
                    .setGone(R.id.mIvMask, false)
                    .setGone(R.id.mIvCheckProhibit,false)
                    .setTextColor(R.id.tv_title,Color.parseColor("#333333"))
            }
            1 -> {
                if(item.is_pick==1){
                    // mIvCheck shows while the row at layoutPosition is not selected, and
                    // mIvUnCheck shows while it is.
                    helper.setGone(R.id.mIvCheck, !isSelected(helper.layoutPosition)) // 隐藏选中标记
                        .setGone(R.id.mIvUnCheck, isSelected(helper.layoutPosition)) // 选中标记
                        .setGone(R.id.mIvMask, false) // 隐藏遮罩
                        .setGone(R.id.mIvCheckProhibit,false) // 隐藏禁用
                        .setTextColor(R.id.tv_title, Color.parseColor("#333333"))
                }else{
                    // Unpickable row under status 1, e.g. is_pick 0: no check icons, mask and
                    // prohibit icon shown, title grayed to #777777.
                    helper.setGone(R.id.mIvCheck, false)
                        .setGone(R.id.mIvUnCheck, false) // 选中标记
                        .setGone(R.id.mIvMask, true)
                        .setGone(R.id.mIvCheckProhibit, true)
                        .setTextColor(R.id.tv_title, Color.parseColor("#777777"))
                }
            }
        }

        // This runs after the status block, so it overrides the check icons set there, except on
        // rows that cannot be picked under status 1. With select mode off, every marker and mask
        // is hidden whatever the status.
        if (isSelectModeEnable) {
            if (status != 1 || item.is_pick == 1) helper.setGone(R.id.mIvCheck, !isSelected(helper.layoutPosition)) // 隐藏选中标记
                .setGone(R.id.mIvUnCheck, isSelected(helper.layoutPosition)) // 选中标记
        } else {
            helper.setGone(R.id.mIvCheck, false) // 隐藏选中标记
                .setGone(R.id.mIvUnCheck, false) // 选中标记
                .setGone(R.id.mIvMask, false)
                .setGone(R.id.mIvCheckProhibit,false)
        }
    }

    /**
     * Only stores the value; rows change on their next bind, so the caller has to refresh the
     * list.
     */
    fun setExchangeStatus(
        tag: Int
    ) {
        this.status = tag
    }
}
