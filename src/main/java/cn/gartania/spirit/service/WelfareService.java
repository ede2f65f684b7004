/*
 * Shows a draggable floating overlay with a title image, a price and a countdown to an end time.
 * onCreate prepares the window parameters once. Each onStartCommand reads the "source", "price"
 * and "endTime" extras, removes any earlier overlay and calls showFloatingWindow, which inflates
 * and adds the view and restarts the Timer. Each Task run posts a countdown update to the main
 * thread through uiHandler, and stops the service once the end time has passed. onDestroy cancels
 * the timer and removes the overlay.
 */
package cn.gartania.spirit.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.gartania.spirit.R;
import cn.gartania.spirit.tools.CommonUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 简析在这里：创建一个全局浮窗服务
 */
public class WelfareService extends Service {

    //源
    private int welfareSource;
    //价格
    private int price;
    //结束时间
    private String endTime;

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View floatView;

    private TextView tvTime, tvPrice;
    private ImageView ivWelfareTitle;
    /**
     * Built with the no-argument constructor while the service object is created on the main
     * thread, so Task's posts run there, the only thread allowed to change tvTime.
     */
    private Handler uiHandler = new Handler();
    /**
     * Set to the running instance in onStartCommand and cleared in onDestroy.
     */
    public static WelfareService welfareService;

    /**
     * A cancelled Timer cannot schedule again, so showFloatingWindow creates a new one after
     * cancelling the old one.
     */
    Timer timer = new Timer();
    Task task;
    /**
     * Time of the last ACTION_DOWN, kept so that ACTION_UP can measure how long the press lasted.
     */
    long currentMS;


    public WelfareService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //获取WindowManager服务
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();  //赋值WindowManager&LayoutParam.
        // From Android 8.0 apps must use TYPE_APPLICATION_OVERLAY for such windows; older releases
        // use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;  //设置type.系统提示型窗口，一般都在应用程序窗口之上.
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.RGBA_8888; //设置效果为背景透明.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;    //调整悬浮窗口至左上角.
        layoutParams.windowAnimations = android.R.style.Animation_Translucent;
        //设置flags.不可聚焦及不可使用按钮对悬浮窗进行操控.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = 230;  //设置窗口初始长宽.
        layoutParams.height = 500;
        // These are pixel offsets from the top-left corner set by gravity. The touch listener
        // moves the window by changing these two fields, and it reads width and height to decide
        // which presses to claim.
        layoutParams.x = 1000;     //设置窗口初始位置.
        layoutParams.y = 1500;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system passes a null intent when it restarts a killed service; with no extras to
        // show, the service stops and asks not to be restarted.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        welfareService = this;

        // Missing extras default to 0, so a start without "price" shows "¥0".
        welfareSource = intent.getIntExtra("source", 0);
        price = intent.getIntExtra("price", 0);
        // Only overwritten when present, so a start without "endTime" keeps counting down to the
        // previous end time.
        if (intent.getStringExtra("endTime") != null) {
            endTime = intent.getStringExtra("endTime");
        }

        // Each start command replaces the window and the timer.
        if (floatView != null) {
            windowManager.removeView(floatView);
            floatView = null;
        }
        showFloatingWindow();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * From Android 6.0 the view is added only when overlay permission is granted; without it the
     * service stops itself and schedules no timer.
     */
    private void showFloatingWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                //创建一个全局悬浮窗
                floatView = LayoutInflater.from(this).inflate(R.layout.common_welfare_floatwindow, null);
                //设置浮动窗口的属性
                tvTime = floatView.findViewById(R.id.mTvTime);
                tvPrice = floatView.findViewById(R.id.mTvPrice);
                ivWelfareTitle = floatView.findViewById(R.id.mIvWelfareTitle);
                setTextStyle();

                // Sources 2, 3 and 4 choose a title image; any other value keeps the image from
                // the inflated layout.
                switch (welfareSource) {
                    case 2:
                        ivWelfareTitle.setImageResource(R.mipmap.icon_welfare_text);
                        break;
                    case 3:
                        ivWelfareTitle.setImageResource(R.mipmap.icon_login_reward);
                        break;
                    case 4:
                        ivWelfareTitle.setImageResource(R.mipmap.icon_wine_help);
                        break;
                }

                tvPrice.setText("¥" + price);

                //将悬浮窗控件添加到WindowManager.
                windowManager.addView(floatView, layoutParams);

                floatView.setOnTouchListener(new FloatingOnTouchListener());
            } else {
                stopSelf();
                return;
            }
        } else {
            //创建一个全局悬浮窗
            floatView = LayoutInflater.from(this).inflate(R.layout.common_welfare_floatwindow, null);

            //设置浮动窗口的属性
            tvTime = floatView.findViewById(R.id.mTvTime);
            tvPrice = floatView.findViewById(R.id.mTvPrice);
            ivWelfareTitle = floatView.findViewById(R.id.mIvWelfareTitle);
            setTextStyle();

            switch (welfareSource) {
                case 2:
                    ivWelfareTitle.setImageResource(R.mipmap.icon_welfare_text);
                    break;
                case 3:
                    ivWelfareTitle.setImageResource(R.mipmap.icon_login_reward);
                    break;
                case 4:
                    ivWelfareTitle.setImageResource(R.mipmap.icon_wine_help);
                    break;
            }
            tvPrice.setText("¥" + price);

            //将悬浮窗控件添加到WindowManager.
            windowManager.addView(floatView, layoutParams);

            floatView.setOnTouchListener(new FloatingOnTouchListener());
        }

        //开启计时器
        if (timer != null) {
            // Stops the earlier countdown so that only the new Task writes to tvTime.
            timer.cancel();
        }
        task = new Task();
        timer = new Timer();
        // First run after 1 ms, then every 100 ms on the Timer's background thread.
        timer.schedule(task, 1, 100);
    }

    private class FloatingOnTouchListener implements View.OnTouchListener {
        private int x;
        private int y;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();

                    currentMS = System.currentTimeMillis();

                    // Compares raw screen coordinates with the window size. With 230 by 500, a
                    // press at (100, 300) returns false and one at (1100, 1600) returns true. Only
                    // a true result guarantees that the MOVE and UP of that gesture reach this
                    // listener.
                    if (x < layoutParams.width - 50 && y < layoutParams.height - 50) {
                        return false;
                    } else {
                        return true;
                    }
                case MotionEvent.ACTION_MOVE:
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    // Moving from (1100, 1600) to (1120, 1590) shifts the window by +20 px in x
                    // and -10 px in y. Storing the new position below makes the next MOVE add only
                    // its own step.
                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    x = nowX;
                    y = nowY;
                    layoutParams.x = layoutParams.x + movedX;
                    layoutParams.y = layoutParams.y + movedY;
                    // 更新悬浮球控件位置
                    windowManager.updateViewLayout(view, layoutParams);
                    return false;
                case MotionEvent.ACTION_UP:
                    long upMS = System.currentTimeMillis();

                    // A press shorter than 300 ms counts as a tap and posts an empty string on the
                    // "close" channel; the service itself does not stop here.
                    if (upMS - currentMS < 300) {
                        LiveEventBus.get("close").post("");
                    }
                    return false;
            }
            return false;
        }
    }

    //设置字体样式
    private void setTextStyle() {
        //设置时间字体
        Typeface mFaceTime = Typeface.createFromAsset(getAssets(), "fonts/hkyt.ttf");
        tvTime.setTypeface(mFaceTime);
        Typeface mFaceTimeValue = Typeface.createFromAsset(getAssets(), "fonts/ysbtt.ttf");
        tvPrice.setTypeface(mFaceTimeValue);
    }

    /**
     * 计时器，每100毫秒执行一次run()
     */
    public class Task extends TimerTask {

        @Override
        public void run() {
            Runnable runnable = () -> {
                //获取截止时间毫秒数
                long timeMillis = CommonUtils.getTimeMillis(endTime);
                //获取当前时间毫秒数
                long currentTimeMillis = System.currentTimeMillis();
                //获取两者差值，为未来时间与当前时间的差值
                long diffTimeMillis = timeMillis - currentTimeMillis;
                //时间还没到，进入这里
                if (diffTimeMillis > 0) {
                    //将毫秒数除以1000即为秒，再除以60为分钟，再除以60为小时

                    //转换为秒
                    long diffTimeSeconds = (diffTimeMillis - 100) / 1000;
                    //整除60，分钟数
                    long diffTimeMinutes = diffTimeSeconds / 60;
                    //整除60，小时数
                    long diffTimeHours = diffTimeMinutes / 60;

                    //得到剩余时间的展示时分秒
                    String strHours = String.valueOf(diffTimeHours);
                    // For 3,725,050 ms left: (3,725,050 - 100) / 1000 = 3724 s, which is 62 min
                    // and 1 h. So minutes are 62 - 60 = 2 and seconds are 3724 - 3600 - 120 = 4,
                    // shown as "01:02:04". With 100 ms or less left, the integer division yields
                    // 0, so "00:00:00" shows.
                    String strMinutes = String.valueOf(diffTimeMinutes - diffTimeHours * 60);
                    String strSeconds = String.valueOf(diffTimeSeconds - diffTimeHours * 60 * 60 - (diffTimeMinutes - diffTimeHours * 60) * 60);

                    // Only single digits are padded, so 100 hours or more show three digits.
                    if (strHours.length() == 1) {
                        strHours = "0" + strHours;
                    }
                    if (strMinutes.length() == 1) {
                        strMinutes = "0" + strMinutes;
                    }
                    if (strSeconds.length() == 1) {
                        strSeconds = "0" + strSeconds;
                    }
                    tvTime.setText(strHours + ":" + strMinutes + ":" + strSeconds);
                } else {//时间已过，进入这里
                    //关闭服务
                    stopSelf();
                }
            };
            //更新UI的时间
            uiHandler.post(runnable);
        }
    }

    //服务被销毁时自动执行，一般页面退出时调用
    @Override
    public void onDestroy() {
        // Called by the system, also after Task's stopSelf when time runs out.
        super.onDestroy();
        // Cleared first so that code reading the static field stops reaching this instance during
        // teardown.
        welfareService = null;

        //取消计时器
        if (timer != null) {
            // Cancelling stops future Task runs but not a Runnable already posted to uiHandler.
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (task != null) {
            task.cancel();
        }

        //移除windowManager的悬浮窗控件
        if (floatView != null) {
            // Null when overlay permission was refused, because onStartCommand cleared it and
            // showFloatingWindow returned before inflating.
            windowManager.removeView(floatView);
        }
    }
}
