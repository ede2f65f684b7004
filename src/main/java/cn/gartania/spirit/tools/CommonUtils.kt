package cn.gartania.spirit.tools

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import cn.gartania.spirit.request.MapKeyComparator
import cn.gartania.spirit.widget.DialogProgramUpdate
import com.google.gson.Gson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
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

    /** "yyyy-MM-dd HH:mm:ss" as epoch milliseconds; 0 for a missing or malformed time. */
    @JvmStatic
    fun getTimeMillis(time: String?): Long {
        if (time.isNullOrEmpty()) return 0
        return try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time)?.time ?: 0
        } catch (e: ParseException) {
            0
        }
    }

    @JvmStatic
    fun getTimeStr(timeMillis: Long, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timeMillis))
    }

    /** Opens the link in the app that takes it (a browser), else in the app's WebActivity. */
    @JvmStatic
    fun openBrowserOrWeb(context: Context?, url: String?) {
        if (context == null || url.isNullOrEmpty()) return
        if (!view(context, url)) {
            // named, not referenced, so tools/ compiles apart from the screens
            start(context, Intent().setClassName(context, "cn.gartania.spirit.activity.WebActivity").putExtra("url", url))
        }
    }

    /** url is the link into another app, urls its web page, opened when no app takes url. */
    @JvmStatic
    fun openThirdApp(context: Context?, url: String?, urls: String?) {
        if (context == null) return
        if (url.isNullOrEmpty() || !view(context, url)) openBrowserOrWeb(context, urls)
    }

    /** Starts the installed app of that package; a toast tells when it is not installed. */
    @JvmStatic
    fun Jump2App(context: Context?, packageName: String) {
        if (context == null) return
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
        if (intent == null) ToastUtil.showShortToast(context, "未安装该应用") else start(context, intent)
    }

    /** Opens WeChat. */
    @JvmStatic
    fun getWechatApi(context: Context) {
        Jump2App(context, "com.tencent.mm")
    }

    @JvmStatic
    fun getAppVersionName(context: Context?): String {
        return context?.run { packageManager.getPackageInfo(packageName, 0).versionName } ?: ""
    }

    /** When the app was first installed, in epoch milliseconds. */
    @JvmStatic
    fun getVersionInfo(context: Context): Long {
        return context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
    }

    /** True on the first call of each day; the day is kept in the app's preferences. */
    @JvmStatic
    fun isTodayFirstStartApp(context: Context?): Boolean {
        val sp = context?.getSharedPreferences("UserConfig", Context.MODE_PRIVATE) ?: return false
        val today = getTimeStr(System.currentTimeMillis(), "yyyy-MM-dd")
        if (sp.getString("first_start_day", "") == today) return false
        sp.edit().putString("first_start_day", today).apply()
        return true
    }

    /** Downloads and installs the APK at url, showing the download. */
    @JvmStatic
    fun showUpdateDialog(context: Context?, url: String?) {
        if (url.isNullOrEmpty()) {
            ToastUtil.showShortToast(context, "下载出错：链接为空")
        } else {
            DialogProgramUpdate(context, url).updateInfo()
        }
    }

    /** Views the link in the app that takes it; false when none does. */
    private fun view(context: Context, url: String): Boolean {
        return try {
            start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    private fun start(context: Context, intent: Intent) {
        context.startActivity(if (context is Activity) intent else intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
