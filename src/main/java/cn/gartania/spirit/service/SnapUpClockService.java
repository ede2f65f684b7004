/*
 * Shows a floating clock over other apps that either shows the current time or counts down from a
 * given number of milliseconds, and rings and flashes its background at times taken from a stored
 * schedule. onStartCommand removes any earlier window and timer. showFloatingWindow then inflates
 * both layouts, lets setClockStyle add one of them to the WindowManager and drop the reference to
 * the other, and starts a Timer whose Task ticks every 100 ms. Each tick posts a redraw to
 * uiHandler, which updates both layouts' digits and calls ChannelTimeContrast to drive the ring
 * through startPlay and stopPlay and to flash the background. The flags isPlaying and isFinish
 * coordinate the ring between ticks, the stop buttons and onDestroy.
 */
package cn.gartania.spirit.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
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
import cn.gartania.spirit.tools.Constants;
import cn.gartania.spirit.tools.UserConfig;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SnapUpClockService extends Service {
    private TextView hour;
    private TextView minute;
    private TextView second;
    private TextView millisecond;
    private WindowManager windowManager;
    /**
     * Created once in onCreate and reused for every window, so x and y changed by dragging carry
     * over when onStartCommand rebuilds the window; setClockStyle only rewrites width and height.
     */
    private WindowManager.LayoutParams layoutParams;
    private ImageView iv;
    private ImageView ivStopRing;
    private TextView appName;
    /**
     * showFloatingWindow replaces this with a new Timer on each start, because a cancelled Timer
     * cannot schedule again; it is cancelled before that and in onDestroy.
     */
    Timer timer = new Timer();
    /**
     * Milliseconds left in countdown mode, set from the "countDown" extra; each tick subtracts
     * 100.
     */
    long countDown = 0;
    /**
     * After the countdown reaches zero, the first 3000 ms (30 ticks) only show zeros before the
     * tips check starts.
     */
    long threeSecond = 3 * 1000;
    /**
     * Counted down in 100 ms steps once threeSecond runs out, so the tips check runs for 30,000
     * ticks and the tips are hidden after that.
     */
    long fiveMinutes = 3000000L;
    /**
     * Built on the main thread that creates the service, so runnables posted from the Timer thread
     * run where views may be changed.
     */
    private Handler uiHandler = new Handler();
    /**
     * "clock" shows wall time; any other non-empty value runs the countdown. Set from the intent's
     * "model" extra.
     */
    private String model;
    private MediaPlayer mediaPlayer;
    /**
     * Phase of the background flash: true means the normal background was drawn last, so the next
     * swap draws orange.
     */
    private boolean changeColor = false;
    /**
     * Flash counter, lowered by 110 per call; starting at 660 it reaches exactly 0 on the sixth
     * call, which triggers a background swap.
     */
    int interval = 660;
    private LinearLayout mLlClockTips;
    private TextView mTvTipsText1;
    private TextView mTvTipsText2;
    private TextView mTvTipsText3;
    private ImageView mIvClose;
    private ConstraintLayout mClClockBackground;
    private LinearLayout mLlSmallClockTips;
    private TextView mTvSmallTipsText1;
    private TextView mTvSmallTipsText2;
    private TextView mTvSmallTipsText3;
    private TextView mTvSmallHour;
    private TextView mTvSmallMinute;
    private TextView mTvSmallSecond;
    private TextView mTvSmallMillisecond;
    private ImageView ivSmallStopPlay;
    private TextView mTvHourText;
    private TextView mTvMinuteText;
    private TextView mTvSecondText;
    /**
     * Big clock view. setClockStyle leaves only the attached one of v and smallView non-null, and
     * removal in onStartCommand and onDestroy relies on that.
     */
    private View v;
    private View smallView;
    private ConstraintLayout mClSmallClockBackground;
    /**
     * Points at the running instance from onStartCommand until onDestroy so other code can reach
     * it; null otherwise.
     */
    public static SnapUpClockService fxService;

    /**
     * 播放
     */
    void startPlay(Context mContext) {
        // MediaPlayer.create returns an already prepared player, so start can follow directly; a
        // new player is made on each call, which is why ChannelTimeContrast only calls this while
        // isPlaying is false.
        mediaPlayer = MediaPlayer.create(mContext, R.raw.clock_ring);
        if (!mediaPlayer.isPlaying()) {
            // After a stop button sets isFinish, the player is created but left silent for the
            // rest of the alert window; onStartCommand clears the flag.
            if (!isFinish) {
                mediaPlayer.start();
            }
        } else {
            stopPlay();
        }
    }

    /**
     * 停止播放
     */
    void stopPlay() {
        // Callers check isPlaying first, because mediaPlayer is null after a release and only
        // IllegalStateException is caught here.
        try {
            //调用stop()会进入Stopped状态。如果希望重新播放，必须调用prepare()或者prepareAsync()方法，之后再调用start()方法。
            mediaPlayer.stop();
            //调用release()会进入Released状态，整个过程结束之后，必须要调用release()方法将MediaPlayer从资源释放。
            mediaPlayer.release();
            // Dropping the reference marks the released player as gone; startPlay builds a fresh
            // one next time.
            mediaPlayer = null;
        } catch (IllegalStateException e) {
            //播放器状态异常时忽略
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Overlay windows use TYPE_APPLICATION_OVERLAY from Android O on; older versions use
            // TYPE_PHONE.
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // With top-left gravity, x and y are offsets from the screen's top-left corner, and the
        // drag listener adds to them.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.windowAnimations = android.R.style.Animation_Translucent;
        // Not focusable, so key input goes to the app below; not touch modal, so touches outside
        // the clock pass through.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.x = 1000;
        layoutParams.y = 300;
        isPlaying = false;
        Log.e("tete", "启动服务");
    }

    /**
     * 是否播放
     */
    boolean isPlaying = false;
    /**
     * Set by the stop buttons and onDestroy to keep the ring off; cleared on each onStartCommand
     * and onBind.
     */
    boolean isFinish = false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("tete", "进入服务3");
        // A null intent reaches here when the system restarts a sticky service; with no countDown
        // or model to show, the service stops and asks not to be restarted.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        fxService = this;
        // The previous timer is cancelled before showFloatingWindow assigns a new one, so two
        // Tasks do not tick at once.
        if (timer != null) {
            timer.cancel();
        }
        // Removes the window from an earlier start; after setClockStyle only one of v and
        // smallView is non-null, and both are null if no window was added.
        if (v != null) {
            windowManager.removeView(v);
        } else if (smallView != null) {
            windowManager.removeView(smallView);
        }
        v = null;
        smallView = null;
        // The window and timer are set up before countDown and model are read; this works because
        // each tick's drawing is posted to uiHandler and cannot run until this method returns.
        showFloatingWindow();
        countDown = intent.getLongExtra("countDown", 0);
        model = intent.getStringExtra("model");
        // A new start silences a ring left from the previous run and clears isFinish, so alerts
        // can ring again.
        if (isPlaying) {
            stopPlay();
        }
        isPlaying = false;
        isFinish = false;
        // Keeps Service's default result, which lets the system restart the service with a null
        // intent, handled above.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.e("tete", "进入服务2");
        // Reads the same extras as onStartCommand but builds no window or timer, and returns null
        // so no binder is handed to clients.
        countDown = intent.getLongExtra("countDown", 0);
        model = intent.getStringExtra("model");
        isPlaying = false;
        isFinish = false;
        return null;
    }

    /**
     * 显示悬浮窗
     */
    private void showFloatingWindow() {
        // From Android M the overlay permission is checked at runtime; the else branch below does
        // the same setup without a check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                /**
                 * 初始化控件
                 */
                initControl();
                /**
                 * 设置时钟样式
                 */
                if (UserConfig.getClockStyle() == 0) {//样式一：时、分、秒字体黑色，时、分、秒文字显示
                    // Styles 0 to 4 pass through as stored; any other stored value falls to style
                    // 5 in the last branch.
                    setClockStyle(0);
                } else if (UserConfig.getClockStyle() == 1) {//样式二：时、分、秒字体黑色，时、分、秒文字隐藏
                    setClockStyle(1);
                } else if (UserConfig.getClockStyle() == 2) {//样式三：时、分、秒字体白色，时、分、秒文字显示
                    setClockStyle(2);
                } else if (UserConfig.getClockStyle() == 3) {//样式四：时、分、秒字体白色，时、分、秒文字隐藏
                    setClockStyle(3);
                } else if (UserConfig.getClockStyle() == 4) {//样式五：字体黑色，背景白色
                    setClockStyle(4);
                } else {//样式六：字体白色，背景黑色
                    setClockStyle(5);
                }
                // setClockStyle nulled the reference to the layout it did not add, so the drag
                // listener goes on the attached one.
                if (v == null) {
                    smallView.setOnTouchListener(new FloatingOnTouchListener());
                } else {
                    v.setOnTouchListener(new FloatingOnTouchListener());
                }
                // Silences the ring for the rest of the current alert window: isFinish keeps
                // startPlay from starting the player while ChannelTimeContrast keeps calling it.
                ivStopRing.setOnClickListener(v -> {
                    if (isPlaying) {
                        stopPlay();
                    }
                    isFinish = true;
                    isPlaying = false;
                });
                // Same as ivStopRing for the small layout; listeners go on both layouts' buttons
                // whatever the style, since these widget fields stay set even when a view
                // reference is nulled.
                ivSmallStopPlay.setOnClickListener(v -> {
                    if (isPlaying) {
                        stopPlay();
                    }
                    isFinish = true;
                    isPlaying = false;
                });
                // The close buttons stop the service; its onDestroy removes the window and cancels
                // the timer.
                iv.setOnClickListener(v -> stopSelf());
                mIvClose.setOnClickListener(v -> stopSelf());
            } else {
                // Without the overlay permission there is no window to show or tick.
                stopSelf();
                // Returning here skips the timer, so no Task runs without inflated views.
                return;
            }
        } else {
            /**
             * 初始化控件
             */
            initControl();
            /**
             * 设置时钟样式
             */
            if (UserConfig.getClockStyle() == 0) {//样式一：时、分、秒字体黑色，时、分、秒文字显示
                // Same setup as the branch above, without the permission check.
                setClockStyle(0);
            } else if (UserConfig.getClockStyle() == 1) {//样式二：时、分、秒字体黑色，时、分、秒文字隐藏
                setClockStyle(1);
            } else if (UserConfig.getClockStyle() == 2) {//样式三：时、分、秒字体白色，时、分、秒文字显示
                setClockStyle(2);
            } else if (UserConfig.getClockStyle() == 3) {//样式四：时、分、秒字体白色，时、分、秒文字隐藏
                setClockStyle(3);
            } else if (UserConfig.getClockStyle() == 4) {//样式五：字体黑色，背景白色
                setClockStyle(4);
            } else {//样式六：字体白色，背景黑色
                setClockStyle(5);
            }
            if (v == null) {
                smallView.setOnTouchListener(new FloatingOnTouchListener());
            } else {
                v.setOnTouchListener(new FloatingOnTouchListener());
            }
            ivStopRing.setOnClickListener(v -> {
                if (isPlaying) {
                    stopPlay();
                }
                isFinish = true;
                isPlaying = false;

            });
            ivSmallStopPlay.setOnClickListener(v -> {
                if (isPlaying) {
                    stopPlay();
                }
                isFinish = true;
                isPlaying = false;
            });
            iv.setOnClickListener(v -> stopSelf());
            mIvClose.setOnClickListener(v -> stopSelf());
        }

        // First tick after 1 ms, then every 100 ms with fixed delay; the countdown and flash
        // counters count each tick as 100 ms whatever the real gap.
        task = new Task();
        timer = new Timer();
        timer.schedule(task, 1, 100);
    }


    /**
     * Runs on the Timer's own thread, so it only posts the redraw to uiHandler; all view and flag
     * work happens in that runnable.
     */
    public class Task extends TimerTask {
        @Override
        public void run() {
            Runnable updateUI = () -> {
                // model is read inside the runnable, after onStartCommand has set it; an empty
                // model draws nothing.
                if (!model.isEmpty()) {
                    if (model.equals("clock")) {
                        String hourString = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + "";
                        String minuteString = Calendar.getInstance().get(Calendar.MINUTE) + "";
                        String secondString = Calendar.getInstance().get(Calendar.SECOND) + "";
                        // Tenths of a second, 0 to 9, shown as one digit.
                        int i = Calendar.getInstance().get(Calendar.MILLISECOND) / 100;
                        // Pads single digits to two, so hour 9 shows as 09.
                        if (hourString.length() == 1) {
                            hourString = "0" + hourString;
                        }
                        if (minuteString.length() == 1) {
                            minuteString = "0" + minuteString;
                        }
                        if (secondString.length() == 1) {
                            secondString = "0" + secondString;
                        }
                        hour.setText(hourString + ":");
                        minute.setText(minuteString + ":");
                        mTvSmallHour.setText(hourString + ":");
                        mTvSmallMinute.setText(minuteString + ":");
                        // With milliseconds off, the seconds lose their trailing dot and the
                        // tenths view is blanked.
                        if (Constants.INSTANCE.getSHOW_MILLISECOND()) {//需要显示毫秒
                            second.setText(secondString + ".");
                            millisecond.setText(i + "");
                            mTvSmallSecond.setText(secondString + ".");
                            mTvSmallMillisecond.setText(i + "");
                        } else {
                            second.setText(secondString);
                            millisecond.setText("");
                            mTvSmallSecond.setText(secondString);
                            mTvSmallMillisecond.setText("");
                        }
                        // In clock mode the schedule is checked on every tick.
                        ChannelTimeContrast();
                    } else {
                        // Countdown mode: every model value other than "clock" lands here.
                        if (countDown > 0) {
                            // Subtracted before drawing, so the first tick already shows 100 ms
                            // less than the extra.
                            countDown -= 100;
                            // Example: 3,723,400 ms gives 3723 whole seconds, h = 1, m = 62 − 60 =
                            // 2, s = 3723 − 3600 − 120 = 3, and tenths l = 400 / 100 = 4, shown as
                            // 01:02:03.4.
                            long h = (countDown / 1000L) / 60 / 60;
                            long m = (countDown / 1000L) / 60 - 60 * h;
                            long s = (countDown / 1000L) - 60 * 60 * h - 60 * m;
                            long l = (countDown - 60 * 60 * h * 1000L - 60 * m * 1000L - 1000 * s) / 100;
                            String z = String.valueOf(h);
                            String f = String.valueOf(m);
                            String mb = String.valueOf(s);
                            String sb = String.valueOf(l);
                            // Hours are padded but not capped, so 100 or more hours show three
                            // digits.
                            if (z.length() == 1) {
                                z = "0" + z;
                            }
                            if (f.length() == 1) {
                                f = "0" + f;
                            }
                            if (mb.length() == 1) {
                                mb = "0" + mb;
                            }
                            hour.setText(z + ":");
                            minute.setText(f + ":");
                            mTvSmallHour.setText(z + ":");
                            mTvSmallMinute.setText(f + ":");
                            if (Constants.INSTANCE.getSHOW_MILLISECOND()) {
                                second.setText(mb + ".");
                                millisecond.setText(sb + "");
                                mTvSmallSecond.setText(mb + ".");
                                mTvSmallMillisecond.setText(sb + "");
                            } else {
                                second.setText(mb);
                                millisecond.setText("");
                                mTvSmallSecond.setText(mb);
                                mTvSmallMillisecond.setText("");
                            }
                            // The schedule is checked only while time remains; at zero the tips
                            // logic below takes over.
                            ChannelTimeContrast();
                        } else {
                            // Countdown finished or started at 0: zeros are drawn on every tick,
                            // and threeSecond and fiveMinutes act as further counters.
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
                            // The first 30 ticks at zero do nothing more.
                            if (threeSecond > 0) {
                                threeSecond -= 100;
                            } else {
                                fiveMinutes -= 100;
                                if (fiveMinutes > 0) {
                                    // The tips check reads the schedule from UserConfig on each
                                    // tick and uses only the first entry.
                                    String clockTimes = UserConfig.getClockTimeList();
                                    List<ClockTimeBean> clockTimeBeans = new Gson().fromJson(clockTimes, new TypeToken<ArrayList<ClockTimeBean>>(){}.getType());
                                    if (clockTimeBeans.size() > 0) {
                                        long t = System.currentTimeMillis() / 1000;
                                        long sTimes = Long.parseLong(clockTimeBeans.get(0).getStart_time());
                                        long eTimes = Long.parseLong(clockTimeBeans.get(0).getEnd_time());
                                        // Times are compared in seconds; strictly inside the first
                                        // entry's start to end range the tips show, except in
                                        // styles 1 and 3.
                                        if (t > sTimes && t < eTimes) {
                                            if (UserConfig.getClockStyle() != 1 && UserConfig.getClockStyle() != 3) {
                                                mLlClockTips.setVisibility(View.VISIBLE);
                                                mLlSmallClockTips.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            // An entry whose end has passed is removed and the
                                            // list saved, so the next tick moves on to the
                                            // following entry; t equal to a bound only hides the
                                            // tips.
                                            if (t > sTimes && t > eTimes) {
                                                clockTimeBeans.remove(0);
                                                UserConfig.setClockTimeList(new Gson().toJson(clockTimeBeans));
                                            }
                                            mLlClockTips.setVisibility(View.INVISIBLE);
                                            mLlSmallClockTips.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                } else {
                                    // Once fiveMinutes is used up the tips are hidden on every
                                    // later tick.
                                    mLlClockTips.setVisibility(View.INVISIBLE);
                                    mLlSmallClockTips.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    }
                }
            };
            // Posting keeps the views off the Timer thread; each tick's runnable runs in order on
            // the handler's thread.
            uiHandler.post(updateUI);
        }
    }

    /**
     * Current tick task, kept so onDestroy can cancel it.
     */
    Task task;

    /**
     * 初始化控件资源
     */
    private void initControl() {
        // Both layouts are inflated on every start whatever the style; setClockStyle attaches one
        // and drops the other reference, but the widget fields of both stay set so each tick
        // writes to both.
        v = LayoutInflater.from(this).inflate(R.layout.common_floatwindow, null);
        mClClockBackground = v.findViewById(R.id.mClClockBackground);
        hour = v.findViewById(R.id.tv_hour);
        minute = v.findViewById(R.id.tv_minute);
        second = v.findViewById(R.id.tv_second);
        millisecond = v.findViewById(R.id.tv_millisecond);
        iv = v.findViewById(R.id.iv);
        ivStopRing = v.findViewById(R.id.iv_stop_ring);
        mLlClockTips = v.findViewById(R.id.mLlClockTips);
        appName = v.findViewById(R.id.tv_app_name);
        mTvTipsText1 = v.findViewById(R.id.mTvTipsText1);
        mTvTipsText2 = v.findViewById(R.id.mTvTipsText2);
        mTvTipsText3 = v.findViewById(R.id.mTvTipsText3);
        mTvHourText = v.findViewById(R.id.mTvHourText);
        mTvMinuteText = v.findViewById(R.id.mTvMinuteText);
        mTvSecondText = v.findViewById(R.id.mTvSecondText);

        /**
         * 缩小样式
         */
        smallView = LayoutInflater.from(this).inflate(R.layout.common_small_floatwindow, null);
        mIvClose = smallView.findViewById(R.id.mIvClose);
        ivSmallStopPlay = smallView.findViewById(R.id.iv_small_stop_play);
        mClSmallClockBackground = smallView.findViewById(R.id.mClSmallClockBackground);
        mTvSmallHour = smallView.findViewById(R.id.mTvSmallHour);
        mTvSmallMinute = smallView.findViewById(R.id.mTvSmallMinute);
        mTvSmallSecond = smallView.findViewById(R.id.mTvSmallSecond);
        mTvSmallMillisecond = smallView.findViewById(R.id.mTvSmallMillisecond);
        mLlSmallClockTips = smallView.findViewById(R.id.mLlSmallClockTips);
        mTvSmallTipsText1 = smallView.findViewById(R.id.mTvSmallTipsText1);
        mTvSmallTipsText2 = smallView.findViewById(R.id.mTvSmallTipsText2);
        mTvSmallTipsText3 = smallView.findViewById(R.id.mTvSmallTipsText3);

    }

    /**
     * 设置时钟样式
     * @param style 样式
     */
    private void setClockStyle(int style) {
        // Styles 0 to 3 attach the 600-wide big view; 4 and 5 attach the 430 × 150 small view.
        // Only values 0 to 5 reach here from showFloatingWindow.
        if (style == 0 || style == 1) {
            layoutParams.width = 600;
            if (style == 0) {//显示
                // 377 tall with the hour, minute and second labels shown, 300 without them.
                layoutParams.height = 377;
                setTextHide(false);
            } else {//隐藏
                layoutParams.height = 300;
                setTextHide(true);
            }
            setTextColor("#333333");
            // Nulling smallView records that v is the attached view; onStartCommand and onDestroy
            // remove whichever reference is left.
            smallView = null;
            mClClockBackground.setBackgroundResource(R.drawable.bg_round_white_12_stroke);
            // addView uses the shared layoutParams, so the position from earlier drags is kept.
            windowManager.addView(v, layoutParams);
        } else if (style == 2 || style == 3) {
            layoutParams.width = 600;
            if (style == 2) {//显示
                layoutParams.height = 377;
                setTextHide(false);
            } else {//隐藏
                layoutParams.height = 300;
                setTextHide(true);
            }
            setTextColor("#ffffff");
            smallView = null;
            mClClockBackground.setBackgroundResource(R.drawable.bg_round_black_8_22);
            windowManager.addView(v, layoutParams);
        } else if (style == 4 || style == 5) {
            if (style == 4) {
                setTextColor("#333333");
                mClSmallClockBackground.setBackgroundResource(R.drawable.bg_round_white_12_stroke);
            } else {
                setTextColor("#ffffff");
                mClSmallClockBackground.setBackgroundResource(R.drawable.bg_round_black_12_22);
            }
            // v is nulled for the small styles for the same reason smallView is nulled above.
            v = null;
            layoutParams.width = 430;
            layoutParams.height = 150;
            windowManager.addView(smallView, layoutParams);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private class FloatingOnTouchListener implements View.OnTouchListener {
        private int x;
        private int y;
        long currentMS = 0;
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Remembers the start point; the window position itself lives in layoutParams.
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    currentMS = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    // The last point becomes the new origin, so each move adds only its own step.
                    x = nowX;
                    y = nowY;
                    layoutParams.x = layoutParams.x + movedX;
                    layoutParams.y = layoutParams.y + movedY;
                    windowManager.updateViewLayout(view, layoutParams);
                    break;
            }
            // Returning false leaves the event unconsumed here.
            return false;
        }
    }

    /**
     * 销毁服务及悬浮窗
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        fxService = null;
        // Stops future ticks and drops the Timer so it is not reused.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (task != null) {
            task.cancel();
        }
        // Announces the closing on the "CLOSE_CLOCK" bus channel with an empty payload, for any
        // observer elsewhere.
        LiveEventBus.get("CLOSE_CLOCK").post("");
        // Removes whichever view setClockStyle added, following the same null rule (none without
        // the overlay permission).
        if (v == null && smallView != null) {
            windowManager.removeView(smallView);
        } else if (v != null) {
            windowManager.removeView(v);
        }
        Log.e("tete", "关闭服务");
        // Releases a ringing player and sets isFinish so a later call cannot start the ring.
        if (isPlaying) {
            stopPlay();
        }
        isFinish = true;
        isPlaying = false;
    }

    /**
     * 设置闹钟播放及背景动画
     */
    private void ChannelTimeContrast() {
        // Reads and parses the stored schedule on each call, that is, on every tick while digits
        // are running, and acts only on its first entry.
        String clockTimes = UserConfig.getClockTimeList();
        List<ClockTimeBean> clockTimeBeans = new Gson().fromJson(clockTimes, new TypeToken<ArrayList<ClockTimeBean>>(){}.getType());
        if (clockTimeBeans.size() > 0) {
            long t = System.currentTimeMillis() / 1000;
            long alert_start_time = Long.parseLong(clockTimeBeans.get(0).getAlert_start_time());
            long style_start_time = Long.parseLong(clockTimeBeans.get(0).getStyle_start_time());
            // Both windows are a start plus a length in seconds from UserConfig; for example
            // alert_start_time 1000 with 30 ring seconds rings while t is 1000 to 1029 and stops
            // once t reaches 1030.
            int alert_end_time = (int) (alert_start_time + UserConfig.getPlayRingSecond());
            int style_end_time = (int) (style_start_time + UserConfig.getChangeBGColorSecond());
            if (t >= alert_start_time && t < alert_end_time) {
                ivStopRing.setVisibility(View.VISIBLE);
                ivSmallStopPlay.setVisibility(View.VISIBLE);
                // The isPlaying guard starts the ring once per window instead of creating a new
                // player every tick.
                if (!isPlaying) {
                    startPlay(getApplicationContext());
                    isPlaying = true;
                }
            } else {
                ivStopRing.setVisibility(View.INVISIBLE);
                ivSmallStopPlay.setVisibility(View.INVISIBLE);
                // Outside the alert window a playing ring is stopped and the stop buttons are
                // hidden.
                if (isPlaying) {
                    stopPlay();
                }
                isPlaying = false;
            }
            // Inside the style window the background flashes; outside it, the style's normal
            // background is set again on every tick.
            if (t >= style_start_time && t < style_end_time) {
                changeBGColor(UserConfig.getClockStyle());
            } else {
                setDefaultBGColor(UserConfig.getClockStyle());
            }
        }
    }

    /**
     * 设置字体颜色
     * @param color 颜色
     */
    private void setTextColor(String color) {
        // One colour goes to the app name, big digits, tips and small digits of both layouts; the
        // tenths views and the unit labels keep their layout colours.
        appName.setTextColor(Color.parseColor(color));
        hour.setTextColor(Color.parseColor(color));
        minute.setTextColor(Color.parseColor(color));
        second.setTextColor(Color.parseColor(color));
        mTvTipsText1.setTextColor(Color.parseColor(color));
        mTvTipsText2.setTextColor(Color.parseColor(color));
        mTvTipsText3.setTextColor(Color.parseColor(color));
        mTvSmallHour.setTextColor(Color.parseColor(color));
        mTvSmallMinute.setTextColor(Color.parseColor(color));
        mTvSmallSecond.setTextColor(Color.parseColor(color));
        mTvSmallTipsText1.setTextColor(Color.parseColor(color));
        mTvSmallTipsText2.setTextColor(Color.parseColor(color));
        mTvSmallTipsText3.setTextColor(Color.parseColor(color));
    }

    /**
     * 设置文字显示与隐藏
     * @param bl 是否隐藏
     */
    private void setTextHide(boolean bl) {
        // GONE takes the labels out of the layout; setClockStyle pairs this with the 300 height
        // instead of 377.
        if (bl) {
            mTvHourText.setVisibility(View.GONE);
            mTvMinuteText.setVisibility(View.GONE);
            mTvSecondText.setVisibility(View.GONE);
        } else {
            mTvHourText.setVisibility(View.VISIBLE);
            mTvMinuteText.setVisibility(View.VISIBLE);
            mTvSecondText.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 改变背景颜色
     * @param style 样式
     */
    private void changeBGColor(int style) {
        // Each call lowers interval by 110, and only the call where it reaches 0 swaps the
        // background and resets it; with one call per 100 ms tick, a swap comes every sixth tick.
        switch (style) {
            case 0:
            case 1:
                interval -= 110;
                if (mClClockBackground != null && interval == 0) {
                    // changeColor alternates orange with the style's normal background.
                    if (changeColor) {
                        changeColor = false;
                        mClClockBackground.setBackgroundResource(R.drawable.bg_round_orange_12);
                    } else {
                        changeColor = true;
                        mClClockBackground.setBackgroundResource(R.drawable.bg_round_white_12_stroke);
                    }
                    interval = 660;
                }
                break;
            case 2:
            case 3:
                interval -= 110;
                if (mClClockBackground != null && interval == 0) {
                    if (changeColor) {
                        changeColor = false;
                        mClClockBackground.setBackgroundResource(R.drawable.bg_round_orange_12);
                    } else {
                        changeColor = true;
                        mClClockBackground.setBackgroundResource(R.drawable.bg_round_black_12_22);
                    }
                    interval = 660;
                }
                break;
            // Styles 4 and 5 flash the small layout's background; any value above 5 is handled as
            // style 5 by the default case.
            case 4:
                interval -= 110;
                if (mClSmallClockBackground != null && interval == 0) {
                    if (changeColor) {
                        changeColor = false;
                        mClSmallClockBackground.setBackgroundResource(R.drawable.bg_round_orange_12);
                    } else {
                        changeColor = true;
                        mClSmallClockBackground.setBackgroundResource(R.drawable.bg_round_white_12_stroke);
                    }
                    interval = 660;
                }
                break;
            case 5:
            default:
                interval -= 110;
                if (mClSmallClockBackground != null && interval == 0) {
                    if (changeColor) {
                        changeColor = false;
                        mClSmallClockBackground.setBackgroundResource(R.drawable.bg_round_orange_12);
                    } else {
                        changeColor = true;
                        mClSmallClockBackground.setBackgroundResource(R.drawable.bg_round_black_12_22);
                    }
                    interval = 660;
                }
                break;
        }
    }

    /**
     * 设置默认背景颜色
     * @param style 样式
     */
    private void setDefaultBGColor(int style) {
        // Restores the normal background of the attached layout; since this runs on every tick
        // outside the style window, it also ends a flash that was left orange.
        switch (style) {
            case 0:
            case 1:
                // Re-nulling the reference to the unattached view repeats what setClockStyle did,
                // keeping the removal rule in onStartCommand and onDestroy intact.
                smallView = null;
                mClClockBackground.setBackgroundResource(R.drawable.bg_round_white_12_stroke);
                break;
            case 2:
            case 3:
                smallView = null;
                mClClockBackground.setBackgroundResource(R.drawable.bg_round_black_8_22);
                break;
            case 4:
                mClSmallClockBackground.setBackgroundResource(R.drawable.bg_round_white_12_stroke);
                v = null;
                break;
            // There is no default case, so a stored style above 5 leaves the background as
            // changeBGColor last set it.
            case 5:
                mClSmallClockBackground.setBackgroundResource(R.drawable.bg_round_black_12_22);
                v = null;
                break;
        }
    }
}
