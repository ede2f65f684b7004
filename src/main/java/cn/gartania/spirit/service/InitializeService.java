package cn.gartania.spirit.service;

import android.app.Application;

import com.igexin.sdk.PushManager;
import com.umeng.commonsdk.UMConfigure;

import cn.gartania.spirit.MyApplication;
import cn.gartania.spirit.gtpush.GTPushService;
import cn.gartania.spirit.gtpush.TidalIntentService;
import cn.gartania.spirit.tools.NotificationUtils;

/**
 * Starts the third-party SDKs, which may only run once the user has agreed to the privacy policy.
 */
public class InitializeService {

    /**
     * Starts the Umeng statistics behind MobclickAgent; the app key and channel come from the
     * manifest's UMENG_APPKEY and UMENG_CHANNEL meta-data.
     */
    public static void lazyStar(Application application) {
        UMConfigure.init(application, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /**
     * Registers the app's notification channel (Android O and later), which the notification
     * permission and later notifications need; the notification built with it is not posted.
     */
    public static void onPermissionEnvironment() {
        NotificationUtils.getInstance().onCreateDefaultBackRunning(MyApplication.Companion.getApp());
    }

    /**
     * Starts the push service and registers TidalIntentService for the client id and messages.
     */
    public static void initGTPush(Application application) {
        PushManager.getInstance().initialize(application, GTPushService.class);
        PushManager.getInstance().registerPushIntentService(application, TidalIntentService.class);
    }
}
