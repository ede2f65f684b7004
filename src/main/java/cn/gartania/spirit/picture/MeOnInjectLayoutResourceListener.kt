/*
 * Supplies the custom layout ps_custom_preview_image when the picker asks for resource source 7,
 * and returns 0 for every other source.
 */
package cn.gartania.spirit.picture

import android.content.Context

import cn.gartania.spirit.R

import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener

class MeOnInjectLayoutResourceListener : OnInjectLayoutResourceListener {
    override fun getLayoutResourceId(context: Context, resourceSource: Int): Int {
        return if (resourceSource == 7) R.layout.ps_custom_preview_image else 0
    }
}
