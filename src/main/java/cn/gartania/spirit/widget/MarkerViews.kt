package cn.gartania.spirit.widget

import android.content.Context
import android.widget.TextView
import cn.gartania.spirit.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import java.text.DecimalFormat

/**
 * The price chart's marker: the touched point's date (by the x axis formatter) and price.
 */
class MarkerViews(context: Context, private val formatter: ValueFormatter) : MarkerView(context, R.layout.layout_marker_views) {

    private val tvContent: TextView = findViewById(R.id.tv_marker_content)

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        tvContent.text = "${formatter.getFormattedValue(e.x)}\n¥${DecimalFormat("0.##").format(e.y)}"
        super.refreshContent(e, highlight)
    }
}
