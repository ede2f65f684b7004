/*
 * Gives callers typed access to the 22 id'd views of activity_clock_style: two clock
 * ConstraintLayouts with their time TextViews, six style LinearLayouts and further TextViews. An
 * instance is made by inflate, which hands R.layout.activity_clock_style to
 * ViewDataBinding.inflateInternal, or by bind, which wraps a root already inflated from it.
 * ActivityClockStyleBindingImpl fills the fields through the protected constructor. Each short
 * overload forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gartania.spirit.R;

/**
 * Binding for the activity_clock_style layout, holding 22 views with ids. Each field is non-null
 * once constructed.
 */
public abstract class ActivityClockStyleBinding extends ViewDataBinding {
  /**
   * Fields are assigned in declaration order, which is alphabetical by name; the subclass passes
   * ivBack from slot 1 and mTvTips from slot 10.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout mClClockLayout;

  @NonNull
  public final ConstraintLayout mClSmallClockLayout;

  /**
   * mLlStyle1 to mLlStyle5 take slots 17 to 21 and mLlStyleDefault slot 16, so the default row
   * comes first in the layout though last among these fields.
   */
  @NonNull
  public final LinearLayout mLlStyle1;

  @NonNull
  public final LinearLayout mLlStyle2;

  @NonNull
  public final LinearLayout mLlStyle3;

  @NonNull
  public final LinearLayout mLlStyle4;

  @NonNull
  public final LinearLayout mLlStyle5;

  @NonNull
  public final LinearLayout mLlStyleDefault;

  @NonNull
  public final TextView mTvAppName;

  @NonNull
  public final TextView mTvHour;

  @NonNull
  public final TextView mTvHourText;

  @NonNull
  public final TextView mTvMillisecondText;

  @NonNull
  public final TextView mTvMinute;

  @NonNull
  public final TextView mTvSaveSet;

  @NonNull
  public final TextView mTvSecond;

  @NonNull
  public final TextView mTvSecondText;

  @NonNull
  public final TextView mTvSmallHour;

  @NonNull
  public final TextView mTvSmallMinute;

  @NonNull
  public final TextView mTvSmallSecond;

  @NonNull
  public final TextView mTvSmallTips;

  @NonNull
  public final TextView mTvTips;

  /**
   * The parameters follow the field order, as do the casts in the subclass constructor.
   */
  protected ActivityClockStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ConstraintLayout mClClockLayout, ConstraintLayout mClSmallClockLayout,
      LinearLayout mLlStyle1, LinearLayout mLlStyle2, LinearLayout mLlStyle3,
      LinearLayout mLlStyle4, LinearLayout mLlStyle5, LinearLayout mLlStyleDefault,
      TextView mTvAppName, TextView mTvHour, TextView mTvHourText, TextView mTvMillisecondText,
      TextView mTvMinute, TextView mTvSaveSet, TextView mTvSecond, TextView mTvSecondText,
      TextView mTvSmallHour, TextView mTvSmallMinute, TextView mTvSmallSecond,
      TextView mTvSmallTips, TextView mTvTips) {
    // The subclass passes a local field count of 0, so nothing observable is registered for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mClClockLayout = mClClockLayout;
    this.mClSmallClockLayout = mClSmallClockLayout;
    this.mLlStyle1 = mLlStyle1;
    this.mLlStyle2 = mLlStyle2;
    this.mLlStyle3 = mLlStyle3;
    this.mLlStyle4 = mLlStyle4;
    this.mLlStyle5 = mLlStyle5;
    this.mLlStyleDefault = mLlStyleDefault;
    this.mTvAppName = mTvAppName;
    this.mTvHour = mTvHour;
    this.mTvHourText = mTvHourText;
    this.mTvMillisecondText = mTvMillisecondText;
    this.mTvMinute = mTvMinute;
    this.mTvSaveSet = mTvSaveSet;
    this.mTvSecond = mTvSecond;
    this.mTvSecondText = mTvSecondText;
    this.mTvSmallHour = mTvSmallHour;
    this.mTvSmallMinute = mTvSmallMinute;
    this.mTvSmallSecond = mTvSmallSecond;
    this.mTvSmallTips = mTvSmallTips;
    this.mTvTips = mTvTips;
  }

  @NonNull
  public static ActivityClockStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot true, the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityClockStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding inflateInternal builds; the result is cast to this
    // class.
    return ViewDataBinding.<ActivityClockStyleBinding>inflateInternal(inflater, R.layout.activity_clock_style, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClockStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityClockStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout parameters are ignored, so the caller sets
    // them when adding the view.
    return ViewDataBinding.<ActivityClockStyleBinding>inflateInternal(inflater, R.layout.activity_clock_style, null, false, component);
  }

  public static ActivityClockStyleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityClockStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_clock_style layout.
    return (ActivityClockStyleBinding)bind(component, view, R.layout.activity_clock_style);
  }
}
