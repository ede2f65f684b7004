/*
 * Abstract typed holder for the activity_imoutai_monitor layout, keeping two ImageViews, two
 * RecyclerViews and four TextViews as public final fields. Callers get it from the static inflate
 * overloads, which inflate that layout id, or from bind, which wraps a root already inflated from
 * it. Either way ViewDataBinding builds the concrete subclass, whose constructor fills these
 * fields. The overloads without a component use DataBindingUtil's default component.
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gartania.spirit.R;

/**
 * Binding for the activity_imoutai_monitor layout, holding 8 views with ids. Each field is non-null
 * once constructed.
 */
public abstract class ActivityImoutaiMonitorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWine;

  @NonNull
  public final RecyclerView mRvCity;

  @NonNull
  public final RecyclerView mRvProvince;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMonitorNum;

  /**
   * The parameters follow the field order, as do the casts in the subclass constructor.
   */
  protected ActivityImoutaiMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivWine, RecyclerView mRvCity, RecyclerView mRvProvince,
      TextView tvChannelName, TextView tvHour, TextView tvMinute, TextView tvMonitorNum) {
    // _localFieldCount is forwarded to ViewDataBinding; the subclass passes 0 because the layout
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivWine = ivWine;
    this.mRvCity = mRvCity;
    this.mRvProvince = mRvProvince;
    this.tvChannelName = tvChannelName;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvMonitorNum = tvMonitorNum;
  }

  @NonNull
  public static ActivityImoutaiMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root, when given, for the
    // root view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityImoutaiMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_imoutai_monitor and returns its binding, typed by
    // the generic argument.
    return ViewDataBinding.<ActivityImoutaiMonitorBinding>inflateInternal(inflater, R.layout.activity_imoutai_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImoutaiMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityImoutaiMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImoutaiMonitorBinding>inflateInternal(inflater, R.layout.activity_imoutai_monitor, null, false, component);
  }

  public static ActivityImoutaiMonitorBinding bind(@NonNull View view) {
    // Takes a view that is already inflated; unlike inflate, it creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityImoutaiMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_imoutai_monitor layout.
    return (ActivityImoutaiMonitorBinding)bind(component, view, R.layout.activity_imoutai_monitor);
  }
}
