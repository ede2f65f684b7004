/*
 * Builds the `Notification` used to show that the app is running in the background.
 * `onCreateDefaultBackRunning` passes the app name and a fixed text to the private overload. That
 * overload picks the back-running channel on API 26 and later, then hands off to the public
 * five-argument overload. On API 26 and later, the five-argument overload registers the channel
 * with the system `NotificationManager` and builds with `Notification.Builder` on that channel's
 * id. Below API 26 it builds with `NotificationCompat.Builder` instead. The singleton holds no
 * state of its own, so the methods only depend on the `Context` passed in.
 */
package cn.gartania.spirit.tools;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import cn.gartania.spirit.R;

public class NotificationUtils {

    /**
     * Set lazily by `getInstance` and never cleared; nothing else in the class is mutable.
     */
    private static NotificationUtils instance;
    //通知渠道ID
    private static final String onDefaultChannelId = "0x123321FFAE";
    //默认通知渠道
    private static final String onDefaultChannelName = "通知默认渠道";
    //通知渠道ID
    private static final String onBackChannelId = "0x456123FFEA";
    //后台通知渠道
    private static final String onBackChannelName = "后台进程服务";

    /**
     * 单例模式
     */
    private NotificationUtils() {
    }

    /**
     * The outer null check skips locking once the instance exists. The inner check, made under the
     * class lock, stops two threads that both saw null from each constructing one.
     */
    public static NotificationUtils getInstance() {
        if (instance == null) {
            synchronized (NotificationUtils.class) {
                if (instance == null) {
                    instance = new NotificationUtils();
                }
            }
        }

        return instance;
    }

    /**
     * 生成后台进程通知
     */
    public Notification onCreateDefaultBackRunning(Context context) {
        // The title comes from the `app_name` string resource. The same drawable id serves as both
        // the large and the small icon in the builder below.
        return onCreateNotification(
                context,
                context.getResources().getString(R.string.app_name),
                "正在后台运行",
                R.drawable.ic_launcher_foreground
        );
    }

    /**
     * 生成通知
     */
    private Notification onCreateNotification(Context context, String title, String desc, int notificationIcon) {
        // `NotificationChannel` only exists from API 26, so older devices pass null and the
        // five-argument overload takes its compat branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = onCreateDefaultChannel(onBackChannelId, onBackChannelName);
            return onCreateNotification(
                    context,
                    title,
                    desc,
                    notificationIcon,
                    channel
            );
        } else {
            return onCreateNotification(
                    context,
                    title,
                    desc,
                    notificationIcon,
                    null
            );
        }
    }

    /**
     * 创建通知
     *
     * @param context          生成环境
     * @param title            通知标题
     * @param desc             通知描述
     * @param notificationIcon 通知Icon
     * @param channel          通知渠道
     * @return 通知
     */
    public Notification onCreateNotification(Context context, String title, String desc, int notificationIcon, NotificationChannel channel) {
        // Below API 26 the `channel` argument is ignored entirely, and the default channel id is
        // handed to the compat builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //获取通知管理器
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            //进行判空处理：判断注入的 channel 是否存在，如果不存在，创建一个默认的通知渠道
            if (channel == null) {
                // Callers may pass null on API 26 and later; the notification then goes to the
                // default channel rather than the back-running one.
                channel = this.onCreateDefaultChannel(onDefaultChannelId, onDefaultChannelName);
            }
            //如果通知管理器存在，则注册通知渠道
            if (notificationManager != null) {
                // Registering an id that the device already knows does not reset its importance,
                // lights, sound or vibration. Edits to `onCreateDefaultChannel` therefore only
                // reach channels not yet registered. If the manager is null, the notification is
                // still built but its channel is never registered.
                notificationManager.createNotificationChannel(channel);
            }
            //创建通知
            Notification build = new Notification.Builder(context.getApplicationContext(), channel.getId())
                    //通知标题
                    .setContentTitle(title)
                    //通知内容
                    .setContentText(desc)
                    //设置通知左侧的大图标
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), notificationIcon))
                    //设置状态栏显示的小图标
                    .setSmallIcon(notificationIcon)
                    //设置是否通知自动消失
                    .setAutoCancel(false)
                    //构建通知
                    .build();
            //返回通知
            return build;
        } else {
            //创建兼容性通知
            Notification build = new NotificationCompat.Builder(context.getApplicationContext(), onDefaultChannelId)
                    //通知标题
                    .setContentTitle(title)
                    //通知内容
                    .setContentText(desc)
                    //设置通知左侧的大图标
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), notificationIcon))
                    //设置状态栏显示的小图标
                    .setSmallIcon(notificationIcon)
                    //设置是否通知自动消失
                    .setAutoCancel(false)
                    //构建通知
                    .build();
            //返回通知
            return build;
        }
    }

    /**
     * 生成通知渠道
     *
     * @param id   通知渠道ID
     * @param name 通知渠道代称
     * @return 通知渠道
     */
    public NotificationChannel onCreateDefaultChannel(String id, String name) {
        //生成通知渠道
        NotificationChannel channel = new NotificationChannel(
                id,
                name,
                NotificationManager.IMPORTANCE_HIGH
        );
        //渠道设置
        //关闭呼吸灯
        channel.enableLights(false);
        //无声音提示
        channel.setSound(null, null);
        //无震动提示
        channel.enableVibration(false);
        //返回通知渠道
        return channel;
    }
}
