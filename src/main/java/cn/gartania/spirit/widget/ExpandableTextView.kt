package cn.gartania.spirit.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.gartania.spirit.R

/**
 * A text cut to a few lines, with a toggle under it that opens or closes the rest. The toggle
 * shows only when the text is longer than that.
 */
class ExpandableTextView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun interface OnExpandStateChangeListener {
        fun onExpandStateChanged(textView: TextView, isExpanded: Boolean)
    }

    private val content = TextView(context)
    private val toggle = TextView(context)
    private var expanded = false
    private var listener: OnExpandStateChangeListener? = null

    var text: CharSequence
        get() = content.text
        set(value) {
            expanded = false
            content.text = value
        }

    init {
        orientation = VERTICAL
        content.setTextColor(ContextCompat.getColor(context, R.color.text_main))
        content.ellipsize = TextUtils.TruncateAt.END
        toggle.setTextColor(ContextCompat.getColor(context, R.color.blue))
        addView(content)
        addView(toggle)
        toggle.setOnClickListener {
            expanded = !expanded
            requestLayout()
            listener?.onExpandStateChanged(content, expanded)
        }
    }

    fun setOnExpandStateChangeListener(listener: OnExpandStateChangeListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // measured whole first, to learn whether it needs the toggle
        content.maxLines = Int.MAX_VALUE
        toggle.visibility = GONE
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (content.lineCount <= COLLAPSED_LINES) return
        toggle.visibility = VISIBLE
        toggle.text = if (expanded) "收起" else "全文"
        if (!expanded) content.maxLines = COLLAPSED_LINES
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private companion object {
        const val COLLAPSED_LINES = 4
    }
}
