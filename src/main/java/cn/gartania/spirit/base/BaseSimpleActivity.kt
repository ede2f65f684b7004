/*
 * Base activity that sets up the status bar before super.onCreate, hides the soft keyboard on
 * touches that reach the activity while a view has focus, and sends clicks through a repeat-click
 * filter to onNotManyClick. Subclasses choose the status bar style through onStatusBarLoad and
 * onStatusBarDark.
 */
package cn.gartania.spirit.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import cn.gartania.spirit.MyApplication
import cn.gartania.spirit.R
import cn.gartania.spirit.tools.NotManyTouch
import cn.gartania.spirit.tools.StatusBarUtil

abstract class BaseSimpleActivity : FragmentActivity(), View.OnClickListener {
    private var input: InputMethodManager?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the window flags are in place before any content is set;
        // when onStatusBarLoad is false, StatusBarUtil applies a transparent immersive bar
        // instead.
        if (onStatusBarLoad()) {
            onStatusBarStyle(onStatusBarDark())
        } else {
            StatusBarUtil.darkMode(this, true)
            StatusBarUtil.immersive(this, ContextCompat.getColor(this,R.color.transparent))
        }
        super.onCreate(savedInstanceState)
    }

    protected abstract fun onStatusBarDark():Boolean

    protected abstract fun onStatusBarLoad():Boolean

    private fun onHintStatusBar() {
        val attributes = window.attributes
        attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.attributes = attributes
    }


    private fun onStatusBarStyle(dark: Boolean) {
        with(window) {
            statusBarColor = Color.WHITE
            // When dark is true, the light-status-bar flag makes the icons draw dark on the white
            // bar; both branches lay out content behind the status bar.
            decorView.systemUiVisibility = if (dark) {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returns the result of hideSoftInputFromWindow instead of calling super, so these touches
        // are not passed on while a view holds focus.
        return if (this.currentFocus != null) {
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(this.currentFocus?.windowToken, 0)
        } else super.onTouchEvent(event)
    }
    
    open fun onNotManyClick(view: View?) {
    }

    override fun onClick(v: View?) {
        // The click is passed on only when NotManyTouch.isDoubleClick() returns false, so
        // subclasses override onNotManyClick rather than onClick.
        if (!NotManyTouch.isDoubleClick()) {
            onNotManyClick(v)
        }
    }

    protected fun showDefaultToast(message: Any? = null) {
        MyApplication.showDefaultToast(message)
    }

}
