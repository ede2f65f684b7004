// Stand-in for the tag-text library's util: dp to px.
package com.core.util

import android.content.res.Resources

/** dp in px on this screen, rounded. */
fun getDp(dp: Int): Int = Math.round(dp * Resources.getSystem().displayMetrics.density)
