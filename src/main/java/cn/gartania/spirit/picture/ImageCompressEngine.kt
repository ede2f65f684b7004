/*
 * Compresses images picked in the media selector before they are handed back. Each LocalMedia's
 * path becomes a Uri, and Luban compresses the list. Per-index callbacks write the result back
 * into the same LocalMedia objects. The listener receives the original list, now mutated, once the
 * last index reports success or failure.
 */
package cn.gartania.spirit.picture

import android.content.Context
import android.net.Uri
import android.text.TextUtils

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.SdkVersionUtils

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 图片压缩引擎
 * @constructor Create empty Image compress engine
 */
class ImageCompressEngine : CompressEngine {
    override fun onStartCompress(
        context: Context,
        list: ArrayList<LocalMedia>,
        listener: OnCallbackListener<ArrayList<LocalMedia>>
    ) {
        // fs is filled in the same order as list, so Luban's callback index i refers to list[i].
        val fs: ArrayList<Uri> = ArrayList()
        for (i in list.indices) {
            val media = list[i]
            val availablePath = media.availablePath
            // Content and http(s) paths are already URI strings and are parsed as-is; anything
            // else is treated as a filesystem path and wrapped as a file URI.
            val uri =
                if (PictureMimeType.isContent(availablePath) || PictureMimeType.isHasHttp(
                        availablePath
                    )
                ) Uri.parse(availablePath) else Uri.fromFile(File(availablePath))
            fs.add(uri)
        }
        // An empty selection returns immediately without starting Luban.
        if (fs.size == 0) {
            listener.onCall(list)
            return
        }
        // ignoreBy(100) leaves files under 100 KB uncompressed. The filter lets only local image
        // URLs through, so remote http paths are never compressed. The renamed output keeps the
        // source extension, or uses ".jpg" when the path has no dot.
        Luban.with(context).load(fs)
            .ignoreBy(100)
            .filter { path -> PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path) }
            .setRenameListener { filePath ->
                val indexOf = filePath.lastIndexOf(".")
                val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                DateUtils.getCreateFileName("CMP_") + postfix
            }.setCompressListener(object : OnCompressListener {
                override fun onStart() {

                }

                // On success the compressed file's path is recorded. On Android Q and above it
                // also becomes sandboxPath; below Q sandboxPath is cleared.
                override fun onSuccess(index: Int, compressFile: File) {
                    val media = list[index]
                    if (compressFile.exists() && !TextUtils.isEmpty(
                            compressFile.absolutePath
                        )
                    ) {
                        media.isCompressed = true
                        media.compressPath = compressFile.absolutePath
                        media.sandboxPath =
                            if (SdkVersionUtils.isQ()) media.compressPath else null
                    }
                    // The listener fires only when the callback for the last index arrives. For a
                    // list of 3, onCall runs when index 2 reports, whatever order the others
                    // finished in.
                    if (index == list.size - 1) {
                        listener.onCall(list)
                    }
                }

                override fun onError(index: Int, e: Throwable) {
                    // An index of -1 cannot be mapped to a media item, so the error is dropped and
                    // the listener is not called from here.
                    index.takeIf { it != -1 }?.let {
                        val media = list[index]
                        media.isCompressed = false
                        media.compressPath = null
                        media.sandboxPath = null
                        if (index == list.size - 1) {
                            listener.onCall(list)
                        }
                    }
                }
            }).launch()
    }
}
