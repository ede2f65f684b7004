package cn.gartania.spirit.picture

import android.content.Context
import java.io.File

/**
 * Shared settings of the picture picker: where its files go.
 */
object PictureSelectorUtils {

    /** The picker's folder in the app's external files (made when missing), with a trailing separator. */
    fun getSandboxPath(context: Context): String {
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "Sandbox")
        dir.mkdirs()
        return dir.absolutePath + File.separator
    }
}
