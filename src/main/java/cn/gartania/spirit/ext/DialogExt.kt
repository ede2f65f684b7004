package cn.gartania.spirit.ext

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import cn.gartania.spirit.bean.ChannelTimeBean
import java.util.Calendar
import java.util.Date

/**
 * Picks a time with one wheel for each field that type shows (year, month, day, hour, minute,
 * second), starting at selected; the fields not shown keep selected's values. The picked time is
 * held between start and end.
 */
fun showTimePickerDialog(context: Context, selected: Calendar, start: Calendar, end: Calendar, type: BooleanArray, onPick: (Date) -> Unit) {
    val fields = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND)
    val picked = selected.clone() as Calendar
    val row = LinearLayout(context)
    row.gravity = Gravity.CENTER
    val pickers = fields.mapIndexed { i, field ->
        NumberPicker(context).apply {
            minValue = if (field == Calendar.YEAR) start[field] else picked.getActualMinimum(field)
            maxValue = if (field == Calendar.YEAR) end[field] else picked.getActualMaximum(field)
            value = picked[field]
            setFormatter { "%02d%s".format(if (field == Calendar.MONTH) it + 1 else it, "年月日时分秒"[i]) }
            visibility = if (type[i]) View.VISIBLE else View.GONE
            row.addView(this)
        }
    }
    pickers.forEachIndexed { i, picker ->
        picker.setOnValueChangedListener { _, _, value ->
            // the day is kept inside a shorter month
            val day = if (fields[i] == Calendar.DAY_OF_MONTH) value else picked[Calendar.DAY_OF_MONTH]
            picked[Calendar.DAY_OF_MONTH] = 1
            picked[fields[i]] = value
            pickers[2].maxValue = picked.getActualMaximum(Calendar.DAY_OF_MONTH)
            picked[Calendar.DAY_OF_MONTH] = minOf(day, pickers[2].maxValue)
            pickers[2].value = picked[Calendar.DAY_OF_MONTH]
        }
    }
    AlertDialog.Builder(context).setView(row)
        .setNegativeButton(android.R.string.cancel, null)
        .setPositiveButton(android.R.string.ok) { _, _ -> onPick(maxOf(start, minOf(picked, end)).time) }
        .show()
}

/**
 * Picks one of the channels; onSelect gets it, the second and third levels' choices (none here)
 * and the three indexes (-1 for none).
 */
fun showCustomOptionsDialog(context: Context, channelList: MutableList<ChannelTimeBean>, onSelect: (ChannelTimeBean, Any?, Any?, Int, Int, Int) -> Unit) {
    AlertDialog.Builder(context)
        .setItems(channelList.map { it.name }.toTypedArray()) { _, which -> onSelect(channelList[which], null, null, which, -1, -1) }
        .show()
}
