package cn.gartania.spirit.tools

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import cn.gartania.spirit.request.MapKeyComparator
import com.google.gson.Gson
import java.util.TreeMap

object CommonUtils {

    /**
     * The form (or query) of a request: every non-null field of the param, its base class's token
     * and Android id included, by name in key order. Nested values go as their JSON.
     */
    @JvmStatic
    fun getMapParams(param: Any): Map<String, Any> {
        val map = TreeMap<String, Any>(MapKeyComparator())
        for ((key, value) in Gson().toJsonTree(param).asJsonObject.entrySet()) {
            map[key] = if (value.isJsonPrimitive) value.asString else value.toString()
        }
        return map
    }

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidID(context: Context?): String {
        return context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) } ?: ""
    }
}
