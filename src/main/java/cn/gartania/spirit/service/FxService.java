/*
 * Shows a draggable clock window over other apps and refreshes it every 100 ms, in one of two
 * modes. "clock" shows the current time, and any other non-empty mode counts down from a
 * millisecond value passed in the start intent. A Timer thread posts each tick to the main-thread
 * handler, which rewrites the digits and, for the clock or a running countdown, compares the
 * current time with the first stored reminder entry. That comparison starts or stops the ring and
 * flashes the background. Both window layouts are inflated, but only the one picked by the stored
 * style is added; the other reference is nulled so later removal targets the right view. The close
 * icons stop the service, and onDestroy cancels the timer, removes the window, stops a ring this
 * service started and resets the stored clock switch.
 */
package cn.gartania.spirit.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.gartania.spirit.R;
import cn.gartania.spirit.bean.ClockTimeBean;
import cn.gartania.spirit.tools.AudioPlayManager;
import cn.gartania.spirit.tools.Constants;
import cn.gartania.spirit.tools.UserConfig;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class FxService extends Service {
    /**
     * Large window. It stays non-null only while styles 0–3 are shown, and onStartCommand and
     * onDestroy use that to decide which view to remove.
     */
    private View clockView;
    /**
     * Small window. It stays non-null only while styles 4–5 are shown; it is the counterpart of
     * clockView.
     */
    private View smallView;
    private WindowManager windowManager;
    /**
     * Shared by whichever window is shown and by the drag listener, which moves the window by
     * editing x and y here.
     */
    private WindowManager.LayoutParams layoutParams;
    private TextView appName;
    private TextView hour;
    private TextView minute;
    private TextView second;
    private TextView millisecond;
    private LinearLayout mClockTips;
    private ConstraintLayout mClClockBackground;
    private TextView mTvHourText;
    private TextView mTvMinuteText;
    private TextView mTvSecondText;
    private ImageView iv;
    private String model;
    /**
     * Cancelled by each start command and replaced with a new Timer in showFloatingWindow;
     * onDestroy cancels it and sets it to null.
     */
    Timer timer = new Timer();
    /**
     * The current TimerTask, kept so onDestroy can cancel it.
     */
    Task task;
    /**
     * Remaining countdown in milliseconds. Each countdown tick subtracts 100 from it.
     */
    long countDown = 0;
    private ImageView mIvClose;
    private ConstraintLayout mClSmallClockBackground;
    private TextView mTvSmallHour;
    private TextView mTvSmallMinute;
    private TextView mTvSmallSecond;
    private TextView mTvSmallMillisecond;

    /**
     * Milliseconds left before the next background flip. changeBGColor takes 100 off per tick and
     * flips at 0, so colours alternate every 6 ticks.
     */
    int interval = 600;

    /**
     * True only while a ring started by ChannelTimeContrast is playing, so the ring is started
     * once and stopped only when this service started it.
     */
    boolean isPlaying = false;
    /**
     * Set when a start command is handled and cleared in onDestroy.
     */
    public static FxService fxService;

    /**
     * Built while the service is constructed on the main thread, so runnables posted from the
     * Timer thread touch views on that thread.
     */
    private Handler uiHandler = new Handler();

    /**
     * Chooses which drawable the next flip applies. Starting false, the first flip sets the base
     * background and the second sets orange.
     */
    private boolean changeColor = false;

    @Override
    public void onCreate() {
        super.onCreate();

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // From API 26, overlays must use TYPE_APPLICATION_OVERLAY. Older releases use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.RGBA_8888;

        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;

        layoutParams.windowAnimations = android.R.style.Animation_Translucent;

        // Not focusable, so keys stay with the app underneath. Not touch-modal, so touches outside
        // the clock pass through.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // With LEFT|TOP gravity these are pixel offsets from the top-left corner, the starting
        // spot of the first window.
        layoutParams.x = 1000;
        layoutParams.y = 300;

    }

    public FxService() {

    }


    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        Log.e("tete", "进入服务3");
        // A null intent, as a sticky restart delivers, stops the service instead of showing a
        // clock with no mode.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        fxService = this;
        // A start while the clock shows replaces its window and timer.
        if (timer != null) {
            timer.cancel();
        }
        if (clockView != null) {
            windowManager.removeView(clockView);
        } else if (smallView != null) {
            windowManager.removeView(smallView);
        }
        clockView = null;
        smallView = null;
        // The extras below are read only after this call, but the first tick's runnable is posted
        // to the main thread, which is busy here until this method returns, so model and countDown
        // are set before any tick uses them.
        showFloatingWindow();

        countDown = intent.getLongExtra("countDown", 0);
        model = intent.getStringExtra("model");

        // The default result asks the system to restart a killed service, which leads to the
        // null-intent branch above.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding returns no interface. It only records the same extras a start command would.
        Log.e("tete", "进入服务2");

        countDown = intent.getLongExtra("countDown", 0);
        model = intent.getStringExtra("model");
        return null;
    }

    //在窗口上显示出时钟内容
    private void showFloatingWindow() {
        // From API 23 the overlay permission must be checked at run time. Below that, the manifest
        // grant is enough, so the else branch skips the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {

                initControl();

                // Stored styles 0–4 map to themselves, and any other value, including negative
                // ones, falls to style 5.
                if (UserConfig.getClockStyle() == 0) {
                    setClockStyle(0);
                } else if (UserConfig.getClockStyle() == 1) {
                    setClockStyle(1);
                } else if (UserConfig.getClockStyle() == 2) {
                    setClockStyle(2);
                } else if (UserConfig.getClockStyle() == 3) {
                    setClockStyle(3);
                } else if (UserConfig.getClockStyle() == 4) {//风格5、6为小悬浮窗
                    setClockStyle(4);
                } else {
                    setClockStyle(5);
                }

                // Only the view that setClockStyle added is still non-null, so the drag listener
                // goes on the visible window.
                if (clockView != null) {
                    //添加touch事件
                    clockView.setOnTouchListener(new FloatingOnTouchListener());
                } else {
                    smallView.setOnTouchListener(new FloatingOnTouchListener());
                }


                //添加关闭按钮点击事件
                iv.setOnClickListener((View view) -> {
                    stopSelf();
                });
                mIvClose.setOnClickListener((View view) -> {
                    stopSelf();
                });
            } else {
                // Without the overlay permission there is no window to show or tick.
                stopSelf();
                // Returning here skips creating the Timer, so no tick ever runs.
                return;
            }
        } else {

            initControl();

            if (UserConfig.getClockStyle() == 0) {
                setClockStyle(0);
            } else if (UserConfig.getClockStyle() == 1) {
                setClockStyle(1);
            } else if (UserConfig.getClockStyle() == 2) {
                setClockStyle(2);
            } else if (UserConfig.getClockStyle() == 3) {
                setClockStyle(3);
            } else if (UserConfig.getClockStyle() == 4) {
                setClockStyle(4);
            } else {
                setClockStyle(5);
            }

            if (clockView != null) {
                //添加touch事件
                clockView.setOnTouchListener(new FloatingOnTouchListener());
            } else {
                smallView.setOnTouchListener(new FloatingOnTouchListener());
            }

            //添加关闭按钮点击事件
            iv.setOnClickListener((View view) -> {
                stopSelf();
            });
            mIvClose.setOnClickListener((View view) -> {
                stopSelf();
            });
        }

        task = new Task();
        timer = new Timer();
        // First tick after 1 ms, then every 100 ms. The countdown arithmetic assumes this 100 ms
        // period.
        timer.schedule(task, 1, 100);
    }

    /**
     * Runs on the Timer thread and does no UI work itself. Each run posts one runnable that
     * updates both the large and the small labels, since both were inflated.
     */
    public class Task extends TimerTask {
        @Override
        public void run() { // 使用post方法将数据发送到UI线程

            Runnable runnable = () -> {
                // An empty mode skips all digit updates; the runnable then only hides the tips
                // row.
                if (!model.isEmpty()) {
                    if (model.equals("clock")) {
                        String h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + "";
                        String m = Calendar.getInstance().get(Calendar.MINUTE) + "";
                        String s = Calendar.getInstance().get(Calendar.SECOND) + "";
                        // Tenths of a second, from 0 to 9; for example 873 ms shows as 8.
                        int ms = Calendar.getInstance().get(Calendar.MILLISECOND)/100 ;
                        // Pads single digits to two places, so 7 becomes "07". Hour, minute and
                        // second are padded; tenths are not.
                        if (h.length() == 1) {
                            h = "0" + h;
                        }
                        if (m.length() == 1) {
                            m = "0" + m;
                        }
                        if (s.length() == 1) {
                            s = "0" + s;
                        }

                        hour.setText(h + ":");
                        minute.setText(m + ":");
                        mTvSmallHour.setText(h + ":");
                        mTvSmallMinute.setText(m + ":");

                        // With milliseconds enabled the second label ends in "." followed by the
                        // tenth. Otherwise the tenth label is blanked.
                        if (Constants.INSTANCE.getSHOW_MILLISECOND()) {
                            second.setText(s + ".");
                            millisecond.setText(ms + "");
                            mTvSmallSecond.setText(s + ".");
                            mTvSmallMillisecond.setText(ms + "");
                        } else {
                            second.setText(s);
                            millisecond.setText("");

                            mTvSmallSecond.setText(s);
                            mTvSmallMillisecond.setText("");
                        }

                        //按当前时间判断是否响铃、是否换背景色
                        ChannelTimeContrast();

                    } else {
                        if (countDown > 0) {
                            // Subtracts one tick before splitting the time into parts, so the
                            // display counts down by whole ticks.
                            countDown -= 100;
                            // Example: 3,725,400 ms gives hour 1, minute 62−60=2, second
                            // 3725−3600−120=5, and tenth
                            // (3,725,400−3,600,000−120,000−5,000)/100=4, shown as 01:02:05.4.
                            long hour = (countDown / 1000 / 60 / 60);
                            long minute = (countDown / 1000 / 60 - (60 * hour));
                            long second = (countDown / 1000 - (60 * hour) * 60 - (60 * minute));
                            long millisecond = (countDown - ((60 * hour) * 60 * 1000) - (60 * minute) * 1000 - 1000 * second)/100;
                            String h = hour + "";
                            String m = minute + "";
                            String s = second + "";
                            String ms = millisecond + "";


                            if (h.length() == 1) {
                                h = "0" + h;
                            }
                            if (m.length() == 1) {
                                m = "0" + m;
                            }
                            if (s.length() == 1) {
                                s = "0" + s;
                            }
                            // Qualified with FxService.this because the local longs above shadow
                            // the label fields.
                            FxService.this.hour.setText(h + ":");
                            FxService.this.minute.setText(m + ":");

                            mTvSmallHour.setText(h + ":");
                            mTvSmallMinute.setText(m + ":");

                            if (Constants.INSTANCE.getSHOW_MILLISECOND()) {
                                FxService.this.second.setText(s + ".");
                                FxService.this.millisecond.setText(ms + "");

                                mTvSmallSecond.setText(s + ".");
                                mTvSmallMillisecond.setText(ms + "");
                            } else {
                                FxService.this.second.setText(s);
                                FxService.this.millisecond.setText("");

                                mTvSmallSecond.setText(s);
                                mTvSmallMillisecond.setText("");
                            }

                            //按当前时间判断是否响铃、是否换背景色
                            ChannelTimeContrast();

                        } else {
                            // At or below zero the display stays at zeros, and the reminder check
                            // is not called again.
                            hour.setText("00:");
                            minute.setText("00:");

                            mTvSmallHour.setText("00:");
                            mTvSmallMinute.setText("00:");

                            if (Constants.INSTANCE.getSHOW_MILLISECOND()) {
                                second.setText("00.");
                                millisecond.setText("0");
                                mTvSmallSecond.setText("00.");
                                mTvSmallMillisecond.setText("0");
                            } else {
                                second.setText("00");
                                millisecond.setText("");

                                mTvSmallSecond.setText("00");
                                mTvSmallMillisecond.setText("");
                            }
                        }
                    }

                }
                // Runs on every tick in every mode, so the tips row never stays visible.
                mClockTips.setVisibility(View.INVISIBLE);
            };
            uiHandler.post(runnable);
        }
    }

    private void initControl() {
        //大悬浮窗
        clockView = LayoutInflater.from(this).inflate(R.layout.common_floatwindow, null);
        mClClockBackground = clockView.findViewById(R.id.mClClockBackground);
        appName = clockView.findViewById(R.id.tv_app_name);
        hour = clockView.findViewById(R.id.tv_hour);
        minute = clockView.findViewById(R.id.tv_minute);
        second = clockView.findViewById(R.id.tv_second);
        millisecond = clockView.findViewById(R.id.tv_millisecond);
        iv = clockView.findViewById(R.id.iv);
        mClockTips = clockView.findViewById(R.id.mLlClockTips);
        mTvHourText = clockView.findViewById(R.id.mTvHourText);
        mTvMinuteText = clockView.findViewById(R.id.mTvMinuteText);
        mTvSecondText = clockView.findViewById(R.id.mTvSecondText);

        //小悬浮窗
        smallView = LayoutInflater.from(this).inflate(R.layout.common_small_floatwindow, null);
        mIvClose = smallView.findViewById(R.id.mIvClose);
        mClSmallClockBackground = smallView.findViewById(R.id.mClSmallClockBackground);
        mTvSmallHour = smallView.findViewById(R.id.mTvSmallHour);
        mTvSmallMinute = smallView.findViewById(R.id.mTvSmallMinute);
        mTvSmallSecond = smallView.findViewById(R.id.mTvSmallSecond);
        mTvSmallMillisecond = smallView.findViewById(R.id.mTvSmallMillisecond);


    }

    private void setClockStyle(int style) {

        // Styles 0 and 1 use the large window with dark text on white. Style 0 is 377 px tall with
        // the unit labels shown; style 1 is 300 px tall with them hidden.
        if (style == 0 || style == 1) {

            layoutParams.width = 600;
            if (style == 0) {
                layoutParams.height = 377;
                setTextHide(false);
            } else {
                layoutParams.height = 300;
                setTextHide(true);
            }

            setTextColor("#333333");
            // Nulling the unused view marks which window was added; removal in onStartCommand and
            // onDestroy depends on it.
            smallView = null;

            mClClockBackground.setBackgroundResource(R.drawable.bg_round_white_12_stroke);
            windowManager.addView(clockView, layoutParams);
        } else if (style == 2 || style == 3) {

            layoutParams.width = 600;

            if (style == 2) {
                layoutParams.height = 377;

                setTextHide(false);
            } else {
                layoutParams.height = 300;


                setTextHide(true);
            }


            setTextColor("#ffffff");

            smallView = null;

            mClClockBackground.setBackgroundResource(R.drawable.bg_round_black_8_22);

            windowManager.addView(clockView, layoutParams);
        } else if (style == 4 || style == 5) {

            if (style == 4) {
                setTextColor("#333333");

                mClSmallClockBackground.setBackgroundResource(R.drawable.bg_round_white_12_stroke);
            } else {
                setTextColor("#ffffff");

                mClSmallClockBackground.setBackgroundResource(R.drawable.bg_round_black_12_22);
            }


            layoutParams.width = 400;
            layoutParams.height = 150;

            clockView = null;

            windowManager.addView(smallView, layoutParams);
        }


    }

    /**
     * Called by the system, also after stopSelf from either close button.
     */
    @Override
    public void onDestroy() {
        // The Timer is cancelled and purged and then nulled, so a later start does not cancel it
        // again.
        super.onDestroy();
        fxService = null;

        if (this.timer != null) {
            this.timer.cancel();
            this.timer.purge();

            this.timer = null;
        }
        if (this.task != null) {
            this.task.cancel();
        }
        // Records the clock as switched off in the stored configuration.
        UserConfig.setClockSwitch(0);
        // Removes whichever view setClockStyle added, based on which one is non-null (none
        // without the overlay permission).
        if (clockView != null) {
            windowManager.removeView(clockView);
        } else if (smallView != null) {
            windowManager.removeView(smallView);
        }
        // Stops the ring only if this service started it.
        if (isPlaying) {
            AudioPlayManager.stopPlay();
        }
        Log.e("tete", "关闭服务");
    }

    /**
     * 简单的手势监听器
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {
        /**
         * Last raw screen position seen, used to compute each move's delta.
         */
        private int x;
        private int y;
        long currentMS = 0;
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            boolean consume = false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //手指触摸屏幕时刻的触摸位置
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    currentMS = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 移动时X/Y轴的坐标
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    // 计算XY轴移动了多少
                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    // 为下次计算做准备
                    x = nowX;
                    y = nowY;
                    // 实时更新悬浮窗布局
                    layoutParams.x = layoutParams.x + movedX;
                    layoutParams.y = layoutParams.y + movedY;
                    windowManager.updateViewLayout(view, layoutParams);
                    break;
                case MotionEvent.ACTION_UP:
                    System.currentTimeMillis();
                    break;
            }
            // Always returns false, so events continue to the view's own handling.
            return consume;
        }
    }

    /**
     * Applies the colour to the app name and the hour, minute and second labels of both windows.
     * The tenth labels keep their layout colour.
     */
    private void setTextColor(String value) {
        appName.setTextColor(Color.parseColor(value));
        hour.setTextColor(Color.parseColor(value));
        minute.setTextColor(Color.parseColor(value));
        second.setTextColor(Color.parseColor(value));
        mTvSmallHour.setTextColor(Color.parseColor(value));
        mTvSmallMinute.setTextColor(Color.parseColor(value));
        mTvSmallSecond.setTextColor(Color.parseColor(value));
    }

    /**
     * Shows or hides the large window's unit labels. The 377 px styles show them, and the 300 px
     * styles hide them.
     */
    private void setTextHide(boolean isHide) {
        if (isHide) {
            mTvHourText.setVisibility(View.GONE);
            mTvMinuteText.setVisibility(View.GONE);
            mTvSecondText.setVisibility(View.GONE);
        } else {
            mTvHourText.setVisibility(View.VISIBLE);
            mTvMinuteText.setVisibility(View.VISIBLE);
            mTvSecondText.setVisibility(View.VISIBLE);
        }
    }


    private void ChannelTimeContrast() {

        String timeList = UserConfig.getClockTimeList();
        Gson gson = new Gson();

        // The stored JSON list is parsed again on every tick. Only its first entry is used, and an
        // empty list changes nothing.
        ArrayList<ClockTimeBean> clockTimeList = gson.fromJson(timeList, new TypeToken<ArrayList<ClockTimeBean>>() {
        }.getType());

        if (clockTimeList.size() > 0) {
            // Epoch seconds. The entry's start times are parsed as the same unit, so they compare
            // directly.
            long tt = System.currentTimeMillis() / 1000;

            long alert_start_time = Long.parseLong(clockTimeList.get(0).getAlert_start_time());
            long style_start_time = Long.parseLong(clockTimeList.get(0).getStyle_start_time());

            // The ring window is half-open. For example, a start of 1000 with a 30-second ring
            // rings from 1000 through 1029 and stops at 1030.
            int endTime = (int) (alert_start_time + UserConfig.getPlayRingSecond());
            int endStyle = (int) (style_start_time + UserConfig.getChangeBGColorSecond());

            //比较当前时间是在开始和结束的时间点里面，如果是，则播放铃声，如果不是，则停止铃声
            if (tt >= alert_start_time && tt < endTime) { //如果当前秒数大于等于闹钟开始响铃的秒数，且小于结束的秒数，则触发闹钟响铃

                if (!isPlaying) {
                    AudioPlayManager.startPlay(getApplicationContext());
                    isPlaying = true;
                }
            } else if (isPlaying) {
                // Stops the ring this clock started once the window ends.
                AudioPlayManager.stopPlay();
                isPlaying = false;
            }

            //比较当前时间是在换字体背景色 开始和结束的时间点里面，如果是，则开始执行换字体背景色，如果不是，则停止换字体背景色
            if (tt >= style_start_time && tt < endStyle) {
                changeBGColor(UserConfig.getClockStyle());
            } else {
                setDefaultBGColor(UserConfig.getClockStyle());
            }
        }
    }

    /**
     * 换背景色
     *
     * @param style
     */
    private void changeBGColor(int style) {
        // Every branch counts interval down by 100 and flips at 0. Starting from 600, the sixth
        // call in the window makes the first flip. Styles 0–1 alternate orange with white, 2–3
        // orange with black, 4 the small window with white and any other value with black.
        if (style == 0 || style == 1) {
            interval -= 100;
            if (mClClockBackground != null && interval == 0) {

                if (changeColor) {
                    changeColor = false;

                    mClClockBackground.setBackgroundResource(R.drawable.bg_round_orange_12);

                } else {
                    changeColor = true;

                    mClClockBackground.setBackgroundResource(R.drawable.bg_round_white_12_stroke);

                }

                // interval is reset only here, not when the window ends, so a later window may
                // flip before six ticks pass.
                interval = 600;
            }

        } else if (style == 2 || style == 3) {
            interval -= 100;
            if (mClClockBackground != null && interval == 0) {

                if (changeColor) {
                    changeColor = false;

                    mClClockBackground.setBackgroundResource(R.drawable.bg_round_orange_12);

                } else {
                    changeColor = true;

                    mClClockBackground.setBackgroundResource(R.drawable.bg_round_black_12_22);

                }

                interval = 600;
            }
        } else if (style == 4) {
            interval -= 100;
            if (mClSmallClockBackground != null && interval == 0) {

                if (changeColor) {
                    changeColor = false;

                    mClSmallClockBackground.setBackgroundResource(R.drawable.bg_round_orange_12);

                } else {
                    changeColor = true;

                    mClSmallClockBackground.setBackgroundResource(R.drawable.bg_round_white_12_stroke);

                }

                interval = 600;
            }

        } else {
            interval -= 100;
            if (mClSmallClockBackground != null && interval == 0) {

                if (changeColor) {
                    changeColor = false;

                    mClSmallClockBackground.setBackgroundResource(R.drawable.bg_round_orange_12);

                } else {
                    changeColor = true;

                    mClSmallClockBackground.setBackgroundResource(R.drawable.bg_round_black_12_22);

                }

                interval = 600;
            }
        }
    }

    /**
     * 将背景色换回默认色
     *
     * @param style
     */
    private void setDefaultBGColor(int style) {
        // Restores the base drawable for the style. It also nulls the unused view again, keeping
        // the same marker setClockStyle set.
        if (style == 0 || style == 1) {


            smallView = null;

            mClClockBackground.setBackgroundResource(R.drawable.bg_round_white_12_stroke);

        } else if (style == 2 || style == 3) {


            smallView = null;

            mClClockBackground.setBackgroundResource(R.drawable.bg_round_black_8_22);


        } else if (style == 4 || style == 5) {

            if (style == 4) {
                mClSmallClockBackground.setBackgroundResource(R.drawable.bg_round_white_12_stroke);
            } else {
                mClSmallClockBackground.setBackgroundResource(R.drawable.bg_round_black_12_22);
            }


            clockView = null;

        }

    }

}
