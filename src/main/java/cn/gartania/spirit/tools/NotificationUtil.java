/*
 * Checks whether the app may post notifications and opens system settings screens where the user
 * can change this. From Android 4.4 the check uses NotificationManagerCompat. Below that it reads
 * the app op through reflection, and answers false if reflection fails.
 */
package cn.gartania.spirit.tools;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import cn.gartania.spirit.MyApplication;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * @describe：通知权限相关的工具类
 */
public class NotificationUtil {


    /**
     * Same value as Settings.ACTION_APPLICATION_DETAILS_SETTINGS; with a "package" URI it opens
     * this app's details page.
     */
    public static final String SETTINGS_ACTION = "android.settings.APPLICATION_DETAILS_SETTINGS";

    /**
     * 是否开启通知
     *
     * @param context
     * @return 通知已开启时为true
     */
    public static boolean isNotificationOpen(Context context) {
        // 大于等于19
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }

        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;
        /**
         * 使用反射来做这件事
         */
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            // checkOpNoThrow and OP_POST_NOTIFICATION are looked up by name, so if either member
            // is missing the call ends in the catch blocks.
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            // The field is static, so the object passed to get is ignored and the constant's value
            // is returned.
            int value = (int) opPostNotificationValue.get(Integer.class);
            // Passes this app's uid and package; only MODE_ALLOWED counts as enabled, and any
            // other mode gives false.
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Reached only after one of the reflection exceptions has been printed.
        return false;
    }

    /**
     * 跳转系统设置界面
     *
     * @param context
     */
    public static void jumpSetting(Context context) {
        // Every device reports SDK_INT of at least BASE, so the first branch runs and opens the
        // general Settings screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BASE) {
            Intent localIntent = new Intent(Settings.ACTION_SETTINGS);
            context.startActivity(localIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent localIntent = new Intent(Settings.ACTION_SETTINGS);
            context.startActivity(localIntent);
        }
    }

    /**
     * 设置通知权限
     *
     * @param context
     */
    public static void setNotification(Context context) {
        // Takes the package name from MyApplication's app rather than from the context argument,
        // which only starts the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BASE) {
            //下面这种方案是直接跳转到当前应用的设置界面。
            context.startActivity(new Intent()
                    .setAction(SETTINGS_ACTION)
                    .setData(Uri.fromParts("package", MyApplication.Companion.getApp().getPackageName(), null)));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.startActivity(new Intent()
                    .setAction(SETTINGS_ACTION)
                    .setData(Uri.fromParts("package", MyApplication.Companion.getApp().getPackageName(), null)));
        }

    }


}
