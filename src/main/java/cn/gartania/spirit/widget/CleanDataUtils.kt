package cn.gartania.spirit.widget

import android.content.Context
import android.text.format.Formatter
import java.io.File

/**
 * The app's cache: its internal and external cache folders.
 */
object CleanDataUtils {

    fun getTotalCacheSize(context: Context): String {
        return Formatter.formatFileSize(context, cacheDirs(context).sumOf { dir -> dir.walk().filter { it.isFile }.sumOf { it.length() } })
    }

    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)
}
