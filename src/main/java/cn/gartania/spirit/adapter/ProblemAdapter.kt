/*
 * Builds a collapsible question list from CommonProblemBean. The question is always shown, while
 * the HTML-rendered answer and the arrow icon follow the item's isOpen flag. To expand or collapse
 * a row, the caller flips isOpen and rebinds that row.
 */
package cn.gartania.spirit.adapter

import android.text.Html
import android.widget.ImageView
import cn.gartania.spirit.R
import cn.gartania.spirit.bean.CommonProblemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ProblemAdapter : BaseQuickAdapter<CommonProblemBean, BaseViewHolder>(R.layout.item_problem) {
    override fun convert(helper: BaseViewHolder?, item: CommonProblemBean?) {
        if (helper == null) return
        if (item == null) return
        // Html.fromHtml turns the content's markup into styled text instead of showing raw tags.
        helper.setText(R.id.mTvProblem, item.name)
                .setText(R.id.mTvContent, Html.fromHtml(item.content))

        // When open, the answer shows with the down arrow. When closed, the answer is hidden as
        // GONE and the right arrow shows.
        if (item.isOpen){
            helper.setGone(R.id.mTvContent, true)
                    .getView<ImageView>(R.id.mIvArrow).setImageResource(R.mipmap.icon_arrow_down)
        }else{
            helper.setGone(R.id.mTvContent, false)
                    .getView<ImageView>(R.id.mIvArrow).setImageResource(R.mipmap.icon_arrow_right_gray)
        }
    }
}
