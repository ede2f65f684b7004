/*
 * Builds and wires the app's popup dialogs from one shared instance. Each public factory method
 * puts a layout into a styled Dialog and fills it from a data bean. It attaches click handlers
 * that report the user's choice through StringCallBack1 (a tag string plus an int code) or
 * StringTimeCallBack1, then returns the dialog unshown for the caller to show. Window placement
 * goes through setCenterLayout or setBottomLayout. Several dialogs keep state in fields of the
 * singleton rather than in locals, so selection positions, upgrade flags and the chosen delay
 * carry from one dialog to the next. The lottery and welfare dialogs start java.util.Timer tasks
 * whose TimerTask subclasses post countdown text through Handlers to views held in fields, and
 * their dismiss listeners cancel those timers.
 */
package cn.gartania.spirit.tools;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gartania.spirit.R;
import cn.gartania.spirit.activity.MainActivity;
import cn.gartania.spirit.adapter.AddressAdapter;
import cn.gartania.spirit.adapter.BlindBoxPrizeAdapter;
import cn.gartania.spirit.adapter.CouponAdapter;
import cn.gartania.spirit.adapter.DetailImageAdapter;
import cn.gartania.spirit.adapter.DialogDrawPrizeCodeAdapter;
import cn.gartania.spirit.adapter.IdentityAddressAdapter;
import cn.gartania.spirit.adapter.MemberPrivilegeAdapter;
import cn.gartania.spirit.adapter.NetDelayAdapter;
import cn.gartania.spirit.adapter.SnapUpStrategyAdapter;
import cn.gartania.spirit.adapter.WelfareAdapter;
import cn.gartania.spirit.bean.BlindBoxPrizeInfo;
import cn.gartania.spirit.bean.CouponBean;
import cn.gartania.spirit.bean.CouponPriceBean;
import cn.gartania.spirit.bean.ExtractListDataBean;
import cn.gartania.spirit.bean.IdentitySubscribeProvinceBean;
import cn.gartania.spirit.bean.MemberIcon;
import cn.gartania.spirit.bean.MemberPartInfoData;
import cn.gartania.spirit.bean.MineDrawPrizeCodeBean;
import cn.gartania.spirit.bean.MineOrderDataBean;
import cn.gartania.spirit.bean.OfficalSubscribeProvinceBean;
import cn.gartania.spirit.bean.PlayInstructionsBean;
import cn.gartania.spirit.bean.SettingPushTimeDataBean;
import cn.gartania.spirit.bean.StrategyDetailBean;
import cn.gartania.spirit.bean.UpgradeGoodsBean;
import cn.gartania.spirit.bean.WelfareInfoData;
import cn.gartania.spirit.bean.WineDetailDataBean;
import cn.gartania.spirit.widget.TextColorUtils;
import cn.gartania.spirit.widget.WheelRecyclerView1;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.wang.avi.AVLoadingIndicatorView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;

public class DialogUtils {

    /**
     * The lazily created singleton handed out by getInstance; every dialog method runs on this one
     * object, so all fields below are shared by every dialog built through it.
     */
    private static DialogUtils instance;
    /**
     * Both Handlers use the no-argument constructor, which binds them to the Looper of the thread
     * that constructs the singleton. The timer tasks post view updates through them, so the first
     * getInstance call has to happen on the main thread for those updates to run there.
     */
    private Handler welfareHandler = new Handler();
    private Handler uiHandler = new Handler();
    /**
     * Subscription of the lottery wheel's interval. The interval callback disposes it through this
     * field once the highlight has moved past 24 steps.
     */
    private Disposable disposable;
    /**
     * Timer and task driving the lottery countdown. They are created in lotteryDialog and
     * cancelled by that dialog's dismiss listener, which also nulls the timer.
     */
    Timer timer;
    Task task;
    /**
     * Three triples of countdown views bound by lotteryDialog. Task writes the same hour, minute
     * and second strings into all nine on every tick, so they are assigned before the timer is
     * scheduled.
     */
    private TextView hour, minute, second;
    private TextView hour4new, minute4new, second4new;
    private TextView hourNotUse, minuteNotUse, secondNotUse;
    /**
     * Timer and task fields for welfareDialog's countdown; the dialog's dismiss listener cancels
     * the timer through a local copy of the reference.
     */
    Timer welfareTimer;
    Task welfareTask;
    /**
     * Title and countdown views of the most recently built welfare dialog; WelfareTask writes its
     * formatted countdown into tvTime.
     */
    private TextView tvTitle;
    private TextView tvTime;
    /**
     * Remaining milliseconds for Task and WelfareTask respectively. Each tick subtracts 1000 while
     * the value is still positive, so a value of zero or below freezes the display.
     */
    long countDown = 0, welfareCountDown = 0;

    /**
     * State for blindBoxPrizeMoreDialog. isUpgrade records whether any prize can be upgraded. The
     * two click tags remember which main button opened the upgrade panel, so tv_give_up can report
     * the matching code.
     */
    boolean isUpgrade = false, clickWineCellarTag = false, clickContinueBuyTag = false;
    /**
     * selectTab, appointmentPos and secKillPos hold setTimeDialog's current tab and the 1-based
     * index of the highlighted option in each group. The applyAll fields are the 0/1 checkbox
     * states passed to the callback. Because these are fields, a position keeps the previous
     * dialog's value when the bean holds a number the switch doesn't map.
     */
    int selectTab = 0, appointmentPos = 0, secKillPos = 0, applyAllAppointment = 0, applyAllSecKill = 0;
    /**
     * Id of the first upgradeable prize found by blindBoxPrizeMoreDialog's scan. Give-up reports
     * it, and it leads the JSON sent when an upgradeable item is tapped.
     */
    int libraryId = 0;
    /**
     * Upgrade target of the most recently tapped upgradeable prize, replaced on each such tap.
     */
    BlindBoxPrizeInfo.DataBean.upgradeGoodsBean upgradeGoodsBean = new BlindBoxPrizeInfo.DataBean.upgradeGoodsBean();

    /**
     * Private so that instances come only from getInstance.
     */
    private DialogUtils() {

    }

    /**
     * Double-checked locking. The unsynchronized null test skips the lock once the instance
     * exists, and the second test inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static DialogUtils getInstance() {
        if (instance == null) {
            synchronized (DialogUtils.class) {
                if (instance == null) {
                    instance = new DialogUtils();
                }
            }
        }
        return instance;
    }


    /**
     * Builds a loading spinner dialog that a back press can dismiss but a tap outside cannot. The
     * indicator animates in when the dialog shows and out when it is dismissed, so the caller only
     * has to call show and dismiss.
     */
    public Dialog loadingDialog(Context mContext) {
        Dialog mDialog = new Dialog(mContext, R.style.LoadingWindow);
        mDialog.setContentView(R.layout.dialog_loading);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        AVLoadingIndicatorView avi = mDialog.findViewById(R.id.av_loading);
        mDialog.setOnShowListener(dialog -> avi.smoothToShow());
        mDialog.setOnDismissListener(dialog -> avi.smoothToHide());
        return mDialog;
    }

    /**
     * Result callback shared by most dialogs. The tag names the action (such as "use" or "close")
     * or carries data such as a province list or JSON. The int is an action code or, in some
     * dialogs, an index or a value.
     */
    public interface StringCallBack1 {
        void onCallBack(String tag, int position);
    }

    /**
     * Result of setTimeDialog: the two 1-based option positions, followed by the two apply-to-all
     * checkbox flags, each 1 when checked and 0 otherwise.
     */
    public interface StringTimeCallBack1 {
        void onCallBack(int appointmentPos, int secKillPos, int appointStatus, int secKillStatus);
    }

    /**
     * Shows the prize codes in a three-column grid in a bottom-docked dialog. Only the close icon
     * and back press dismiss it, since outside touches are ignored.
     */
    public Dialog mineDrawPrizeCodeDialog(Context mContext, List<MineDrawPrizeCodeBean> data, StringCallBack1 mStringCallBack) {
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_draw_prize_code);
        // The window helpers are private, but getInstance returns this same object, so the call
        // reaches them.
        DialogUtils.getInstance().setBottomLayout(mDialog.getWindow());
        mDialog.setCanceledOnTouchOutside(false);

        DialogDrawPrizeCodeAdapter mDialogDrawPrizeCodeAdapter = new DialogDrawPrizeCodeAdapter();
        RecyclerView mRvDrawPrizeCode = mDialog.findViewById(R.id.mRvDrawPrizeCode);
        mRvDrawPrizeCode.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvDrawPrizeCode.setAdapter(mDialogDrawPrizeCodeAdapter);
        // The data goes in after the adapter is attached, so the grid renders it straight away.
        mDialogDrawPrizeCodeAdapter.replaceData(data);

        mDialog.findViewById(R.id.mIvClose).setOnClickListener(v -> {
            mDialog.dismiss();
        });
        return mDialog;
    }


    /**
     * 规则说明
     *
     * @param mContext
     * @param mStringCallBack
     */
    public Dialog ruleExplainDialog(Context mContext, String info, StringCallBack1 mStringCallBack) {
        // Shows the HTML rule text in a bottom-docked dialog; the close icon dismisses it.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_rule_explain);
        DialogUtils.getInstance().setBottomLayout(mDialog.getWindow());
        mDialog.setCanceledOnTouchOutside(false);

        TextView mTvContent = mDialog.findViewById(R.id.mTvContent);
        // ScrollingMovementMethod lets the TextView scroll its own text when the rendered HTML is
        // taller than the view, with no ScrollView around it.
        mTvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        mTvContent.setText(Html.fromHtml(info));

        mDialog.findViewById(R.id.mIvClose).setOnClickListener(v -> {
            mDialog.dismiss();
        });
        return mDialog;
    }

    /**
     * Bottom sheet with a wheel picker. Confirm reads the wheel's selected index, looks up the
     * string at that index in the wheel's own data list, passes both to the callback, then
     * dismisses. Cancel only dismisses.
     */
    public Dialog textDialog(Context mContext, List<String> data, String title, StringCallBack1 mCallBack) {
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_sex);
        DialogUtils.getInstance().setBottomLayout(mDialog.getWindow());
        mDialog.setCanceledOnTouchOutside(false);
        ((TextView) mDialog.findViewById(R.id.title)).setText(title);
        WheelRecyclerView1 wheelRecyclerView = mDialog.findViewById(R.id.dialog_date_wheel1);
        // An empty click listener makes the blank area clickable, so taps on it are consumed and
        // don't reach views behind it.
        mDialog.findViewById(R.id.dialog_blank_view).setOnClickListener(v -> {
        });
        mDialog.findViewById(R.id.dialog_date_cancel).setOnClickListener(v -> mDialog.dismiss());
        mDialog.findViewById(R.id.dialog_date_confirm).setOnClickListener((View v) -> {
            mCallBack.onCallBack((String) wheelRecyclerView.getmDatas().get(wheelRecyclerView.getSelected()), wheelRecyclerView.getSelected());
            mDialog.dismiss();
        });
        mDialog.setOnDismissListener((DialogInterface dialog) -> {
        });
        // The data is set before setSelect(0), so index 0 refers to a loaded row when the wheel
        // first shows.
        wheelRecyclerView.setData(data);
        wheelRecyclerView.setSelect(0);
        return mDialog;
    }


    /**
     * Lets the user pick one of four options in each of two groups, appointment and sec kill, and
     * switch groups with two tab headers. The bean's current values preselect one option per
     * group. Each option click moves the red-outline highlight and stores a 1-based position.
     * Confirm sends both positions plus the two checkbox flags. No layout helper is applied to
     * this window, unlike most dialogs here.
     */
    public Dialog setTimeDialog(Context context, SettingPushTimeDataBean dataBean, StringTimeCallBack1 mStringCallBack1) {
        final Dialog mDialog = new Dialog(context, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_sec_kill_time);
        mDialog.setCanceledOnTouchOutside(false);

        LinearLayout llAppointment = mDialog.findViewById(R.id.ll_appointment);
        LinearLayout llSecKill = mDialog.findViewById(R.id.ll_sec_kill);
        LinearLayout llSelectBg = mDialog.findViewById(R.id.ll_select_bg);
        View clBackground = mDialog.findViewById(R.id.cl_background);
        // The full-screen background view dismisses the dialog on tap, acting as the outside-touch
        // dismissal that is disabled above.
        clBackground.setOnClickListener(view -> mDialog.dismiss());

        TextView tvAppointmentStart = mDialog.findViewById(R.id.tv_appointment_start);
        TextView tvEnd1Hour = mDialog.findViewById(R.id.tv_end_1hour);
        TextView tvEnd10Minute = mDialog.findViewById(R.id.tv_end_10minute);
        TextView tvEnd30Minute = mDialog.findViewById(R.id.tv_end_30minute);
        TextView tvAppointmentTime = mDialog.findViewById(R.id.tv_appointment_time);
        CheckBox cbApplyAllAppointments = mDialog.findViewById(R.id.cb_apply_all_appointments);

        // Maps the stored subscribe value to a position: 0 → 1 (start view), 60 → 2 (1-hour view),
        // 10 → 3 (10-minute view), 30 → 4 (30-minute view). For example, subscribe 10 outlines
        // tvEnd10Minute and sets appointmentPos to 3. Any other value highlights nothing and
        // leaves appointmentPos as it was.
        switch (dataBean.getSubscribe()) {
            case 0:
                appointmentPos = 1;
                tvAppointmentStart.setBackgroundResource(R.drawable.bg_stroke_red_8_white);
                tvAppointmentStart.setTextColor(Color.parseColor("#F84242"));
                tvEnd1Hour.setBackgroundResource(R.drawable.bg_round_white_8);
                tvEnd1Hour.setTextColor(Color.parseColor("#333333"));
                tvEnd10Minute.setBackgroundResource(R.drawable.bg_round_white_8);
                tvEnd10Minute.setTextColor(Color.parseColor("#333333"));
                tvEnd30Minute.setBackgroundResource(R.drawable.bg_round_white_8);
                tvEnd30Minute.setTextColor(Color.parseColor("#333333"));
                break;
            case 10:
                appointmentPos = 3;
                tvEnd30Minute.setBackgroundResource(R.drawable.bg_round_white_8);
                tvEnd30Minute.setTextColor(Color.parseColor("#333333"));
                tvAppointmentStart.setBackgroundResource(R.drawable.bg_round_white_8);
                tvAppointmentStart.setTextColor(Color.parseColor("#333333"));
                tvEnd10Minute.setBackgroundResource(R.drawable.bg_stroke_red_8_white);
                tvEnd10Minute.setTextColor(Color.parseColor("#F84242"));
                tvEnd1Hour.setBackgroundResource(R.drawable.bg_round_white_8);
                tvEnd1Hour.setTextColor(Color.parseColor("#333333"));
                break;
            case 30:
                appointmentPos = 4;
                tvEnd30Minute.setBackgroundResource(R.drawable.bg_stroke_red_8_white);
                tvEnd30Minute.setTextColor(Color.parseColor("#F84242"));
                tvAppointmentStart.setBackgroundResource(R.drawable.bg_round_white_8);
                tvAppointmentStart.setTextColor(Color.parseColor("#333333"));
                tvEnd10Minute.setBackgroundResource(R.drawable.bg_round_white_8);
                tvEnd10Minute.setTextColor(Color.parseColor("#333333"));
                tvEnd1Hour.setBackgroundResource(R.drawable.bg_round_white_8);
                tvEnd1Hour.setTextColor(Color.parseColor("#333333"));
                break;
            case 60:
                appointmentPos = 2;
                tvEnd1Hour.setBackgroundResource(R.drawable.bg_stroke_red_8_white);
                tvEnd1Hour.setTextColor(Color.parseColor("#F84242"));
                tvAppointmentStart.setBackgroundResource(R.drawable.bg_round_white_8);
                tvAppointmentStart.setTextColor(Color.parseColor("#333333"));
                tvEnd10Minute.setBackgroundResource(R.drawable.bg_round_white_8);
                tvEnd10Minute.setTextColor(Color.parseColor("#333333"));
                tvEnd30Minute.setBackgroundResource(R.drawable.bg_round_white_8);
                tvEnd30Minute.setTextColor(Color.parseColor("#333333"));
                break;
            default:
                break;
        }

        // Each option click follows one pattern. It sets its position, gives itself the red stroke
        // background and red text, and resets the other three to the white background and dark
        // text, so exactly one option looks selected.
        tvAppointmentStart.setOnClickListener(view1 -> {
            appointmentPos = 1;
            tvAppointmentStart.setBackgroundResource(R.drawable.bg_stroke_red_8_white);
            tvAppointmentStart.setTextColor(Color.parseColor("#F84242"));
            tvEnd1Hour.setBackgroundResource(R.drawable.bg_round_white_8);
            tvEnd1Hour.setTextColor(Color.parseColor("#333333"));
            tvEnd10Minute.setBackgroundResource(R.drawable.bg_round_white_8);
            tvEnd10Minute.setTextColor(Color.parseColor("#333333"));
            tvEnd30Minute.setBackgroundResource(R.drawable.bg_round_white_8);
            tvEnd30Minute.setTextColor(Color.parseColor("#333333"));
        });

        mDialog.findViewById(R.id.tv_end_1hour).setOnClickListener(view1 -> {
            appointmentPos = 2;
            tvAppointmentStart.setBackgroundResource(R.drawable.bg_round_white_8);
            tvAppointmentStart.setTextColor(Color.parseColor("#333333"));
            tvEnd1Hour.setBackgroundResource(R.drawable.bg_stroke_red_8_white);
            tvEnd1Hour.setTextColor(Color.parseColor("#F84242"));
            tvEnd10Minute.setBackgroundResource(R.drawable.bg_round_white_8);
            tvEnd10Minute.setTextColor(Color.parseColor("#333333"));
            tvEnd30Minute.setBackgroundResource(R.drawable.bg_round_white_8);
            tvEnd30Minute.setTextColor(Color.parseColor("#333333"));
        });

        mDialog.findViewById(R.id.tv_end_10minute).setOnClickListener(view1 -> {
            appointmentPos = 3;
            tvAppointmentStart.setBackgroundResource(R.drawable.bg_round_white_8);
            tvAppointmentStart.setTextColor(Color.parseColor("#333333"));
            tvEnd1Hour.setBackgroundResource(R.drawable.bg_round_white_8);
            tvEnd1Hour.setTextColor(Color.parseColor("#333333"));
            tvEnd10Minute.setBackgroundResource(R.drawable.bg_stroke_red_8_white);
            tvEnd10Minute.setTextColor(Color.parseColor("#F84242"));
            tvEnd30Minute.setBackgroundResource(R.drawable.bg_round_white_8);
            tvEnd30Minute.setTextColor(Color.parseColor("#333333"));
        });

        mDialog.findViewById(R.id.tv_end_30minute).setOnClickListener(view1 -> {
            appointmentPos = 4;
            tvAppointmentStart.setBackgroundResource(R.drawable.bg_round_white_8);
            tvAppointmentStart.setTextColor(Color.parseColor("#333333"));
            tvEnd1Hour.setBackgroundResource(R.drawable.bg_round_white_8);
            tvEnd1Hour.setTextColor(Color.parseColor("#333333"));
            tvEnd10Minute.setBackgroundResource(R.drawable.bg_round_white_8);
            tvEnd10Minute.setTextColor(Color.parseColor("#333333"));
            tvEnd30Minute.setBackgroundResource(R.drawable.bg_stroke_red_8_white);
            tvEnd30Minute.setTextColor(Color.parseColor("#F84242"));
        });

        TextView tvSecKillTime = mDialog.findViewById(R.id.tv_sec_kill_time);
        TextView tvStart1Minute = mDialog.findViewById(R.id.tv_start_1minute);
        TextView tvStart3Minute = mDialog.findViewById(R.id.tv_start_3minute);
        TextView tvStart5Minute = mDialog.findViewById(R.id.tv_start_5minute);
        TextView tvStart10Minute = mDialog.findViewById(R.id.tv_start_10minute);
        CheckBox cbApplyAllSecKill = mDialog.findViewById(R.id.cb_apply_all_sec_kill);

        // Same mapping for the buy value: 2 → 1, 3 → 2, 5 → 3, 10 → 4, matching the 1-, 3-, 5- and
        // 10-minute views in order. Unmapped values highlight nothing and leave secKillPos
        // unchanged.
        switch (dataBean.getBuy()) {
            case 2:
                secKillPos = 1;
                tvStart1Minute.setBackgroundResource(R.drawable.bg_stroke_red_8_white);
                tvStart1Minute.setTextColor(Color.parseColor("#F84242"));
                tvStart3Minute.setBackgroundResource(R.drawable.bg_round_white_8);
                tvStart3Minute.setTextColor(Color.parseColor("#333333"));
                tvStart5Minute.setBackgroundResource(R.drawable.bg_round_white_8);
                tvStart5Minute.setTextColor(Color.parseColor("#333333"));
                tvStart10Minute.setBackgroundResource(R.drawable.bg_round_white_8);
                tvStart10Minute.setTextColor(Color.parseColor("#333333"));
                break;
            case 3:
                secKillPos = 2;
                tvStart1Minute.setBackgroundResource(R.drawable.bg_round_white_8);
                tvStart1Minute.setTextColor(Color.parseColor("#333333"));
                tvStart3Minute.setBackgroundResource(R.drawable.bg_stroke_red_8_white);
                tvStart3Minute.setTextColor(Color.parseColor("#F84242"));
                tvStart5Minute.setBackgroundResource(R.drawable.bg_round_white_8);
                tvStart5Minute.setTextColor(Color.parseColor("#333333"));
                tvStart10Minute.setBackgroundResource(R.drawable.bg_round_white_8);
                tvStart10Minute.setTextColor(Color.parseColor("#333333"));
                break;
            case 5:
                secKillPos = 3;
                tvStart1Minute.setBackgroundResource(R.drawable.bg_round_white_8);
                tvStart1Minute.setTextColor(Color.parseColor("#333333"));
                tvStart3Minute.setBackgroundResource(R.drawable.bg_round_white_8);
                tvStart3Minute.setTextColor(Color.parseColor("#333333"));
                tvStart5Minute.setBackgroundResource(R.drawable.bg_stroke_red_8_white);
                tvStart5Minute.setTextColor(Color.parseColor("#F84242"));
                tvStart10Minute.setBackgroundResource(R.drawable.bg_round_white_8);
                tvStart10Minute.setTextColor(Color.parseColor("#333333"));
                break;
            case 10:
                secKillPos = 4;
                tvStart1Minute.setBackgroundResource(R.drawable.bg_round_white_8);
                tvStart1Minute.setTextColor(Color.parseColor("#333333"));
                tvStart3Minute.setBackgroundResource(R.drawable.bg_round_white_8);
                tvStart3Minute.setTextColor(Color.parseColor("#333333"));
                tvStart5Minute.setBackgroundResource(R.drawable.bg_round_white_8);
                tvStart5Minute.setTextColor(Color.parseColor("#333333"));
                tvStart10Minute.setBackgroundResource(R.drawable.bg_stroke_red_8_white);
                tvStart10Minute.setTextColor(Color.parseColor("#F84242"));
                break;
            default:
                break;
        }

        // The four sec-kill handlers mirror the appointment handlers: one sets position 1 to 4 and
        // outlines itself, the others go back to the plain style.
        tvStart1Minute.setOnClickListener(view -> {
            secKillPos = 1;
            tvStart1Minute.setBackgroundResource(R.drawable.bg_stroke_red_8_white);
            tvStart1Minute.setTextColor(Color.parseColor("#F84242"));
            tvStart3Minute.setBackgroundResource(R.drawable.bg_round_white_8);
            tvStart3Minute.setTextColor(Color.parseColor("#333333"));
            tvStart5Minute.setBackgroundResource(R.drawable.bg_round_white_8);
            tvStart5Minute.setTextColor(Color.parseColor("#333333"));
            tvStart10Minute.setBackgroundResource(R.drawable.bg_round_white_8);
            tvStart10Minute.setTextColor(Color.parseColor("#333333"));
        });

        tvStart3Minute.setOnClickListener(view -> {
            secKillPos = 2;
            tvStart1Minute.setBackgroundResource(R.drawable.bg_round_white_8);
            tvStart1Minute.setTextColor(Color.parseColor("#333333"));
            tvStart3Minute.setBackgroundResource(R.drawable.bg_stroke_red_8_white);
            tvStart3Minute.setTextColor(Color.parseColor("#F84242"));
            tvStart5Minute.setBackgroundResource(R.drawable.bg_round_white_8);
            tvStart5Minute.setTextColor(Color.parseColor("#333333"));
            tvStart10Minute.setBackgroundResource(R.drawable.bg_round_white_8);
            tvStart10Minute.setTextColor(Color.parseColor("#333333"));
        });

        tvStart5Minute.setOnClickListener(view -> {
            secKillPos = 3;
            tvStart1Minute.setBackgroundResource(R.drawable.bg_round_white_8);
            tvStart1Minute.setTextColor(Color.parseColor("#333333"));
            tvStart3Minute.setBackgroundResource(R.drawable.bg_round_white_8);
            tvStart3Minute.setTextColor(Color.parseColor("#333333"));
            tvStart5Minute.setBackgroundResource(R.drawable.bg_stroke_red_8_white);
            tvStart5Minute.setTextColor(Color.parseColor("#F84242"));
            tvStart10Minute.setBackgroundResource(R.drawable.bg_round_white_8);
            tvStart10Minute.setTextColor(Color.parseColor("#333333"));
        });

        tvStart10Minute.setOnClickListener(view -> {
            secKillPos = 4;
            tvStart1Minute.setBackgroundResource(R.drawable.bg_round_white_8);
            tvStart1Minute.setTextColor(Color.parseColor("#333333"));
            tvStart3Minute.setBackgroundResource(R.drawable.bg_round_white_8);
            tvStart3Minute.setTextColor(Color.parseColor("#333333"));
            tvStart5Minute.setBackgroundResource(R.drawable.bg_round_white_8);
            tvStart5Minute.setTextColor(Color.parseColor("#333333"));
            tvStart10Minute.setBackgroundResource(R.drawable.bg_stroke_red_8_white);
            tvStart10Minute.setTextColor(Color.parseColor("#F84242"));
        });


        // Tab switch. It shows one option group and hides the other, swaps the selector background
        // image, and bolds the active header while greying the other.
        tvAppointmentTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab = 0;
                llAppointment.setVisibility(View.VISIBLE);
                llSecKill.setVisibility(View.GONE);
                llSelectBg.setBackgroundResource(R.mipmap.icon_select_left);
                tvSecKillTime.setTextColor(Color.parseColor("#777777"));
                tvSecKillTime.setTypeface(Typeface.DEFAULT);
                tvAppointmentTime.setTypeface(Typeface.DEFAULT_BOLD);
                tvAppointmentTime.setTextColor(Color.parseColor("#333333"));
            }
        });


        // The mirror image of the appointment tab handler: selectTab becomes 1 and the right-hand
        // selector image is used.
        mDialog.findViewById(R.id.tv_sec_kill_time).setOnClickListener(view -> {
            selectTab = 1;
            llAppointment.setVisibility(View.GONE);
            llSecKill.setVisibility(View.VISIBLE);
            llSelectBg.setBackgroundResource(R.mipmap.icon_select_right);
            tvSecKillTime.setTextColor(Color.parseColor("#333333"));
            tvSecKillTime.setTypeface(Typeface.DEFAULT_BOLD);
            tvAppointmentTime.setTextColor(Color.parseColor("#777777"));
            tvAppointmentTime.setTypeface(Typeface.DEFAULT);
        });

        mDialog.findViewById(R.id.tv_return).setOnClickListener(view -> {
            mDialog.dismiss();
        });

        // Checkbox states are read only when confirm is tapped and turned into 0/1 flags. Confirm
        // sends both groups' positions whichever tab is visible. Example: 30-minute appointment,
        // 5-minute sec kill and only the sec-kill box ticked give onCallBack(4, 3, 0, 1).
        mDialog.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            if (cbApplyAllAppointments.isChecked()) {
                applyAllAppointment = 1;
            } else {
                applyAllAppointment = 0;
            }
            if (cbApplyAllSecKill.isChecked()) {
                applyAllSecKill = 1;
            } else {
                applyAllSecKill = 0;
            }
            mStringCallBack1.onCallBack(appointmentPos, secKillPos, applyAllAppointment, applyAllSecKill);
            mDialog.dismiss();
        });
        return mDialog;
    }


    /**
     * 说明
     *
     * @param mContext
     * @return
     */
    public Dialog functionExplainDialog(Context mContext, StringCallBack1 mStringCallBack) {
        // Plain explanation dialog. Unlike most dialogs here, outside touches cancel it, and
        // tapping the root view dismisses it too.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_function);
        mDialog.setCanceledOnTouchOutside(true);

        mDialog.findViewById(R.id.cl).setOnClickListener(v -> {
            mDialog.dismiss();
        });

        return mDialog;
    }

    /**
     * 福利
     *
     * @param mContext
     * @param mWelfareInfoData
     * @param mStringCallBack
     * @return
     */
    public Dialog welfareDialog(Context mContext, WelfareInfoData mWelfareInfoData, String title, StringCallBack1 mStringCallBack) {
        // The remaining time is computed once here from the bean's end time. If it is zero or
        // negative, WelfareTask never changes tvTime, so the view keeps its layout text.
        welfareCountDown = CommonUtils.getTimeMillis(mWelfareInfoData.getEnd_time()) - System.currentTimeMillis();

        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_welfare);
        // Centered, full-window layout; the window's own layout decides where the visible card
        // sits.
        DialogUtils.getInstance().setCenterLayout(mDialog.getWindow(), 0);
        mDialog.setCanceledOnTouchOutside(false);

        tvTitle = mDialog.findViewById(R.id.mTvTitle);
        tvTime = mDialog.findViewById(R.id.mTvTime);
        RecyclerView mRvWelfare = mDialog.findViewById(R.id.mRvWelfare);
        mRvWelfare.setLayoutManager(new LinearLayoutManager(mContext));
        WelfareAdapter mWelfareAdapter = new WelfareAdapter();
        mRvWelfare.setAdapter(mWelfareAdapter);
        mWelfareAdapter.replaceData(mWelfareInfoData.getCoupon());
        // A null title keeps the layout's default title text.
        if (title != null) {
            tvTitle.setText(title);
        }

        // Starts the one-second countdown 10 ms from now, before the caller has shown the dialog.
        // Each tick posts to welfareHandler.
        welfareTask = new Task();
        welfareTimer = new Timer();
        // Local copy captured by the dismiss listener, so dismissing this dialog cancels its own
        // timer even if a later welfareDialog call has replaced the field.
        final Timer mWelfareTimer = welfareTimer;
        welfareTimer.schedule(new WelfareTask(), 10, 1000);

        // Tapping a coupon reports its threshold_type as the int under tag "click", not the row
        // index, then dismisses.
        mWelfareAdapter.setOnItemClickListener((adapter, view, position) -> {
            int threshold_type = ((CouponBean) mWelfareAdapter.getData().get(position)).getThreshold_type();
            mStringCallBack.onCallBack("click", threshold_type);
            mDialog.dismiss();
        });

        // The use button reports "use" with a fixed 1.
        mDialog.findViewById(R.id.mTvUse).setOnClickListener(v -> {
            mStringCallBack.onCallBack("use", 1);
            mDialog.dismiss();
        });

        // Close reports code 0 before dismissing. Back-press cancellation fires no callback, so
        // the caller can tell the two apart.
        mDialog.findViewById(R.id.mIvClose).setOnClickListener(v -> {
            mStringCallBack.onCallBack("close", 0);
            mDialog.dismiss();
        });

        // Runs on every way the dialog goes away, so the timer thread never outlives the dialog.
        mDialog.setOnDismissListener(dialog -> mWelfareTimer.cancel());
        return mDialog;
    }

    /**
     * 抽奖
     *
     * @param mContext
     * @param countDown
     * @param mStringCallBack
     */
    public Dialog lotteryDialog(Context mContext, long countDown, StringCallBack1 mStringCallBack) {
        //转盘上奖品的轮转选中利用了RxJava2的api
        this.countDown = countDown;
        // Lottery dialog with a ring of eight prize views, three copies of the countdown, and
        // follow-up layouts. Starting the draw runs a highlight animation in 200 ms steps, then
        // reports "success" and swaps the wheel for the new-people layout. Closing that layout
        // reveals the retain layout.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_lottery);
        mDialog.setCanceledOnTouchOutside(false);

        hour = mDialog.findViewById(R.id.mTvCouponHour);
        minute = mDialog.findViewById(R.id.mTvCouponMinute);
        second = mDialog.findViewById(R.id.mTvCouponSecond);
        hour4new = mDialog.findViewById(R.id.mTvRedEnvelopesHourNewPeople);
        minute4new = mDialog.findViewById(R.id.mTvRedEnvelopesMinuteNewPeople);
        second4new = mDialog.findViewById(R.id.mTvRedEnvelopesSecondNewPeople);
        hourNotUse = mDialog.findViewById(R.id.mTvNotUseHour);
        minuteNotUse = mDialog.findViewById(R.id.mTvNotUseMinute);
        secondNotUse = mDialog.findViewById(R.id.mTvNotUseSecond);

        // The countdown starts at once from the countDown argument stored above and runs until the
        // dismiss listener cancels it.
        task = new Task();
        timer = new Timer();
        timer.schedule(task, 10, 1000);


        // The order of this list defines the ring the highlight walks: 01, 02, 03, 05, 08, 07, 06,
        // 04. A view's index in the list, not the number in its id, decides when it lights up.
        final List<DaisySignInItemView> list = new ArrayList<>();
        list.clear();
        list.add((DaisySignInItemView) mDialog.findViewById(R.id.prize_01));
        list.add((DaisySignInItemView) mDialog.findViewById(R.id.prize_02));
        list.add((DaisySignInItemView) mDialog.findViewById(R.id.prize_03));
        list.add((DaisySignInItemView) mDialog.findViewById(R.id.prize_05));
        list.add((DaisySignInItemView) mDialog.findViewById(R.id.prize_08));
        list.add((DaisySignInItemView) mDialog.findViewById(R.id.prize_07));
        list.add((DaisySignInItemView) mDialog.findViewById(R.id.prize_06));
        list.add((DaisySignInItemView) mDialog.findViewById(R.id.prize_04));

        mDialog.findViewById(R.id.mIvClose).setOnClickListener(v -> mDialog.dismiss());

        // Logged-off users get "not_login" and the wheel doesn't move. Otherwise the start button
        // is disabled first, so a second tap can't start a second interval.
        mDialog.findViewById(R.id.mTvStartLottery).setOnClickListener(v -> {
            if (UserConfig.isLogoff()) {
                mStringCallBack.onCallBack("not_login", 1);
                return;
            }
            mDialog.findViewById(R.id.mTvStartLottery).setEnabled(false);
            // Tick n (0, 1, 2, …) arrives 200 × (n + 1) ms after the tap, on the main thread. It
            // unlights list[(n − 1) % 8] and lights list[n % 8]. The test n > 24 first passes at n
            // = 25, whose light lands on list[25 % 8] = list[1]. So every spin takes 26 steps,
            // about 5.2 s, and stops on the prize_02 view. The field is assigned long before the
            // first tick thanks to the 200 ms initial delay.
            disposable = Observable.interval(200,
                    200, TimeUnit.MILLISECONDS)//延迟200毫秒，间隔200毫秒
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        long position = aLong;
                        if (position != 0) {
                            list.get((int) ((position - 1) % 8)).unSelectedItem();
                        }
                        list.get((int) (position % 8)).selectedItem();
                        if (position > 24) {
                            //转过24格后停止轮转，200毫秒后显示结果
                            disposable.dispose();//清除，不再轮转
                            // The extra 200 ms timer leaves the final highlight on screen before
                            // the result layout replaces the wheel.
                            Observable.timer(200, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(callBack -> {
                                        mStringCallBack.onCallBack("success", 0);
                                        mDialog.findViewById(R.id.constraint).setVisibility(View.GONE);
                                        mDialog.findViewById(R.id.mClNewPeopleLayout).setVisibility(View.VISIBLE);
                                    });
                        }
                    });
        });


        mDialog.findViewById(R.id.mTvRightNow2Use).setOnClickListener(v -> {
            mDialog.dismiss();
        });

        // Closing the result layout doesn't dismiss the dialog. It hides the result layout and the
        // countdown row and shows the retain layout, whose own buttons dismiss.
        mDialog.findViewById(R.id.mIvCloseNewPeople).setOnClickListener(v -> {
            mDialog.findViewById(R.id.mClNewPeopleLayout).setVisibility(View.GONE);
            mDialog.findViewById(R.id.mLlLotteryCountDown).setVisibility(View.GONE);
            mDialog.findViewById(R.id.mClRetainLayout).setVisibility(View.VISIBLE);
        });

        mDialog.findViewById(R.id.mIvCloseNotUseNewPeople).setOnClickListener(v -> {
            mDialog.dismiss();
        });

        mDialog.findViewById(R.id.mTvCancelDialog).setOnClickListener(v -> {
            mDialog.dismiss();
        });

        // Stops the countdown timer and its task however the dialog goes away, and clears the
        // timer field.
        mDialog.setOnDismissListener(dialog -> {
            Log.e("dismiss", "关闭了");
            timer.cancel();
            task.cancel();
            timer = null;
        });

        return mDialog;
    }

    /**
     * 支付方式
     *
     * @param mContext
     * @param mStringCallBack
     * @return
     */
    public Dialog choosePaymentMethodDialog(Context mContext, StringCallBack1 mStringCallBack) {
        // Payment choice dialog. Every change of the checked radio button reports at once: "wx"/1
        // for mRbWxPay and "ali"/0 for any other id. Confirm then reports "confirm"/2, so the
        // caller has to remember the last choice itself.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_payment);
        DialogUtils.getInstance().setCenterLayout(mDialog.getWindow(), 0);
        mDialog.setCanceledOnTouchOutside(false);

        RadioGroup mRgPayment = mDialog.findViewById(R.id.mRgPayment);
        mRgPayment.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.mRbWxPay) {
                mStringCallBack.onCallBack("wx", 1);
            } else {
                mStringCallBack.onCallBack("ali", 0);
            }
        });

        mDialog.findViewById(R.id.mIvClosePayment).setOnClickListener(v -> mDialog.dismiss());

        mDialog.findViewById(R.id.mTvConfirmPayment).setOnClickListener(v -> {
            mStringCallBack.onCallBack("confirm", 2);
            mDialog.dismiss();
        });
        return mDialog;
    }


    /**
     * 盲盒中奖信息
     *
     * @param mContext
     * @param dataBean
     * @param mCallBack
     * @return
     */
    public Dialog blindBoxPrizeMoreDialog(Context mContext, BlindBoxPrizeInfo.DataBean dataBean, StringCallBack1 mCallBack) {
        // Prize result dialog that neither back press nor outside touch can cancel. It lists the
        // won goods in one column for a single item and two columns otherwise, and switches
        // between a prize panel and an upgrade panel.
        final Dialog dialog = new Dialog(mContext, R.style.PopDialog);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_show_box_prize_more);
        DialogUtils.getInstance().setCenterLayout(dialog.getWindow(), 0);
        dialog.setCanceledOnTouchOutside(false);

        RecyclerView mRvBoxPrize = dialog.findViewById(R.id.rv_box_prize);
        ConstraintLayout mClPrizeLayout = dialog.findViewById(R.id.mClPrizeLayout);
        ConstraintLayout mClUpgradeLayout = dialog.findViewById(R.id.mClUpgradeLayout);
        if (dataBean.getGoodsList().size() == 1) {
            mRvBoxPrize.setLayoutManager(new GridLayoutManager(mContext, 1));
        } else {
            mRvBoxPrize.setLayoutManager(new GridLayoutManager(mContext, 2));
        }
        BlindBoxPrizeAdapter mBoxPrizeAdapter = new BlindBoxPrizeAdapter();
        mRvBoxPrize.setAdapter(mBoxPrizeAdapter);
        // Finds the first item with is_can_upgrade == 1, sets isUpgrade and libraryId, and stops.
        // For goods [no, yes id 7, yes id 9] the result is isUpgrade true and libraryId 7. With no
        // upgradeable item, isUpgrade ends false and libraryId keeps its earlier value. An empty
        // list runs no iterations, so isUpgrade also keeps its earlier value.
        for (int i = 0; i < dataBean.getGoodsList().size(); i++) {
            if (dataBean.getGoodsList().get(i).is_can_upgrade() == 1) {
                isUpgrade = true;
                libraryId = dataBean.getGoodsList().get(i).getId();
                break;
            } else {
                isUpgrade = false;
            }
        }
        mBoxPrizeAdapter.replaceData(dataBean.getGoodsList());
        // Tapping an upgradeable item packs its upgrade target, led by libraryId from the scan
        // above, into an UpgradeGoodsBean and sends it as Gson JSON with code 4. The dialog stays
        // open. libraryId comes from the first upgradeable item, not necessarily the tapped one.
        // Taps on other items do nothing.
        mBoxPrizeAdapter.setOnItemClickListener((adapter, view, position) -> {

            if (mBoxPrizeAdapter.getData().get(position).is_can_upgrade() == 1) {
                upgradeGoodsBean = mBoxPrizeAdapter.getData().get(position).getUpgradeGoods();
                UpgradeGoodsBean upgradeGoodsBean1 = new UpgradeGoodsBean(libraryId,
                        upgradeGoodsBean.getLevel_icon(),
                        upgradeGoodsBean.getId(),
                        upgradeGoodsBean.getName(),
                        upgradeGoodsBean.getImg(),
                        upgradeGoodsBean.getBazaar_price(),
                        upgradeGoodsBean.getCost_price(),
                        upgradeGoodsBean.getLevel_name());
                mCallBack.onCallBack("" + new Gson().toJson(upgradeGoodsBean1), 4);
            }
        });

        // When an upgrade is available, both main buttons first show the upgrade panel and set
        // their own tag. Without one they report directly and dismiss: 0 for the cellar button, 1
        // for continue-buy.
        dialog.findViewById(R.id.tv_check_wine_cellar).setOnClickListener(v -> {
            clickWineCellarTag = true;
            clickContinueBuyTag = false;
            if (isUpgrade) {
                mClPrizeLayout.setVisibility(View.GONE);
                mClUpgradeLayout.setVisibility(View.VISIBLE);
            } else {
                mCallBack.onCallBack("", 0);
                dialog.dismiss();
                clickWineCellarTag = false;
                clickContinueBuyTag = false;
            }

        });

        dialog.findViewById(R.id.tv_continue_buy).setOnClickListener(v -> {
            clickWineCellarTag = false;
            clickContinueBuyTag = true;
            if (isUpgrade) {
                mClPrizeLayout.setVisibility(View.GONE);
                mClUpgradeLayout.setVisibility(View.VISIBLE);
            } else {
                mCallBack.onCallBack("", 1);
                dialog.dismiss();
                clickWineCellarTag = false;
                clickContinueBuyTag = false;
            }

        });


        // The upgrade close icon and the back button both return to the prize panel and clear both
        // tags.
        dialog.findViewById(R.id.iv_close_upgrade).setOnClickListener(v -> {
            clickWineCellarTag = false;
            clickContinueBuyTag = false;
            mClPrizeLayout.setVisibility(View.VISIBLE);
            mClUpgradeLayout.setVisibility(View.GONE);
        });


        // Give-up reports libraryId as text with 2 if the cellar button opened the panel, or 3 if
        // continue-buy did, then dismisses. If neither tag is set, the tap does nothing.
        dialog.findViewById(R.id.tv_give_up).setOnClickListener(v -> {
            if (clickWineCellarTag) {
                mCallBack.onCallBack(libraryId + "", 2);
                dialog.dismiss();
                clickWineCellarTag = false;
            } else if (clickContinueBuyTag) {
                mCallBack.onCallBack("" + libraryId, 3);
                dialog.dismiss();
                clickContinueBuyTag = false;
            }
        });


        dialog.findViewById(R.id.tv_back).setOnClickListener(v -> {
            clickWineCellarTag = false;
            clickContinueBuyTag = false;
            mClPrizeLayout.setVisibility(View.VISIBLE);
            mClUpgradeLayout.setVisibility(View.GONE);
        });

        return dialog;
    }


    /**
     * 放弃升级
     *
     * @param mContext
     * @param mCallBack
     * @return
     */
    public Dialog discardUpgradeDialog(Context mContext, StringCallBack1 mCallBack) {
        // Confirmation for discarding an upgrade, not cancelable by back press. Give-up reports 0,
        // back reports 1, and the close icon dismisses with no callback.
        final Dialog dialog = new Dialog(mContext, R.style.PopDialog);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_discard_upgrade);
        DialogUtils.getInstance().setCenterLayout(dialog.getWindow(), 0);
        dialog.setCanceledOnTouchOutside(false);


        dialog.findViewById(R.id.tv_give_up).setOnClickListener(v -> {
            mCallBack.onCallBack("", 0);
            dialog.dismiss();
        });


        dialog.findViewById(R.id.tv_back).setOnClickListener(v -> {
            mCallBack.onCallBack("", 1);
            dialog.dismiss();
        });


        dialog.findViewById(R.id.iv_close_upgrade).setOnClickListener(v -> {
            dialog.dismiss();
        });


        return dialog;
    }

    /**
     * 规则说明
     *
     * @param mContext
     * @param mStringCallBack
     * @return
     */
    public Dialog blindBoxRuleExplainDialog(Context mContext, StringCallBack1 mStringCallBack) {
        // Box rule dialog. The agreement link reports "agreement"/0 and dismisses; the close icon
        // only dismisses.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_box_rule_explain);
        DialogUtils.getInstance().setCenterLayout(mDialog.getWindow(), 0);
        mDialog.setCanceledOnTouchOutside(false);

        mDialog.findViewById(R.id.tv_user_agreement).setOnClickListener(v -> {
            mStringCallBack.onCallBack("agreement", 0);
            mDialog.dismiss();
        });

        mDialog.findViewById(R.id.iv_close).setOnClickListener(v -> {
            mDialog.dismiss();
        });
        return mDialog;
    }


    /**
     * 开通会员成功
     *
     * @param mContext
     * @param mStringCallBack
     * @return
     */
    public Dialog openVipSuccess(Context mContext, StringCallBack1 mStringCallBack) {
        // Shown after a membership is opened; both buttons only dismiss.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_experience_vip);
        DialogUtils.getInstance().setCenterLayout(mDialog.getWindow(), 0);
        mDialog.setCanceledOnTouchOutside(false);

        mDialog.findViewById(R.id.mTvRightNowExperience).setOnClickListener(v -> {
            mDialog.dismiss();
        });

        mDialog.findViewById(R.id.mIvClose).setOnClickListener(v -> {
            mDialog.dismiss();
        });
        return mDialog;
    }


    /**
     * 领取会员
     *
     * @param mContext
     * @param dataBean
     * @param mStringCallBack
     * @return
     */
    public Dialog openMemberSuccessDialog(Context mContext, MemberPartInfoData dataBean, StringCallBack1 mStringCallBack) {
        // Lists the granted coupons and builds a title from the total amount.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_open_member);
        DialogUtils.getInstance().setCenterLayout(mDialog.getWindow(), 0);
        mDialog.setCanceledOnTouchOutside(false);

        TextView mTvTitle = mDialog.findViewById(R.id.tv_title);
        // With amount 50, s is "50元". The full title is s followed by fixed text, and s alone is
        // passed to TextColorUtils.matcherSearchTitle as the part to match.
        String s = dataBean.getTotalAmount() + "元";
        mTvTitle.setText(TextColorUtils.matcherSearchTitle(s + "潮盒优惠券礼包福利已发放至您的账户", s));


        RecyclerView rv_coupon = mDialog.findViewById(R.id.rv_coupon);
        rv_coupon.setLayoutManager(new LinearLayoutManager(mContext));
        CouponAdapter adapter = new CouponAdapter();
        rv_coupon.setAdapter(adapter);
        adapter.replaceData(dataBean.getGiveCouponList());

        mDialog.findViewById(R.id.tv_know).setOnClickListener(v -> {
            mDialog.dismiss();
        });

        // Only the use button reports, with "use"/0; the know button just dismisses.
        mDialog.findViewById(R.id.tv_2use).setOnClickListener(v -> {
            mStringCallBack.onCallBack("use", 0);
            mDialog.dismiss();
        });
        return mDialog;
    }


    /**
     * 新用户防劝退
     *
     * @param mContext
     * @param dataBean
     * @param mStringCallBack
     * @return
     */
    public Dialog newUserRetentionDialog(Context mContext, CouponPriceBean dataBean, StringCallBack1 mStringCallBack) {
        // Retention prompt. The open button only dismisses. Cancel reports "cancel"/0 and leaves
        // the dialog showing, so dismissal is up to the caller.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_new_user_retention);
        DialogUtils.getInstance().setCenterLayout(mDialog.getWindow(), 0);
        mDialog.setCanceledOnTouchOutside(false);

        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        TextView tv_open = mDialog.findViewById(R.id.tv_open);
        TextView tv_coupon_price = mDialog.findViewById(R.id.tv_coupon_price);
        // The amount is cast to int for display, which drops the fraction: 9.9 shows as "9".
        tv_coupon_price.setText((int) dataBean.getAmount() + "");
        tv_open.setOnClickListener(v -> {
            mDialog.dismiss();
        });

        tv_cancel.setOnClickListener(v -> {
            mStringCallBack.onCallBack("cancel", 0);
        });
        return mDialog;
    }


    /**
     * 防劝退弹框
     *
     * @param mContext
     * @param dataBean
     * @param mCallBack
     * @return
     */
    public Dialog userRetentionDialog(Context mContext, CouponPriceBean dataBean, StringCallBack1 mCallBack) {
        // Same pattern as newUserRetentionDialog on another layout, with the same int truncation
        // of the amount and the same undismissed cancel.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_user_retention);
        DialogUtils.getInstance().setCenterLayout(mDialog.getWindow(), 0);
        mDialog.setCanceledOnTouchOutside(false);
        TextView tv_coupon_price = mDialog.findViewById(R.id.tv_coupon_price);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        TextView tv_open = mDialog.findViewById(R.id.tv_open);

        tv_coupon_price.setText((int) dataBean.getAmount() + "");
        tv_open.setOnClickListener(v -> mDialog.dismiss());

        tv_cancel.setOnClickListener(v -> mCallBack.onCallBack("cancel", 0));
        return mDialog;
    }


    /**
     * Delay state on the singleton. selectDelay is the value sent on confirm and keeps the last
     * picked value between dialogs. min and max bound the random retest values, both ends
     * included. total holds one retest's sum and is zeroed after each use.
     */
    int selectDelay = 0;
    int min = 20, max = 80;
    int total = 0;

    /**
     * 网络延时
     *
     * @param mContext
     * @param delayStringList
     * @param defaultDelay
     * @param mStringCallBack
     * @return
     */
    public Dialog netDelayInspectDialog(Context mContext, List<Integer> delayStringList, int defaultDelay, StringCallBack1 mStringCallBack) {
        // Network delay picker. It shows delay values in a three-column grid with the default or
        // picked value above. Confirm reports the picked value as text with code 1, the
        // use-average button reports code 2, and retest refills the grid with six random values.
        List<Integer> datas = new ArrayList<>();
        final Dialog mDialog = new Dialog(mContext, R.style.bottom_dialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_net_delay);
        DialogUtils.getInstance().setCenterLayout(mDialog.getWindow(), 0);
        mDialog.setCanceledOnTouchOutside(false);

        TextView mTvAverage = mDialog.findViewById(R.id.mTvAverage);
        mTvAverage.setText(defaultDelay + "ms");

        mDialog.findViewById(R.id.mTvUseAverageDelayTime).setOnClickListener(v -> {
            mStringCallBack.onCallBack("", 2);
            mDialog.dismiss();
        });

        mDialog.findViewById(R.id.mTvConfirm).setOnClickListener(v -> {
            mStringCallBack.onCallBack(selectDelay + "", 1);
            mDialog.dismiss();
        });

        RecyclerView mRvNetDelay = mDialog.findViewById(R.id.mRvNetDelay);
        NetDelayAdapter mNetDelayAdapter = new NetDelayAdapter();
        mRvNetDelay.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvNetDelay.setAdapter(mNetDelayAdapter);
        mNetDelayAdapter.replaceData(delayStringList);
        // Tapping a cell shows its value. Tapping the cell that is already selected clears the
        // selection and falls back to defaultDelay. With defaultDelay 45: tap 30 → selectDelay 30,
        // label "30ms"; tap 30 again → selected position −1, selectDelay 45, label "45ms".
        mNetDelayAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectDelay = mNetDelayAdapter.getItem(position);
            mTvAverage.setText((selectDelay + "ms"));

            if (position == mNetDelayAdapter.getSelectItemPosition()) {
                mNetDelayAdapter.selectedItemPosition(-1);
                selectDelay = defaultDelay;
                mTvAverage.setText(defaultDelay + "ms");
            } else {
                mNetDelayAdapter.selectedItemPosition(position);
            }

            // A full refresh redraws both the newly selected and the previously selected cell.
            mNetDelayAdapter.notifyDataSetChanged();
        });

        // Retest draws six values with nextInt(max − min + 1) + min, which gives 20 to 80
        // inclusive. It sums them and shows the integer average. For 20, 30, 40, 50, 60, 80, the
        // sum 280 / 6 shows "46ms". The average isn't stored in selectDelay, so confirm still
        // sends the last tapped value.
        mDialog.findViewById(R.id.mTvRetest).setOnClickListener(v -> {
            if (datas != null && datas.size() != 0) {
                datas.clear();
            }

            for (int i = 0; i < 6; i++) {
                int random = new Random().nextInt(max - min + 1) + min;
                datas.add(random);
            }

            for (int i = 0; i < datas.size(); i++) {
                total += datas.get(i);
            }

            // Integer division truncates the average; the label isn't rounded.
            mTvAverage.setText((total / 6 + "ms"));
            mNetDelayAdapter.replaceData(datas);
            mNetDelayAdapter.notifyDataSetChanged();
            // Resets the sum so the next retest starts from zero.
            total = 0;
        });
        return mDialog;
    }

    /**
     * 规则说明
     *
     * @param mContext
     * @param richText        富文本
     * @param mStringCallBack
     * @return
     */
    public Dialog blindBoxExplainDialog(Context mContext, String richText, StringCallBack1 mStringCallBack) {
        // HTML explanation with three exits, each reported then dismissed: close 0, remind later
        // 1, don't remind 2.
        final Dialog mDialog = new Dialog(mContext, R.style.bottom_dialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_blind_box_explain);
        DialogUtils.getInstance().setCenterLayout(mDialog.getWindow(), 0);
        mDialog.setCanceledOnTouchOutside(false);

        TextView mTvContent = mDialog.findViewById(R.id.mTvContent);
        mTvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        mTvContent.setText(Html.fromHtml(richText));


        mDialog.findViewById(R.id.mIvClose).setOnClickListener(v -> {
            mStringCallBack.onCallBack("", 0);
            mDialog.dismiss();
        });

        mDialog.findViewById(R.id.mTvLaterRemind).setOnClickListener(v -> {
            mStringCallBack.onCallBack("", 1);
            mDialog.dismiss();
        });

        mDialog.findViewById(R.id.mTvNotRemind).setOnClickListener(v -> {
            mStringCallBack.onCallBack("", 2);
            mDialog.dismiss();
        });

        return mDialog;
    }


    /**
     * 收货地址
     *
     * @param mContext
     * @param dataBean
     * @param mCallBack
     * @return
     */
    public Dialog receivingAddress(Context mContext, ExtractListDataBean dataBean, StringCallBack1 mCallBack) {
        // Shows name, phone, city plus detailed address, and tracking number from an extract-list
        // bean. The close icon dismisses.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_receiving_address);
        DialogUtils.getInstance().setCenterLayout(mDialog.getWindow(), 0);
        mDialog.setCanceledOnTouchOutside(false);

        TextView tv_name = mDialog.findViewById(R.id.tv_name);
        TextView tv_phone = mDialog.findViewById(R.id.tv_phone);
        TextView tv_detail_address = mDialog.findViewById(R.id.tv_detail_address);
        TextView tv_order_no = mDialog.findViewById(R.id.tv_order_no);

        tv_name.setText(dataBean.getAddress_name());
        tv_phone.setText(dataBean.getAddress_mobile());
        tv_detail_address.setText(dataBean.getAddress_city() + " " + dataBean.getAddress_city_detail());
        tv_order_no.setText(dataBean.getLogistics());


        mDialog.findViewById(R.id.iv_close).setOnClickListener(v -> {
            mDialog.dismiss();
        });

        // Copy puts the logistics number on the clipboard and shows a toast. When the number is
        // null it only shows a toast saying there is no number.
        mDialog.findViewById(R.id.mTvCopy).setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            if (dataBean.getLogistics() == null) {
                ToastUtil.showShortToast(mContext, "暂无订单号");
            } else {
                cm.setPrimaryClip(ClipData.newPlainText("Label", dataBean.getLogistics()));
                ToastUtil.showShortToast(mContext, "已复制到剪贴板");
            }
        });

        // The customer-service button reports "service"/0 without dismissing.
        mDialog.findViewById(R.id.mTvWechat).setOnClickListener(v -> {
            mCallBack.onCallBack("service", 0);
        });

        return mDialog;
    }


    /**
     * 收货地址
     *
     * @param mContext
     * @param dataBean
     * @param mCallBack
     * @return
     */
    public Dialog receivingAddressDialog(Context mContext, MineOrderDataBean dataBean, StringCallBack1 mCallBack) {
        // Same layout and behaviour as receivingAddress, filled from an order bean's consignee,
        // logistics mobile, address info and logistics number.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_receiving_address);
        DialogUtils.getInstance().setCenterLayout(mDialog.getWindow(), 0);
        mDialog.setCanceledOnTouchOutside(false);

        TextView tv_name = mDialog.findViewById(R.id.tv_name);
        TextView tv_phone = mDialog.findViewById(R.id.tv_phone);
        TextView tv_detail_address = mDialog.findViewById(R.id.tv_detail_address);
        TextView tv_order_no = mDialog.findViewById(R.id.tv_order_no);

        tv_name.setText(dataBean.getConsignee());
        tv_phone.setText(dataBean.getLogistics_mobile());
        tv_detail_address.setText(dataBean.getAddress_info());
        tv_order_no.setText(dataBean.getLogistics_no());

        mDialog.findViewById(R.id.mTvCopy).setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            if (dataBean.getLogistics_no() == null) {
                ToastUtil.showShortToast(mContext, "暂无订单号");
            } else {
                cm.setPrimaryClip(ClipData.newPlainText("Label", dataBean.getLogistics_no()));
                ToastUtil.showShortToast(mContext, "已复制到剪贴板");
            }
        });

        mDialog.findViewById(R.id.mTvWechat).setOnClickListener(v -> {
            mCallBack.onCallBack("service", 0);
        });


        mDialog.findViewById(R.id.iv_close).setOnClickListener(v -> {
            mDialog.dismiss();
        });
        return mDialog;
    }


    /**
     * 酒详情
     *
     * @param mContext
     * @param dataBean
     * @param meStringCallBack1
     * @return
     */
    public Dialog wineDetailInfoDialog(Context mContext, WineDetailDataBean dataBean, StringCallBack1 meStringCallBack1) {
        // Product detail dialog with a looping image banner, a vertical list of detail images,
        // price, name and coins. Tapping the mClView area dismisses it.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_wine_detail);
        DialogUtils.getInstance().setCenterLayout(mDialog.getWindow(), 0);
        mDialog.setCanceledOnTouchOutside(false);

        TextView tvWineTitle = mDialog.findViewById(R.id.tv_wine_title);
        TextView tvWinePrice = mDialog.findViewById(R.id.mTvWinePrice);
        Banner bn_wine_detail = mDialog.findViewById(R.id.bn_wine_detail);
        RecyclerView rv_image = mDialog.findViewById(R.id.rv_image);
        ConstraintLayout clView = mDialog.findViewById(R.id.mClView);
        TextView mTvCoins = mDialog.findViewById(R.id.mTvCoins);


        // Coins are turned into text by concatenation, so a numeric value isn't read as a resource
        // id by setText.
        mTvCoins.setText(dataBean.getCoins() + "");
        clView.setOnClickListener(v -> {
            mDialog.dismiss();
        });

        rv_image.setLayoutManager(new LinearLayoutManager(mContext));
        DetailImageAdapter detailImageAdapter = new DetailImageAdapter();
        rv_image.setAdapter(detailImageAdapter);
        detailImageAdapter.replaceData(dataBean.getDetail_img());


        // Each banner image loads through Glide with 20-pixel rounded corners. The banner advances
        // every 5000 ms under a circle indicator.
        bn_wine_detail.setAdapter(new BannerImageAdapter<String>(dataBean.getShow_img()) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                if (holder != null) {
                    Glide.with(holder.itemView)
                            .load(data)
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                            .into(holder.imageView);
                }
            }
        }).setIndicator(new CircleIndicator(mContext)).setLoopTime(5000);
        tvWinePrice.setText(dataBean.getBazaar_price());
        tvWineTitle.setText(dataBean.getName());

        return mDialog;
    }


    /**
     * 兑换说明
     *
     * @param mContext
     * @param mStringCallBack
     * @return
     */
    public Dialog exchangeInstructionsDialog(Context mContext, StringCallBack1 mStringCallBack) {
        // Instructions only; the know button dismisses.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_exchange_instructions);
        DialogUtils.getInstance().setCenterLayout(mDialog.getWindow(), 0);
        mDialog.setCanceledOnTouchOutside(false);

        mDialog.findViewById(R.id.mTvIKnow).setOnClickListener(v -> {
            mDialog.dismiss();
        });
        return mDialog;
    }


    /**
     * 兑换提醒
     *
     * @param mContext
     * @param mStringCallBack
     * @return
     */
    public Dialog exchangeReminderDialog(Context mContext, StringCallBack1 mStringCallBack) {
        // Cancel reports 0 and confirm reports 1, and both dismiss.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_exchange_reminder);
        DialogUtils.getInstance().setCenterLayout(mDialog.getWindow(), 0);
        mDialog.setCanceledOnTouchOutside(false);

        mDialog.findViewById(R.id.mTvCancel).setOnClickListener(v -> {
            mStringCallBack.onCallBack("", 0);
            mDialog.dismiss();
        });

        mDialog.findViewById(R.id.mTvConfirm).setOnClickListener(v -> {
            mStringCallBack.onCallBack("", 1);
            mDialog.dismiss();
        });
        return mDialog;
    }


    /**
     * 开通失败提示
     *
     * @param mContext
     * @param mStringCallBack
     * @return
     */
    public Dialog failed2openDialog(Context mContext, StringCallBack1 mStringCallBack) {
        // Failure notice; confirm only dismisses.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_open_failed);
        DialogUtils.getInstance().setCenterLayout(mDialog.getWindow(), 0);
        mDialog.setCanceledOnTouchOutside(false);

        mDialog.findViewById(R.id.mTvConfirm).setOnClickListener(v -> {
            mDialog.dismiss();
        });
        return mDialog;
    }


    /**
     * 说明提示
     *
     * @param mContext
     * @param mStringCallBack
     * @return
     */
    public Dialog instructionsDialog(Context mContext, StringCallBack1 mStringCallBack) {
        // Instructions notice; the close icon only dismisses.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_instructions);
        DialogUtils.getInstance().setCenterLayout(mDialog.getWindow(), 0);
        mDialog.setCanceledOnTouchOutside(false);

        mDialog.findViewById(R.id.mIvClose).setOnClickListener(v -> {
            mDialog.dismiss();
        });
        return mDialog;
    }


    /**
     * 抢购攻略
     *
     * @param mContext
     * @param dataBean
     * @param mCallBack
     * @return
     */
    public Dialog strategyDialog(Context mContext, StrategyDetailBean.DataBean dataBean, StringCallBack1 mCallBack) {
        // Lists the strategy items from the bean's nested strategy info; the know button
        // dismisses.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_strategy);
        DialogUtils.getInstance().setCenterLayout(mDialog.getWindow(), 0);
        mDialog.setCanceledOnTouchOutside(false);

        RecyclerView rv_strategy = mDialog.findViewById(R.id.rv_strategy);
        rv_strategy.setLayoutManager(new LinearLayoutManager(mContext));
        SnapUpStrategyAdapter mStrategyAdapter = new SnapUpStrategyAdapter();
        rv_strategy.setAdapter(mStrategyAdapter);
        mStrategyAdapter.replaceData(dataBean.getStrategyInfo().getItemList());

        mDialog.findViewById(R.id.tv_know).setOnClickListener(v -> {
            mDialog.dismiss();
        });

        return mDialog;
    }


    /**
     * 是否按钮
     *
     * @param mContext
     * @param title
     * @param msg
     * @param mCallBack
     * @return
     */
    public Dialog sureDialog(Context mContext, String title, String msg, StringCallBack1 mCallBack) {
        // Generic yes/no dialog. Only ok reaches the callback, with code 0; cancel just dismisses.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_sure);
        DialogUtils.getInstance().setCenterLayout(mDialog.getWindow(), 0);
        mDialog.setCanceledOnTouchOutside(false);
        ((TextView) mDialog.findViewById(R.id.title_tv)).setText(title);
        ((TextView) mDialog.findViewById(R.id.content_tv)).setText(msg);

        mDialog.findViewById(R.id.ok).setOnClickListener(v -> {
            mCallBack.onCallBack("", 0);
            mDialog.dismiss();
        });
        mDialog.findViewById(R.id.cancel).setOnClickListener(v -> {
            mDialog.dismiss();
        });
        return mDialog;
    }


    /**
     * 提示更新弹框
     *
     * @param mContext
     * @param showContent
     * @param VersionName
     * @param UpFlag      1,强制更新
     * @param mCallBack
     */
    public Dialog updateDialog(Context mContext, String showContent, String VersionName, int UpFlag, StringCallBack1 mCallBack) {
        // Update prompt that can't be cancelled by back press or outside touch. UpFlag 1 hides the
        // later button and the close icon, leaving "now" as the only exit. Any other value shows
        // all three. Codes: later 0, now 1, close 2.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(false);
        mDialog.setContentView(R.layout.dialog_update);
        DialogUtils.getInstance().setBottomLayout(mDialog.getWindow());
        mDialog.setCanceledOnTouchOutside(false);

        TextView mTvNewVersionName = mDialog.findViewById(R.id.mTvNewVersionName);
        TextView mTvUpdateContent = mDialog.findViewById(R.id.mTvUpdateContent);
        TextView mTvUpdateLater = mDialog.findViewById(R.id.mTvUpdateLater);
        TextView mTvUpdateRightNow = mDialog.findViewById(R.id.mTvUpdateRightNow);
        ImageView mIvDeleteUpdate = mDialog.findViewById(R.id.mIvDeleteUpdate);

        mTvNewVersionName.setText("发现新版本" + VersionName);
        if (UpFlag == 1) {
            mTvUpdateLater.setVisibility(View.GONE);
            mIvDeleteUpdate.setVisibility(View.GONE);
        } else {
            mTvUpdateLater.setVisibility(View.VISIBLE);
            mIvDeleteUpdate.setVisibility(View.VISIBLE);
        }

        // The release notes are HTML and scroll inside their own TextView.
        mTvUpdateContent.setText(Html.fromHtml(showContent));
        mTvUpdateContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        mTvUpdateLater.setOnClickListener(v -> {
            mCallBack.onCallBack("later", 0);
            mDialog.dismiss();
        });

        mTvUpdateRightNow.setOnClickListener(v -> {
            mCallBack.onCallBack("now", 1);
            mDialog.dismiss();
        });
        mIvDeleteUpdate.setOnClickListener(v -> {
            mCallBack.onCallBack("close", 2);
            mDialog.dismiss();
        });
        return mDialog;
    }


    /**
     * 看板状态弹框
     *
     * @param mContext
     * @param mStringCallBack
     * @return
     */
    public Dialog billboardStateDialog(Context mContext, StringCallBack1 mStringCallBack) {
        // Board status notice; the close icon and the mViewOutside area both dismiss.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_billboard);
        DialogUtils.getInstance().setCenterLayout(mDialog.getWindow(), 0);
        mDialog.setCanceledOnTouchOutside(false);

        mDialog.findViewById(R.id.mIvClose).setOnClickListener(v -> {
            mDialog.dismiss();
        });

        mDialog.findViewById(R.id.mViewOutside).setOnClickListener(v -> {
            mDialog.dismiss();
        });
        return mDialog;
    }


    /**
     * 看板规则弹框
     *
     * @param mContext
     * @param dataBean
     * @param mStringCallBack
     * @return
     */
    public Dialog billboardRuleDialog(Context mContext, PlayInstructionsBean dataBean, StringCallBack1 mStringCallBack) {
        // When dataBean is null the content view keeps its layout text. Otherwise the bean's HTML
        // content is rendered and made scrollable.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_billboard_rule);
        DialogUtils.getInstance().setBottomLayout(mDialog.getWindow());
        mDialog.setCanceledOnTouchOutside(false);

        TextView tv_content = mDialog.findViewById(R.id.tv_content);
        if (dataBean != null) {
            tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
            tv_content.setText(Html.fromHtml(dataBean.getData().getContent()));
        }

        mDialog.findViewById(R.id.iv_close).setOnClickListener(v -> {
            mDialog.dismiss();
        });

        mDialog.findViewById(R.id.mViewOutside).setOnClickListener(v -> {
            mDialog.dismiss();
        });
        return mDialog;
    }


    /**
     * 举报更多弹框
     *
     * @param mContext
     * @param mStringCallBack
     * @return
     */
    public Dialog lineReportMoreDialog(Context mContext, StringCallBack1 mStringCallBack) {
        // Report menu: complaint → "complaint"/0, hate → "hate"/1, cancel only dismisses.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_line_report_more);
        DialogUtils.getInstance().setCenterLayout(mDialog.getWindow(), 0);
        mDialog.setCanceledOnTouchOutside(false);

        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        TextView tv_complaint = mDialog.findViewById(R.id.tv_complaint);
        TextView tv_hate = mDialog.findViewById(R.id.tv_hate);

        tv_cancel.setOnClickListener(v -> {
            mDialog.dismiss();
        });

        tv_complaint.setOnClickListener(v -> {
            mStringCallBack.onCallBack("complaint", 0);
            mDialog.dismiss();
        });

        tv_hate.setOnClickListener(v -> {
            mStringCallBack.onCallBack("hate", 1);
            mDialog.dismiss();
        });
        return mDialog;
    }


    /**
     * 地址弹框,身份登记的
     *
     * @param mContext
     * @param dataBean
     * @param mCallBack
     * @return
     */
    public Dialog identityAddressDialog(Context mContext, IdentitySubscribeProvinceBean dataBean, StringCallBack1 mCallBack) {
        // Single-choice province picker in a bottom-docked five-column grid. The province marked
        // as default starts selected.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_address);
        DialogUtils.getInstance().setBottomLayout(mDialog.getWindow());
        mDialog.setCanceledOnTouchOutside(false);

        // 用于显示地址列表的 RecyclerView
        RecyclerView rv_address = mDialog.findViewById(R.id.mRvAddress);
        // 从 dataBean 中获取地址数据列表
        List<IdentitySubscribeProvinceBean.DataBean> data = dataBean.getData();
        // 设置 RecyclerView 的布局管理器为 GridLayoutManager，显示为 5 列
        rv_address.setLayoutManager(new GridLayoutManager(mContext, 5));
        // 创建 IdentityAddressAdapter 适配器实例
        IdentityAddressAdapter adapter = new IdentityAddressAdapter();
        // 设置 RecyclerView 的适配器
        rv_address.setAdapter(adapter);
        // 禁用长按选择功能
        adapter.setLongTouchEnable(false);
        // 清除 RecyclerView 的动画
        adapter.clearRvAnim(rv_address);
        // 设置选择模式为 1
        adapter.setSelectMode(1);
        // 设置最大选择数量为 1
        adapter.setMaxSelectSize(1);

        // 查找默认选中的地址，如果没有找到则设置为 -1
        int defaultSelect = IntStream.range(0, data.size()).filter(i -> data.get(i).is_default() == 1).findFirst().orElse(-1);
        if (defaultSelect != -1) {
            // 将默认选中的地址设置为选中状态
            adapter.select(defaultSelect);
        }
        // 替换适配器中的数据
        adapter.replaceData(data);

        // 监听ok按钮点击事件
        mDialog.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            // 获取当前选择的项
            List<IdentitySubscribeProvinceBean.DataBean> select = adapter.getSelectedItems();
            // The adapter allows one selection at most, so only element 0 is read.
            if (select.size() != 0) {
                // 向回调传递选中地址的省份名称和状态 0
                mCallBack.onCallBack(select.get(0).getProvince_name(), 0);
            } else {
                mCallBack.onCallBack("", 1);
            }
            // 关闭对话框
            mDialog.dismiss();
        });

        // 监听取消按钮点击事件
        mDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            mDialog.dismiss();
        });

        // 返回创建的 Dialog 实例
        return mDialog;
    }


    /**
     * Multi-choice province picker. Select mode 2 is used, and every province with is_subscribe ==
     * 1 starts selected. OK joins the selected names with commas (P1, P2, P3 → "P1,P2,P3") and
     * reports code 1. With nothing selected it reports "" with code 2.
     */
    public Dialog storeAddressDialog(Context mContext, OfficalSubscribeProvinceBean dataBean, StringCallBack1 mCallBack) {
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_store);
        DialogUtils.getInstance().setBottomLayout(mDialog.getWindow());
        mDialog.setCanceledOnTouchOutside(false);

        RecyclerView rv_address = mDialog.findViewById(R.id.mRvAddress);
        List<OfficalSubscribeProvinceBean.DataBean> data = dataBean.getData();

        rv_address.setLayoutManager(new GridLayoutManager(mContext, 5));
        AddressAdapter adapter = new AddressAdapter();
        rv_address.setAdapter(adapter);
        adapter.setLongTouchEnable(false);
        adapter.clearRvAnim(rv_address);
        adapter.setSelectMode(2);

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).is_subscribe() == 1) {
                adapter.select(i);
            }
        }
        adapter.replaceData(data);

        mDialog.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            List<OfficalSubscribeProvinceBean.DataBean> select = adapter.getSelectedItems();
            StringBuilder sb = new StringBuilder();
            if (select.size() != 0) {
                for (int i = 0; i < select.size(); i++) {
                    sb.append(select.get(i).getProvince_name());
                    // The comma is skipped after the last name, so the string has no trailing
                    // separator.
                    if (i != select.size() - 1) {
                        sb.append(",");
                    }
                }
                mCallBack.onCallBack("" + sb.toString(), 1);
            } else {
                mCallBack.onCallBack("", 2);
            }
            mDialog.dismiss();
        });
        mDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            mDialog.dismiss();
        });
        return mDialog;
    }


    /**
     * 会员特权
     *
     * @param mContext
     * @param dataBean
     * @param mStringCallBack
     * @return
     */
    public Dialog memberPrivilegeDialog(Context mContext, MemberIcon dataBean, StringCallBack1 mStringCallBack) {
        // Member privilege grid with three columns in a bottom-docked dialog; the close icon and
        // the parent view both dismiss.
        final Dialog mDialog = new Dialog(mContext, R.style.bottom_dialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_member_privilege);
        DialogUtils.getInstance().setBottomLayout(mDialog.getWindow());
        mDialog.setCanceledOnTouchOutside(false);

        RecyclerView mRvMemberPower = mDialog.findViewById(R.id.mRvMemberPower);
        mRvMemberPower.setLayoutManager(new GridLayoutManager(mContext, 3));
        MemberPrivilegeAdapter mMemberPrivilegeAdapter = new MemberPrivilegeAdapter();
        mRvMemberPower.setAdapter(mMemberPrivilegeAdapter);
        mMemberPrivilegeAdapter.replaceData(dataBean.getData());


        mDialog.findViewById(R.id.mIvClose).setOnClickListener(v -> {
            mDialog.dismiss();
        });

        mDialog.findViewById(R.id.mClParentView).setOnClickListener(v -> {
            mDialog.dismiss();
        });

        return mDialog;
    }


    /**
     * 服务协议
     *
     * @param mContext
     * @param mStringCallBack
     * @return
     */
    public Dialog serviceAgreementDialog(Context mContext, StringCallBack1 mStringCallBack) {
        // Agreement prompt. Agree reports "agree"/0 and dismisses. The agreement link reports
        // "service_agreement"/1 and leaves the dialog open. Back only dismisses.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_service_agreement);
        DialogUtils.getInstance().setBottomLayout(mDialog.getWindow());
        mDialog.setCanceledOnTouchOutside(false);

        mDialog.findViewById(R.id.mTvBack).setOnClickListener(v -> {
            mDialog.dismiss();
        });

        mDialog.findViewById(R.id.mTvAgree).setOnClickListener(v -> {
            mStringCallBack.onCallBack("agree", 0);
            mDialog.dismiss();
        });

        mDialog.findViewById(R.id.mTvServiceAgreement).setOnClickListener(v -> {
            mStringCallBack.onCallBack("service_agreement", 1);

        });

        return mDialog;
    }


    /**
     * 地址
     *
     * @param mContext
     * @param mStringCallBack
     * @return
     */
    public Dialog noAddressDialog(Context mContext, StringCallBack1 mStringCallBack) {
        // Bottom-docked notice; tapping the background view dismisses it.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_no_address);
        DialogUtils.getInstance().setBottomLayout(mDialog.getWindow());
        mDialog.setCanceledOnTouchOutside(false);

        mDialog.findViewById(R.id.mClBackground).setOnClickListener(v -> {
            mDialog.dismiss();
        });
        return mDialog;
    }


    /**
     * 重新登记的提示
     *
     * @param mContext
     * @param mStringCallBack
     * @return
     */
    public Dialog resetSubscribeDialog(Context mContext, StringCallBack1 mStringCallBack) {
        // Cannot be cancelled; the only exit is cv_know, which reports code 0.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(false);
        mDialog.setContentView(R.layout.dialog_reset_subscribe_tips);
        DialogUtils.getInstance().setBottomLayout(mDialog.getWindow());
        mDialog.setCanceledOnTouchOutside(false);

        mDialog.findViewById(R.id.cv_know).setOnClickListener(v -> {
            mStringCallBack.onCallBack("", 0);
            mDialog.dismiss();
        });
        return mDialog;
    }


    /**
     * 玩法说明
     *
     * @param mContext
     * @param dataBean
     * @param mStringCallBack
     * @return
     */
    public Dialog playInstructionsDialog(Context mContext, PlayInstructionsBean dataBean, StringCallBack1 mStringCallBack) {
        // Title and HTML content both come from dataBean.getData(). When dataBean is null, both
        // views keep their layout text.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_play_instructions);
        DialogUtils.getInstance().setBottomLayout(mDialog.getWindow());
        mDialog.setCanceledOnTouchOutside(false);

        TextView tvTitle = mDialog.findViewById(R.id.tv_title);
        TextView tv_content = mDialog.findViewById(R.id.tv_content);
        if (dataBean != null) {
            tvTitle.setText(dataBean.getData().getName());
            tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
            tv_content.setText(Html.fromHtml(dataBean.getData().getContent()));
        }

        mDialog.findViewById(R.id.iv_close).setOnClickListener(v -> {
            mDialog.dismiss();
        });
        return mDialog;
    }

    /**
     * 开通会员弹框
     *
     * @param mContext
     * @param drawableId
     * @param mStringCallBack1
     * @return
     */
    public Dialog vipDialog(Context mContext, int drawableId, StringCallBack1 mStringCallBack1) {
        // Member upsell that shows the image drawableId. It records a Umeng analytics event when
        // built and another when ok is tapped, just before reporting code 0.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_vip);
        DialogUtils.getInstance().setCenterLayout(mDialog.getWindow(), 0);
        mDialog.setCanceledOnTouchOutside(false);
        MobclickAgent.onEvent(mContext, "Dialog_Open_Member");

        ((ImageView) mDialog.findViewById(R.id.iv)).setImageResource(drawableId);

        mDialog.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            MobclickAgent.onEvent(mContext, "Dialog_Member_Open");
            mStringCallBack1.onCallBack("", 0);
            mDialog.dismiss();
        });
        mDialog.findViewById(R.id.iv_close).setOnClickListener(v -> {
            mDialog.dismiss();
        });
        return mDialog;
    }


    /**
     * 申请注销弹框
     *
     * @param mContext
     * @param mStringCallBack1
     * @return
     */
    public Dialog cancelDialog(Context mContext, StringCallBack1 mStringCallBack1) {
        // Account cancellation confirm: continue → "continue"/0, no-cancel → "no_cancel"/1, both
        // dismissing.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.dialog_cancel);
        DialogUtils.getInstance().setCenterLayout(mDialog.getWindow(), 0);
        mDialog.setCanceledOnTouchOutside(false);

        TextView mTvAppAllDataText = mDialog.findViewById(R.id.mTvAppAllDataText);
        TextView mTvContinue = mDialog.findViewById(R.id.mTvContinue);
        TextView mTvNoCancel = mDialog.findViewById(R.id.mTvNoCancel);


        mTvContinue.setOnClickListener(v -> {
            mStringCallBack1.onCallBack("continue", 0);
            mDialog.dismiss();
        });

        mTvNoCancel.setOnClickListener(v -> {
            mStringCallBack1.onCallBack("no_cancel", 1);
            mDialog.dismiss();
        });

        // setFlags replaces every paint flag with the underline flag alone, which drops
        // anti-aliasing; the next line turns it back on.
        mTvAppAllDataText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //设置下划线
        mTvAppAllDataText.getPaint().setAntiAlias(true);//抗锯齿
        return mDialog;
    }


    /**
     * 系统通知开关的提示
     *
     * @param mContext
     * @param stringCallBack1
     * @return
     */
    public Dialog noticeDialog(Context mContext, StringCallBack1 stringCallBack1) {
        // Cannot be cancelled. Close reports "close"/0 and dismisses, while go-open reports
        // "open"/1 and leaves the dialog showing.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(false);
        mDialog.setContentView(R.layout.dialog_notice);
        DialogUtils.getInstance().setCenterLayout(mDialog.getWindow(), 0);
        mDialog.setCanceledOnTouchOutside(false);

        mDialog.findViewById(R.id.iv_close).setOnClickListener(v -> {
            stringCallBack1.onCallBack("close", 0);
            mDialog.dismiss();
        });


        mDialog.findViewById(R.id.tv_go_open).setOnClickListener(v -> {
            stringCallBack1.onCallBack("open", 1);
        });
        return mDialog;
    }


    /**
     * 周榜时间结束的弹框
     *
     * @param mContext
     * @param mStringCallBack1
     * @return
     */
    public Dialog weekBillboardEndDialog(Context mContext, StringCallBack1 mStringCallBack1) {
        // Weekly board end notice that cannot be cancelled. Don't-remind reports 0 and dismisses;
        // close only dismisses.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(false);
        mDialog.setContentView(R.layout.dialog_week_billboard_end);
        DialogUtils.getInstance().setCenterLayout(mDialog.getWindow(), 0);
        mDialog.setCanceledOnTouchOutside(false);

        mDialog.findViewById(R.id.tv_week_not_remind).setOnClickListener(v -> {
            mStringCallBack1.onCallBack("", 0);
            mDialog.dismiss();
        });

        mDialog.findViewById(R.id.iv_close).setOnClickListener(v -> {
            mDialog.dismiss();
        });
        return mDialog;
    }


    /**
     * 首次进入APP的协议
     *
     * @param mContext
     * @param stringCallBack1
     * @return
     */
    public Dialog agreeDialog(Context mContext, StringCallBack1 stringCallBack1) {
        // First-launch consent dialog that cannot be cancelled. Ok reports "agree"/1 and cancel
        // reports "un_agree"/0, both dismissing. The two links inside the text report "user" with
        // 2 or 3 and leave the dialog open.
        final Dialog mDialog = new Dialog(mContext, R.style.PopDialog);
        mDialog.setCancelable(false);
        mDialog.setContentView(R.layout.dialog_agreement);
        DialogUtils.getInstance().setCenterLayout(mDialog.getWindow(), 0);
        mDialog.setCanceledOnTouchOutside(false);

        TextView tv_content = mDialog.findViewById(R.id.content_tv);
        // LinkMovementMethod routes taps to ClickableSpan; without it the spans draw but don't
        // respond. The transparent highlight stops a coloured box flashing behind the tapped link.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        //设置TextView点击后的背景颜色
        tv_content.setHighlightColor(mContext.getResources().getColor(R.color.transparent));
        // The span offsets below index into this exact text, so any change before or inside the
        // bracketed titles has to move them too.
        SpannableString spannableString = new SpannableString("    欢迎使用！\n    在使用我们的产品和服务前，请您先阅读并了解"
                + "《用户协议》"
                + "和"
                + "《隐私政策》"
                + "。\n    我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");

        /**
         * 用户协议监听实现
         */
        View.OnClickListener agreement = v -> {
            stringCallBack1.onCallBack("user", 2);
        };
        /**
         * 隐私政策监听实现
         */
        View.OnClickListener privacyPolicy = v -> {
            stringCallBack1.onCallBack("user", 3);
        };

        //按协议在文本中的开始和结束位置设置点击事件和蓝色字体
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint paint) {
                super.updateDrawState(paint);
                paint.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                agreement.onClick(widget);
            }
        }, 35, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0088FF")), 35, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //隐私政策
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint paint) {
                super.updateDrawState(paint);
                paint.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                privacyPolicy.onClick(widget);
            }
        }, 42, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0088FF")), 42, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //将内容显示在控件上
        tv_content.setText(spannableString);

        mDialog.findViewById(R.id.ok).setOnClickListener(v -> {
            stringCallBack1.onCallBack("agree", 1);
            mDialog.dismiss();
        });

        mDialog.findViewById(R.id.cancel).setOnClickListener(v -> {
            stringCallBack1.onCallBack("un_agree", 0);
            mDialog.dismiss();
        });

        return mDialog;
    }

    /**
     * Reads the system status_bar_height dimension in pixels. It returns 0 if the resource isn't
     * found and the fixed 84 if the lookup throws.
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        try {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            statusBarHeight = (int) 84;
            e.printStackTrace();
        }
        return statusBarHeight;
    }


    //设置title高度
    public void setStandard(View view) {
        // Sets the view's height to the status bar height so it works as a spacer. Null views are
        // ignored.
        if (view == null) {
            return;
        }
        int istatus = getStatusBarHeight(view.getContext());
        ViewGroup.LayoutParams p = view.getLayoutParams();
        p.height = istatus;
        // Changing the LayoutParams fields doesn't trigger a layout pass by itself; requestLayout
        // makes the new height take effect.
        view.requestLayout();
    }

    /**
     * 设置居中提示框
     */
    private void setCenterLayout(Window window, int windowAnimationsStyle) {
        // Stretches the dialog window to fill the screen and clears the decor padding, so the
        // layout's own root decides where the visible card sits. Null windows are skipped.
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.CENTER);
        }
    }

    /**
     * 设置底部提示框
     */
    private void setBottomLayout(Window window) {
        // Delegates with an animation style of 0.
        setBottomLayout(window, 0);
    }

    private void setBottomLayout(Window window, int windowAnimationsStyle) {

        // Sizes the window from the display metrics of MainActivity's current activity, so that
        // activity must exist whenever a bottom dialog is built. The window background is made
        // transparent using the same activity's resources.
        DisplayMetrics d = new DisplayMetrics();
        window.setBackgroundDrawable(new ColorDrawable(MainActivity.Companion.getActivity().getResources().getColor(R.color.transparent)));
        MainActivity.Companion.getActivity().getWindowManager().getDefaultDisplay().getMetrics(d);
        window.setLayout(d.widthPixels, d.heightPixels);

        // Sets bottom gravity and full width on the window's attributes. The height is
        // MATCH_PARENT unless the flags equal one specific value, in which case the display height
        // in pixels is used.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (window.getAttributes().flags != 66816) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            lp.height = d.heightPixels;
        }
    }

    /**
     * Countdown tick for lotteryDialog. It runs on the Timer's own thread but does its work in a
     * Runnable posted to uiHandler, because the views may be touched only on the thread that owns
     * them.
     */
    public class Task extends TimerTask {
        @Override
        public void run() {
            Runnable runnable = () -> {
                // Subtracts a second, then splits the rest into hours, minutes and seconds.
                // Example: countDown 3,725,000 becomes 3,724,000, giving hours 1, minutes 62 − 60
                // = 2 and seconds 3724 − 3600 − 120 = 4, shown as 01, 02, 04. Once the value
                // reaches 0 or below, ticks stop changing the views.
                if (countDown > 0) {
                    countDown = countDown - 1000;
                    long hours = countDown / 1000 / 60 / 60;
                    long minutes = countDown / 1000 / 60 - (hours * 60);
                    long seconds = countDown / 1000 - (hours * 60) * 60 - minutes * 60;

                    String strHour = String.valueOf(hours);
                    String strMinutes = String.valueOf(minutes);
                    String strSeconds = String.valueOf(seconds);

                    // Single digits get a leading zero. Values of 100 hours or more keep all their
                    // digits.
                    if (strHour.length() == 1) {
                        strHour = "0" + strHour;
                    }

                    if (strMinutes.length() == 1) {
                        strMinutes = "0" + strMinutes;
                    }

                    if (strSeconds.length() == 1) {
                        strSeconds = "0" + strSeconds;
                    }


                    // All three countdown displays get the same text, whichever of the lottery's
                    // layouts is visible.
                    hour.setText(strHour);
                    minute.setText(strMinutes);
                    second.setText(strSeconds);

                    hour4new.setText(strHour);
                    minute4new.setText(strMinutes);
                    second4new.setText(strSeconds);

                    hourNotUse.setText(strHour);
                    minuteNotUse.setText(strMinutes);
                    secondNotUse.setText(strSeconds);

                }

            };
            // Posting rather than running inline keeps each tick's view updates on the Handler's
            // thread, one tick at a time.
            uiHandler.post(runnable);
        }
    }

    /**
     * Same countdown for welfareDialog. It posts through welfareHandler and writes one combined
     * string into tvTime.
     */
    public class WelfareTask extends TimerTask {
        @Override
        public void run() {
            Runnable runnable = () -> {
                // Same arithmetic as Task: 309,000 ms left becomes 308,000, giving hours 0,
                // minutes 5 and seconds 8.
                if (welfareCountDown > 0) {
                    welfareCountDown = welfareCountDown - 1000;
                    long hours = welfareCountDown / 1000 / 60 / 60;
                    long minutes = welfareCountDown / 1000 / 60 - (hours * 60);
                    long seconds = welfareCountDown / 1000 - (hours * 60) * 60 - minutes * 60;

                    String strHour = String.valueOf(hours);
                    String strMinutes = String.valueOf(minutes);
                    String strSeconds = String.valueOf(seconds);

                    if (strHour.length() == 1) {
                        strHour = "0" + strHour;
                    }

                    if (strMinutes.length() == 1) {
                        strMinutes = "0" + strMinutes;
                    }

                    if (strSeconds.length() == 1) {
                        strSeconds = "0" + strSeconds;
                    }

                    // Shows HH:MM:SS followed by the fixed suffix text. For the example above that
                    // is 00:05:08.
                    tvTime.setText(strHour + ":" + strMinutes + ":" + strSeconds + " 后消失");
                }

            };
            welfareHandler.post(runnable);
        }
    }
}
