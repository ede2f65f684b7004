/*
 * Gives typed access to the thirteen views of the activity_daily_price_detail layout. These
 * include a charting-library LineChart, two RecyclerViews, a ConstraintLayout, an ImageView and
 * eight TextViews. Inflate and bind overloads reach a base-class helper that constructs the
 * concrete binding. Its constructor fills the final fields in the name order declared here, which
 * differs from the order of the ids in the layout.
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

import cn.gartania.spirit.R;

/**
 * Binding for the activity_daily_price_detail layout, holding 13 views with ids. Each field is
 * non-null once constructed.
 */
public abstract class ActivityDailyPriceDetailBinding extends ViewDataBinding {
  /**
   * Filled from id iv_back, slot 1.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from id mClVipCanLook, slot 11. mTvOpenVip comes from slot 12, just after it.
   */
  @NonNull
  public final ConstraintLayout mClVipCanLook;

  /**
   * Typed as LineChart from com.github.mikephil.charting, filled from slot 10. Chart data and
   * styling are left to the caller.
   */
  @NonNull
  public final LineChart mLcPriceLineChart;

  /**
   * Filled from slot 9. mRvHistoryPrice comes from slot 13, the last slot of this layout.
   */
  @NonNull
  public final RecyclerView mRvDays;

  @NonNull
  public final RecyclerView mRvHistoryPrice;

  /**
   * Filled from slot 4. The next four fields, mTv7DayHigh through mTv7DayLowPrice, take slots 5 to
   * 8 in the same order as their names.
   */
  @NonNull
  public final TextView mTv24HourValue;

  @NonNull
  public final TextView mTv7DayHigh;

  @NonNull
  public final TextView mTv7DayHighPrice;

  @NonNull
  public final TextView mTv7DayLow;

  @NonNull
  public final TextView mTv7DayLowPrice;

  @NonNull
  public final TextView mTvOpenVip;

  /**
   * Filled from slot 2, and mTvTodayPrice from slot 3. Both come after mTvOpenVip only because of
   * name order.
   */
  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTodayPrice;

  /**
   * The parameters follow the field order, as do the casts in the subclass constructor.
   */
  protected ActivityDailyPriceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ConstraintLayout mClVipCanLook, LineChart mLcPriceLineChart,
      RecyclerView mRvDays, RecyclerView mRvHistoryPrice, TextView mTv24HourValue,
      TextView mTv7DayHigh, TextView mTv7DayHighPrice, TextView mTv7DayLow,
      TextView mTv7DayLowPrice, TextView mTvOpenVip, TextView mTvTitle, TextView mTvTodayPrice) {
    // Passes component, root and local field count to ViewDataBinding before the thirteen fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mClVipCanLook = mClVipCanLook;
    this.mLcPriceLineChart = mLcPriceLineChart;
    this.mRvDays = mRvDays;
    this.mRvHistoryPrice = mRvHistoryPrice;
    this.mTv24HourValue = mTv24HourValue;
    this.mTv7DayHigh = mTv7DayHigh;
    this.mTv7DayHighPrice = mTv7DayHighPrice;
    this.mTv7DayLow = mTv7DayLow;
    this.mTv7DayLowPrice = mTv7DayLowPrice;
    this.mTvOpenVip = mTvOpenVip;
    this.mTvTitle = mTvTitle;
    this.mTvTodayPrice = mTvTodayPrice;
  }

  @NonNull
  public static ActivityDailyPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityDailyPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_daily_price_detail into root, attaching only when
    // attachToRoot is true. It returns the binding of the inflated root.
    return ViewDataBinding.<ActivityDailyPriceDetailBinding>inflateInternal(inflater, R.layout.activity_daily_price_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The returned root is detached and must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityDailyPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the root element's declared layout
    // parameters.
    return ViewDataBinding.<ActivityDailyPriceDetailBinding>inflateInternal(inflater, R.layout.activity_daily_price_detail, null, false, component);
  }

  public static ActivityDailyPriceDetailBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityDailyPriceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_daily_price_detail layout.
    return (ActivityDailyPriceDetailBinding)bind(component, view, R.layout.activity_daily_price_detail);
  }
}
