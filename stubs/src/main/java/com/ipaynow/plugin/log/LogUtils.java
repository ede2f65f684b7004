// Stand-in for the iPayNow plugin: its error log.
package com.ipaynow.plugin.log;

import android.util.Log;

public class LogUtils {
    public static void e(String msg) {
        Log.e("ipaynow", msg);
    }
}
