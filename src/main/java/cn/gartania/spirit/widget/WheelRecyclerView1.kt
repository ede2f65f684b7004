package cn.gartania.spirit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cn.gartania.spirit.R

/**
 * A wheel of texts, five rows high: the middle row is the selected one and scrolling snaps to a
 * row.
 */
class WheelRecyclerView1(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private val itemHeight = (40 * resources.displayMetrics.density).toInt()
    private var mDatas: List<String> = emptyList()
    private var selected = 0

    init {
        layoutManager = LinearLayoutManager(context)
        // two rows of room above and below, so the first and last rows reach the middle
        setPadding(0, itemHeight * 2, 0, itemHeight * 2)
        clipToPadding = false
        LinearSnapHelper().attachToRecyclerView(this)
        adapter = object : Adapter<ViewHolder>() {
            override fun getItemCount() = mDatas.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val textView = TextView(context)
                textView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, itemHeight)
                textView.gravity = Gravity.CENTER
                textView.textSize = 16f
                return object : ViewHolder(textView) {}
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val textView = holder.itemView as TextView
                textView.text = mDatas[position]
                textView.setTextColor(ContextCompat.getColor(context, if (position == selected) R.color.text_main else R.color.text_hint))
            }
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(itemHeight * 5, MeasureSpec.EXACTLY))
    }

    override fun onScrollStateChanged(state: Int) {
        if (state != SCROLL_STATE_IDLE) return
        val middle = findChildViewUnder(width / 2f, height / 2f) ?: return
        selected = getChildAdapterPosition(middle)
        adapter?.notifyDataSetChanged()
    }

    fun setData(data: List<String>) {
        mDatas = data
        adapter?.notifyDataSetChanged()
    }

    fun setSelect(position: Int) {
        selected = position
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        adapter?.notifyDataSetChanged()
    }

    fun getSelected(): Int = selected

    fun getmDatas(): List<String> = mDatas
}
