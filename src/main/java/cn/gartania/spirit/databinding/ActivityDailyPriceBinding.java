/*
 * Gives typed access to four views of the activity_daily_price layout: a ConstraintLayout, two
 * ImageViews and a RecyclerView. Callers inflate or bind through the static overloads, which reach
 * a base-class helper that constructs the concrete binding. That class's constructor supplies the
 * views in the field order declared here.
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gartania.spirit.R;

/**
 * Binding for the activity_daily_price layout, holding 4 views with ids. Each field is non-null
 * once constructed.
 */
public abstract class ActivityDailyPriceBinding extends ViewDataBinding {
  /**
   * Filled from id cl_member_layout, slot 3, and declared first only because fields are in name
   * order.
   */
  @NonNull
  public final ConstraintLayout clMemberLayout;

  /**
   * Filled from id iv_back, slot 1.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from id iv_open, slot 4, the last slot of this layout.
   */
  @NonNull
  public final ImageView ivOpen;

  /**
   * Filled from id mRvDailyPrice, slot 2. Adapter and layout manager are set by the caller.
   */
  @NonNull
  public final RecyclerView mRvDailyPrice;

  /**
   * The parameters follow the field order, as do the casts in the subclass constructor.
   */
  protected ActivityDailyPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMemberLayout, ImageView ivBack, ImageView ivOpen,
      RecyclerView mRvDailyPrice) {
    // The base class receives component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMemberLayout = clMemberLayout;
    this.ivBack = ivBack;
    this.ivOpen = ivOpen;
    this.mRvDailyPrice = mRvDailyPrice;
  }

  @NonNull
  public static ActivityDailyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityDailyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_daily_price into root, attaching only when attachToRoot is true, and
    // returns the binding for the new root.
    return ViewDataBinding.<ActivityDailyPriceBinding>inflateInternal(inflater, R.layout.activity_daily_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityDailyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout parameters are ignored during inflation.
    return ViewDataBinding.<ActivityDailyPriceBinding>inflateInternal(inflater, R.layout.activity_daily_price, null, false, component);
  }

  public static ActivityDailyPriceBinding bind(@NonNull View view) {
    // Binds an existing root view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityDailyPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_daily_price layout.
    return (ActivityDailyPriceBinding)bind(component, view, R.layout.activity_daily_price);
  }
}
