/*
 * Binds each menu entry to a cell that shows its title and loads its img into the ImageView
 * through GlideUtils.
 */
package cn.gartania.spirit.adapter

import android.widget.ImageView

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.HomeIconBean
import cn.gartania.spirit.tools.GlideUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @ClassName: HomeTopBtnAdapter
 * @Package: cn.gartania.spirit.adapter
 * @Description: 首页菜单
 */
class HomeTopBtnAdapter : BaseQuickAdapter<HomeIconBean, BaseViewHolder>(R.layout.item_home_top_btn) {
    override fun convert(helper: BaseViewHolder, item: HomeIconBean) {
        helper.setText(R.id.tv, item.title)
        // The adapter keeps no state of its own; each bind reads only the item.
        GlideUtils.showImage(item.img, helper.getView<ImageView>(R.id.iv))
    }

}
