package cn.gartania.spirit.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.TreeSet

/**
 * An adapter whose rows can be selected by tapping them: one row at a time (mode 1) or several
 * (mode 2, up to maxSelectSize). With selection off, a tap goes to the inner item click listener.
 * A long press, where enabled, turns selection on. Selection is kept by position.
 */
abstract class BaseSelectAdapter<T, VH : BaseViewHolder>(layoutResId: Int, data: List<T>?) :
    BaseQuickAdapter<T, VH>(layoutResId, data) {

    private val selected = TreeSet<Int>()
    private var selectMode = 1
    private var maxSelectSize = Int.MAX_VALUE
    private var longTouchEnable = true
    private var itemSelectedListener: ((Int, Boolean) -> Unit)? = null
    private var innerOnItemClick: ((View, Int) -> Unit)? = null

    var isSelectModeEnable = true
        private set

    /** The selected rows, in list order. */
    val selectedItems: List<T>
        get() = selected.filter { it < data.size }.map { data[it] }

    val selectedSize: Int
        get() = selectedItems.size

    init {
        setOnItemClickListener { _, view, position ->
            if (isSelectModeEnable) toggle(position) else innerOnItemClick?.invoke(view, position)
        }
        setOnItemLongClickListener { _, _, position ->
            if (longTouchEnable && !isSelectModeEnable) {
                setSelectedEnable(true)
                toggle(position)
            }
            longTouchEnable
        }
    }

    fun setSelectMode(@SelectMode mode: Int): BaseSelectAdapter<T, VH> {
        selectMode = mode
        return this
    }

    /** No change animation, so rows don't blink as they are selected. */
    fun clearRvAnim(recyclerView: RecyclerView): BaseSelectAdapter<T, VH> {
        recyclerView.itemAnimator = null
        return this
    }

    fun setLongTouchEnable(enable: Boolean): BaseSelectAdapter<T, VH> {
        longTouchEnable = enable
        return this
    }

    fun setSelectedEnable(enable: Boolean): BaseSelectAdapter<T, VH> {
        isSelectModeEnable = enable
        notifyDataSetChanged()
        return this
    }

    fun setMaxSelectSize(size: Int) {
        maxSelectSize = size
    }

    /** Tells the listener of each tap's row and whether that row is now selected. */
    fun onItemSelected(listener: (position: Int, isSelected: Boolean) -> Unit) {
        itemSelectedListener = listener
    }

    fun setInnerOnItemClickListener(listener: (view: View, position: Int) -> Unit) {
        innerOnItemClick = listener
    }

    fun isSelected(position: Int): Boolean = position in selected

    /** Single mode moves the selection here; several mode adds it while below maxSelectSize. */
    fun select(position: Int) {
        if (selectMode == 1) {
            selected.clear()
        } else if (selected.size >= maxSelectSize) {
            return
        }
        selected.add(position)
        notifyDataSetChanged()
    }

    fun clearSelected(position: Int) {
        selected.remove(position)
        notifyDataSetChanged()
    }

    fun clearSelected(notify: Boolean) {
        selected.clear()
        if (notify) notifyDataSetChanged()
    }

    private fun toggle(position: Int) {
        if (isSelected(position)) clearSelected(position) else select(position)
        itemSelectedListener?.invoke(position, isSelected(position))
    }
}
