/*
 * Declares the typed view fields for the activity_snap_up_settings layout and the static entry
 * points that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The library, not this class, picks and builds the concrete subclass, and
 * that subclass fills every field through the protected constructor. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(), and the ones that take a component are deprecated.
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gartania.spirit.R;

/**
 * Binding for the activity_snap_up_settings layout, used by SnapUpSettingActivity.
 */
public abstract class ActivitySnapUpSettingsBinding extends ViewDataBinding {
  /**
   * Every view field below is final and assigned exactly once in the constructor, so a binding
   * keeps pointing at the views it was built with.
   */
  @NonNull
  public final CardView cvAdvertisement;

  @NonNull
  public final ImageView ivAdvertisement;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReceiveWine;

  @NonNull
  public final ImageView ivWine;

  @NonNull
  public final ConstraintLayout mClMember;

  @NonNull
  public final Switch mClockSwitch;

  @NonNull
  public final ImageView mIvOpenMember;

  @NonNull
  public final LinearLayout mLlChannelTime;

  @NonNull
  public final TextView mTvAdvanceNetDelay;

  @NonNull
  public final TextView mTvChannelTimeType;

  @NonNull
  public final TextView mTvInspectNet;

  @NonNull
  public final TextView mTvNetDelay;

  @NonNull
  public final TextView mTvSetting;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final Switch swClockwise;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvCheckStrategy;

  @NonNull
  public final TextView tvClockSetting;

  @NonNull
  public final TextView tvDownCount;

  @NonNull
  public final TextView tvMillisecond;

  @NonNull
  public final TextView tvOneNoticeInfo;

  @NonNull
  public final TextView tvOneNoticeTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayDetail;

  @NonNull
  public final TextView tvTwoNoticeInfo;

  @NonNull
  public final TextView tvTwoNoticeTitle;

  /**
   * Parameters are sorted by field name, not by position in the layout.
   * ActivitySnapUpSettingsBindingImpl passes its slot-array entries in this same order, so adding,
   * removing or reordering one here needs the matching change there. Otherwise a view lands in the
   * wrong field or a cast fails.
   */
  protected ActivitySnapUpSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAdvertisement, ImageView ivAdvertisement, ImageView ivBack,
      ImageView ivReceiveWine, ImageView ivWine, ConstraintLayout mClMember, Switch mClockSwitch,
      ImageView mIvOpenMember, LinearLayout mLlChannelTime, TextView mTvAdvanceNetDelay,
      TextView mTvChannelTimeType, TextView mTvInspectNet, TextView mTvNetDelay,
      TextView mTvSetting, TextView mTvTime, Switch swClockwise, TextView tvButton,
      TextView tvCheckStrategy, TextView tvClockSetting, TextView tvDownCount,
      TextView tvMillisecond, TextView tvOneNoticeInfo, TextView tvOneNoticeTitle, TextView tvPrice,
      TextView tvTitle, TextView tvTodayDetail, TextView tvTwoNoticeInfo,
      TextView tvTwoNoticeTitle) {
    // _localFieldCount sizes the library's table of observed fields; the subclass passes 0 because
    // nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAdvertisement = cvAdvertisement;
    this.ivAdvertisement = ivAdvertisement;
    this.ivBack = ivBack;
    this.ivReceiveWine = ivReceiveWine;
    this.ivWine = ivWine;
    this.mClMember = mClMember;
    this.mClockSwitch = mClockSwitch;
    this.mIvOpenMember = mIvOpenMember;
    this.mLlChannelTime = mLlChannelTime;
    this.mTvAdvanceNetDelay = mTvAdvanceNetDelay;
    this.mTvChannelTimeType = mTvChannelTimeType;
    this.mTvInspectNet = mTvInspectNet;
    this.mTvNetDelay = mTvNetDelay;
    this.mTvSetting = mTvSetting;
    this.mTvTime = mTvTime;
    this.swClockwise = swClockwise;
    this.tvButton = tvButton;
    this.tvCheckStrategy = tvCheckStrategy;
    this.tvClockSetting = tvClockSetting;
    this.tvDownCount = tvDownCount;
    this.tvMillisecond = tvMillisecond;
    this.tvOneNoticeInfo = tvOneNoticeInfo;
    this.tvOneNoticeTitle = tvOneNoticeTitle;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTodayDetail = tvTodayDetail;
    this.tvTwoNoticeInfo = tvTwoNoticeInfo;
    this.tvTwoNoticeTitle = tvTwoNoticeTitle;
  }

  @NonNull
  public static ActivitySnapUpSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() returns the component set through DataBindingUtil, or null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivitySnapUpSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With a non-null root and false,
    // root only supplies layout parameters and the caller adds the view later.
    return ViewDataBinding.<ActivitySnapUpSettingsBinding>inflateInternal(inflater, R.layout.activity_snap_up_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySnapUpSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivitySnapUpSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the root view's layout parameters are not resolved against a
    // parent, and the caller must attach the view itself.
    return ViewDataBinding.<ActivitySnapUpSettingsBinding>inflateInternal(inflater, R.layout.activity_snap_up_settings, null, false, component);
  }

  public static ActivitySnapUpSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivitySnapUpSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // This is for a view already inflated from this layout; the cast relies on the library mapping
    // this layout id to a subclass of this type.
    return (ActivitySnapUpSettingsBinding)bind(component, view, R.layout.activity_snap_up_settings);
  }
}
