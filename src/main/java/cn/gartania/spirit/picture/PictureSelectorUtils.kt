package cn.gartania.spirit.picture

import android.content.Context
import androidx.core.content.ContextCompat
import cn.gartania.spirit.R
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Shared settings of the picture picker: where its files go and how its crop screen looks.
 */
object PictureSelectorUtils {

    /** The picker's folder in the app's external files (made when missing), with a trailing separator. */
    fun getSandboxPath(context: Context): String {
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "Sandbox")
        dir.mkdirs()
        return dir.absolutePath + File.separator
    }

    /** The crop screen in the app's colours. */
    fun buildOptions(context: Context): UCrop.Options? {
        val options = UCrop.Options()
        options.setToolbarColor(ContextCompat.getColor(context, R.color.white))
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.white))
        options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.text_main))
        options.setActiveWidgetColor(ContextCompat.getColor(context, R.color.accent))
        return options
    }
}
