package cn.gartania.spirit.ext

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View

/** Floats the view up and down for ever, starting after delay ms. */
fun floatAnim(view: View, delay: Int) {
    val height = 8 * view.resources.displayMetrics.density
    ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -height, 0f).apply {
        duration = 2000
        startDelay = delay.toLong()
        repeatCount = ValueAnimator.INFINITE
    }.start()
}

/** Pulses the view (a little larger and back) for ever. */
fun scaleAnim(view: View) {
    ObjectAnimator.ofPropertyValuesHolder(
        view,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)
    ).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
    }.start()
}
