/*
 * Shows report posts with avatar, author, time, expandable text and a three-column image grid, and
 * forwards taps to two callbacks the owner registers. The item callback gets the post id plus 1
 * for the more button or 0 for the text. The image callback gets the post's full image list and
 * the tapped index, e.g. 2 for the third image. Listeners and the nested grid are set again on
 * every bind, so a recycled row always reports the post it currently shows.
 */
package cn.gartania.spirit.adapter

import android.text.Html
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.gartania.spirit.MyApplication
import cn.gartania.spirit.R
import cn.gartania.spirit.bean.ReportContentBean
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.widget.ExpandableTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ReportAdapter : BaseQuickAdapter<ReportContentBean, BaseViewHolder>(R.layout.item_report) {

    /**
     * Stays null until onItemClickListener is called, so earlier taps do nothing.
     */
    private var mOnItemClickListener:((Int,Int)->Unit)? = null
    private var mOnImageClickListener:((List<String>,Int)->Unit)? = null

    fun onItemClickListener(l:(Int,Int)->Unit){
        mOnItemClickListener = l
    }

    fun onImageClickListener(l:(List<String>,Int)->Unit){
        mOnImageClickListener = l
    }

    override fun convert(helper: BaseViewHolder, item: ReportContentBean) {
        val tvContent = helper.getView<ExpandableTextView>(R.id.tv_content)
        val ivMore = helper.getView<ImageView>(R.id.iv_more)
        val rvImage = helper.getView<RecyclerView>(R.id.rv_image)

        GlideUtils.showCircleImage(item.avatar, helper.getView<ImageView>(R.id.iv_user_image))
        helper.setText(R.id.tv_publish_time, item.timeshow)
                .setText(R.id.tv_publisher, item.nickname)
        //图片列表
        rvImage.layoutManager = GridLayoutManager(MyApplication.app, 3)
        // A new image adapter is made on every bind so one post's images never appear in another's
        // recycled grid. replaceData then fills it with imgList.
        val imageAdapter = ReportImagesAdapter()
        rvImage.adapter = imageAdapter
        imageAdapter.replaceData(item.imgList)

        //打开更多
        ivMore.setOnClickListener {
            //需要区分是【图片】点击【更多】，还是【内容】点击
            mOnItemClickListener?.invoke(item.id,1)
        }

        //点击图片查看
        imageAdapter.setOnItemClickListener { _, _, position ->
            mOnImageClickListener?.invoke(item.imgList,position)
        }

        tvContent.setOnClickListener {
            mOnItemClickListener?.invoke(item.id,0)
        }
        // Clears the expand-state listener on this view before the new text is assigned.
        tvContent.setOnExpandStateChangeListener(null)
        // Markup is stripped to plain text, and leading and trailing whitespace is trimmed before
        // display.
        tvContent.text = Html.fromHtml(item.content).trim().toString()
    }

}
