/*
 * Shows each ProbabilityBean.DataBean as an icon with its probability value followed by a percent
 * sign, so "25" becomes "25%".
 */
package cn.gartania.spirit.adapter

import android.widget.ImageView
import cn.gartania.spirit.R
import cn.gartania.spirit.bean.ProbabilityBean
import cn.gartania.spirit.tools.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ProbabilityAdapter : BaseQuickAdapter<ProbabilityBean.DataBean, BaseViewHolder>(R.layout.item_probability) {
    override fun convert(helper: BaseViewHolder, item: ProbabilityBean.DataBean) {
        helper.setText(R.id.tv_probability, item.probability + "%")
        GlideUtils.showImage(item.icon, helper.getView<ImageView>(R.id.iv_probability))
    }
}
