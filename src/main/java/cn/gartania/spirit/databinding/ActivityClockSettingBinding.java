/*
 * Declares 57 public final view fields for R.layout.activity_clock_setting, along with static
 * inflate and bind factories that create an instance through the data binding runtime. The
 * protected constructor is the only place the fields are assigned, so a subclass must locate every
 * view before calling super. Factories without a component argument delegate to deprecated
 * overloads, passing DataBindingUtil.getDefaultComponent(). Each path ends in inflateInternal or
 * ViewDataBinding.bind with this layout id, and the runtime returns the concrete subclass
 * registered for it. Callers then read views straight from the fields instead of calling
 * findViewById.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gartania.spirit.R;

public abstract class ActivityClockSettingBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Every field in this class is marked NonNull and final, so callers can use the view without
   * null checks, and no field can be reassigned after construction.
   */
  @NonNull
  public final android.widget.ImageView ivArrowDown;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivSoundCountDownArrow;

  @NonNull
  public final android.widget.LinearLayout llBottomButton;

  @NonNull
  public final android.widget.LinearLayout llChangeBgColor;

  @NonNull
  public final android.widget.LinearLayout llSelectStyle;

  @NonNull
  public final android.widget.LinearLayout llSoundCountDown;

  /**
   * This CheckBox and the Switch in sShowMillisecond are separate views. Both extend
   * CompoundButton, so code that reads or sets a checked state must choose the field it means.
   */
  @NonNull
  public final android.widget.CheckBox mCbShowMillisecond;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mClClockLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mClCountDownLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mClTime;

  /**
   * A separate ImageView from ivArrowDown and ivSoundCountDownArrow. Each is assigned from its own
   * constructor parameter.
   */
  @NonNull
  public final android.widget.ImageView mIvArrow;

  @NonNull
  public final android.widget.LinearLayout mLlClockModel;

  @NonNull
  public final android.widget.LinearLayout mLlReset;

  @NonNull
  public final android.widget.LinearLayout mLlSelectStyle;

  @NonNull
  public final android.widget.LinearLayout mLlShowMillisecond;

  @NonNull
  public final android.widget.LinearLayout mLlTime;

  /**
   * Typed as ConstraintLayout, unlike the LinearLayout fields around it, so a subclass must pass a
   * ConstraintLayout here or the call will not compile.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mLlUserRecode;

  @NonNull
  public final android.widget.RelativeLayout mRlOpenLayout;

  /**
   * Nothing in this class sets an adapter or layout manager. The list stays empty until other code
   * attaches both.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRvChannel;

  @NonNull
  public final android.widget.TextView mTvAdvanceNetDelay;

  @NonNull
  public final android.widget.TextView mTvBeforeTimeSet;

  @NonNull
  public final android.widget.TextView mTvClockModel;

  @NonNull
  public final android.widget.TextView mTvCountDownAdvanceNetDelay;

  @NonNull
  public final android.widget.TextView mTvCountDownBeforeTimeSet;

  @NonNull
  public final android.widget.TextView mTvCountDownCurrentNetDelay;

  @NonNull
  public final android.widget.TextView mTvCountDownInspectNet;

  @NonNull
  public final android.widget.TextView mTvCountDownLocalTimeText;

  @NonNull
  public final android.widget.TextView mTvCountDownModel;

  @NonNull
  public final android.widget.TextView mTvCountDownNetDelay;

  @NonNull
  public final android.widget.TextView mTvCountDownSelectTimeText;

  @NonNull
  public final android.widget.TextView mTvCountDownSetting;

  @NonNull
  public final android.widget.TextView mTvCountDownTime;

  @NonNull
  public final android.widget.TextView mTvCurrentNetDelay;

  @NonNull
  public final android.widget.TextView mTvDelayContent;

  @NonNull
  public final android.widget.TextView mTvHour;

  @NonNull
  public final android.widget.TextView mTvInspectNet;

  @NonNull
  public final android.widget.TextView mTvInstructions;

  @NonNull
  public final android.widget.TextView mTvLocalTime;

  @NonNull
  public final android.widget.TextView mTvLocalTimeText;

  @NonNull
  public final android.widget.TextView mTvMillisecond;

  @NonNull
  public final android.widget.TextView mTvMinute;

  @NonNull
  public final android.widget.TextView mTvNetDelay;

  @NonNull
  public final android.widget.TextView mTvOpen;

  @NonNull
  public final android.widget.TextView mTvSecond;

  @NonNull
  public final android.widget.TextView mTvSelectChannelRecode;

  @NonNull
  public final android.widget.TextView mTvSelectTimeText;

  @NonNull
  public final android.widget.TextView mTvSetting;

  @NonNull
  public final android.widget.TextView mTvStartSuspension;

  @NonNull
  public final android.widget.TextView mTvUserRecord;

  /**
   * A NestedScrollView, so nested-scrolling children such as a RecyclerView can cooperate with the
   * outer scroll.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView nsvScroll;

  @NonNull
  public final android.widget.RelativeLayout rlTitle;

  /**
   * Typed as android.widget.Switch, so callers get Switch methods on this field rather than only
   * CompoundButton ones.
   */
  @NonNull
  public final android.widget.Switch sShowMillisecond;

  @NonNull
  public final android.widget.TextView tvChangeBgColorSecond;

  @NonNull
  public final android.widget.TextView tvPlaySound;

  @NonNull
  public final android.widget.TextView tvSoundCountDown;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The 57 view parameters are sorted by field name, and each is stored unchanged in the field of
   * the same name. Thirty-four of them are TextViews, so a subclass that passes arguments in the
   * wrong order still compiles but wires the wrong views.
   */
  protected ActivityClockSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivArrowDown,
      android.widget.ImageView ivBack, android.widget.ImageView ivSoundCountDownArrow,
      android.widget.LinearLayout llBottomButton, android.widget.LinearLayout llChangeBgColor,
      android.widget.LinearLayout llSelectStyle, android.widget.LinearLayout llSoundCountDown,
      android.widget.CheckBox mCbShowMillisecond,
      androidx.constraintlayout.widget.ConstraintLayout mClClockLayout,
      androidx.constraintlayout.widget.ConstraintLayout mClCountDownLayout,
      androidx.constraintlayout.widget.ConstraintLayout mClTime, android.widget.ImageView mIvArrow,
      android.widget.LinearLayout mLlClockModel, android.widget.LinearLayout mLlReset,
      android.widget.LinearLayout mLlSelectStyle, android.widget.LinearLayout mLlShowMillisecond,
      android.widget.LinearLayout mLlTime,
      androidx.constraintlayout.widget.ConstraintLayout mLlUserRecode,
      android.widget.RelativeLayout mRlOpenLayout,
      androidx.recyclerview.widget.RecyclerView mRvChannel, android.widget.TextView mTvAdvanceNetDelay,
      android.widget.TextView mTvBeforeTimeSet, android.widget.TextView mTvClockModel,
      android.widget.TextView mTvCountDownAdvanceNetDelay,
      android.widget.TextView mTvCountDownBeforeTimeSet,
      android.widget.TextView mTvCountDownCurrentNetDelay,
      android.widget.TextView mTvCountDownInspectNet,
      android.widget.TextView mTvCountDownLocalTimeText,
      android.widget.TextView mTvCountDownModel, android.widget.TextView mTvCountDownNetDelay,
      android.widget.TextView mTvCountDownSelectTimeText,
      android.widget.TextView mTvCountDownSetting, android.widget.TextView mTvCountDownTime,
      android.widget.TextView mTvCurrentNetDelay, android.widget.TextView mTvDelayContent,
      android.widget.TextView mTvHour, android.widget.TextView mTvInspectNet,
      android.widget.TextView mTvInstructions, android.widget.TextView mTvLocalTime,
      android.widget.TextView mTvLocalTimeText, android.widget.TextView mTvMillisecond,
      android.widget.TextView mTvMinute, android.widget.TextView mTvNetDelay,
      android.widget.TextView mTvOpen, android.widget.TextView mTvSecond,
      android.widget.TextView mTvSelectChannelRecode,
      android.widget.TextView mTvSelectTimeText, android.widget.TextView mTvSetting,
      android.widget.TextView mTvStartSuspension, android.widget.TextView mTvUserRecord,
      androidx.core.widget.NestedScrollView nsvScroll, android.widget.RelativeLayout rlTitle,
      android.widget.Switch sShowMillisecond, android.widget.TextView tvChangeBgColorSecond,
      android.widget.TextView tvPlaySound, android.widget.TextView tvSoundCountDown,
      android.widget.TextView tvTitle) {
    // Must run first, as Java requires. ViewDataBinding uses _localFieldCount to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowDown = ivArrowDown;
    this.ivBack = ivBack;
    this.ivSoundCountDownArrow = ivSoundCountDownArrow;
    this.llBottomButton = llBottomButton;
    this.llChangeBgColor = llChangeBgColor;
    this.llSelectStyle = llSelectStyle;
    this.llSoundCountDown = llSoundCountDown;
    this.mCbShowMillisecond = mCbShowMillisecond;
    this.mClClockLayout = mClClockLayout;
    this.mClCountDownLayout = mClCountDownLayout;
    this.mClTime = mClTime;
    this.mIvArrow = mIvArrow;
    this.mLlClockModel = mLlClockModel;
    this.mLlReset = mLlReset;
    this.mLlSelectStyle = mLlSelectStyle;
    this.mLlShowMillisecond = mLlShowMillisecond;
    this.mLlTime = mLlTime;
    this.mLlUserRecode = mLlUserRecode;
    this.mRlOpenLayout = mRlOpenLayout;
    this.mRvChannel = mRvChannel;
    this.mTvAdvanceNetDelay = mTvAdvanceNetDelay;
    this.mTvBeforeTimeSet = mTvBeforeTimeSet;
    this.mTvClockModel = mTvClockModel;
    this.mTvCountDownAdvanceNetDelay = mTvCountDownAdvanceNetDelay;
    this.mTvCountDownBeforeTimeSet = mTvCountDownBeforeTimeSet;
    this.mTvCountDownCurrentNetDelay = mTvCountDownCurrentNetDelay;
    this.mTvCountDownInspectNet = mTvCountDownInspectNet;
    this.mTvCountDownLocalTimeText = mTvCountDownLocalTimeText;
    this.mTvCountDownModel = mTvCountDownModel;
    this.mTvCountDownNetDelay = mTvCountDownNetDelay;
    this.mTvCountDownSelectTimeText = mTvCountDownSelectTimeText;
    this.mTvCountDownSetting = mTvCountDownSetting;
    this.mTvCountDownTime = mTvCountDownTime;
    this.mTvCurrentNetDelay = mTvCurrentNetDelay;
    this.mTvDelayContent = mTvDelayContent;
    this.mTvHour = mTvHour;
    this.mTvInspectNet = mTvInspectNet;
    this.mTvInstructions = mTvInstructions;
    this.mTvLocalTime = mTvLocalTime;
    this.mTvLocalTimeText = mTvLocalTimeText;
    this.mTvMillisecond = mTvMillisecond;
    this.mTvMinute = mTvMinute;
    this.mTvNetDelay = mTvNetDelay;
    this.mTvOpen = mTvOpen;
    this.mTvSecond = mTvSecond;
    this.mTvSelectChannelRecode = mTvSelectChannelRecode;
    this.mTvSelectTimeText = mTvSelectTimeText;
    this.mTvSetting = mTvSetting;
    this.mTvStartSuspension = mTvStartSuspension;
    this.mTvUserRecord = mTvUserRecord;
    this.nsvScroll = nsvScroll;
    this.rlTitle = rlTitle;
    this.sShowMillisecond = sShowMillisecond;
    this.tvChangeBgColorSecond = tvChangeBgColorSecond;
    this.tvPlaySound = tvPlaySound;
    this.tvSoundCountDown = tvSoundCountDown;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityClockSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClockSettingBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The returned root is detached and carries no
    // layout params from a parent, so the caller must add it to the window or a container itself.
    return androidx.databinding.ViewDataBinding.<ActivityClockSettingBinding>inflateInternal(inflater, R.layout.activity_clock_setting, null, false, component);
  }

  @NonNull
  public static ActivityClockSettingBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Use this overload when the parent's layout params matter. With attachToRoot true, the root
    // is added to that parent during inflation.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClockSettingBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil using this layout id. The runtime picks the
    // concrete binding class, so the returned object is a subclass of this abstract type.
    return androidx.databinding.ViewDataBinding.<ActivityClockSettingBinding>inflateInternal(inflater, R.layout.activity_clock_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClockSettingBinding bind(@NonNull android.view.View view) {
    // For a tree already inflated from this layout without data binding. The default component is
    // supplied the same way as in inflate.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClockSettingBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The layout id tells the runtime how to map the existing tree. The cast is needed because the
    // runtime returns the base ViewDataBinding type.
    return (ActivityClockSettingBinding)bind(component, view, R.layout.activity_clock_setting);
  }
}
