/*
 * Pairs a Long time with a name; toString shows the name, or the default object text when the name
 * is empty.
 */
package cn.gartania.spirit.bean

import android.text.TextUtils

class ChannelTimeBean {
    var time: Long = 0
    var name: String = ""
        get() {
            if (TextUtils.isEmpty(field)) {
                return ""
            }
            return field
        }

    override fun toString(): String {
        return if (name.isNotEmpty()) {
            name
        } else {
            super.toString()
        }
    }
}
