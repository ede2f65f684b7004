package cn.gartania.spirit.widget

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object TextColorUtils {

    /** The text with every occurrence of keyword in red. */
    @JvmStatic
    fun matcherSearchTitle(text: String, keyword: String?): CharSequence {
        val spannable = SpannableString(text)
        if (keyword.isNullOrEmpty()) return spannable
        var start = text.indexOf(keyword)
        while (start >= 0) {
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#F84254")), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(keyword, start + keyword.length)
        }
        return spannable
    }
}
