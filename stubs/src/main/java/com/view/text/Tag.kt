// Stand-in for the tag-text library: addTag puts a coloured rounded tag before a TextView's text.
package com.view.text

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ReplacementSpan
import android.widget.TextView
import com.view.text.config.TagConfig

fun TextView.addTag(config: TagConfig) {
    val tag = config.text ?: return
    val tagged = SpannableStringBuilder(tag)
    tagged.setSpan(TagSpan(config), 0, tag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = tagged.append(text)
}

/** Draws the tag text in white on a rounded box of the tag's colour, centred on the line. */
private class TagSpan(private val config: TagConfig) : ReplacementSpan() {

    private fun tagPaint(paint: Paint) = TextPaint(paint).apply { if (config.textSize > 0) textSize = config.textSize }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val p = tagPaint(paint)
        return (p.measureText(text, start, end) + p.textSize + config.marginRight).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val p = tagPaint(paint)
        val pad = p.textSize / 2
        val centre = y + (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2
        val half = (p.fontMetrics.descent - p.fontMetrics.ascent) / 2 + pad / 3
        p.color = config.backgroundColor
        canvas.drawRoundRect(x, centre - half, x + p.measureText(text, start, end) + 2 * pad, centre + half, config.radius, config.radius, p)
        p.color = Color.WHITE
        canvas.drawText(text, start, end, x + pad, centre - (p.fontMetrics.ascent + p.fontMetrics.descent) / 2, p)
    }
}
