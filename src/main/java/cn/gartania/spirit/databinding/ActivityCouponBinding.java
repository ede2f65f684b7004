/*
 * Gives typed access to the views of the activity_coupon layout: four ConstraintLayouts, four
 * plain Views, a back ImageView, a RecyclerView and one more ConstraintLayout. Inflating or
 * binding goes through base-class helpers that construct the concrete binding. That constructor
 * passes each mapped view into the final fields. Fields are declared in name order, not layout
 * order, which is why the concrete class passes slots out of sequence.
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
 * Binding for the activity_coupon layout, holding 11 views with ids. Each field is non-null once
 * constructed.
 */
public abstract class ActivityCouponBinding extends ViewDataBinding {
  /**
   * Filled from the view with id cl_all, which is slot 2. clNotUse, clOverdue and clUsed come from
   * slots 4, 8 and 6.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clNotUse;

  @NonNull
  public final ConstraintLayout clOverdue;

  @NonNull
  public final ConstraintLayout clUsed;

  /**
   * Filled from id iv_back, slot 1, which is the first entry in the id table.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from id mClNullCouponLayout, slot 11, the last entry in the id table.
   */
  @NonNull
  public final ConstraintLayout mClNullCouponLayout;

  /**
   * Filled from id rv_coupon, slot 10. Its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView rvCoupon;

  /**
   * vAll, vNotUse, vOverdue and vUsed are typed only as View, so subtype methods need a cast. They
   * come from slots 3, 5, 9 and 7.
   */
  @NonNull
  public final View vAll;

  @NonNull
  public final View vNotUse;

  @NonNull
  public final View vOverdue;

  @NonNull
  public final View vUsed;

  /**
   * The parameters follow the field order, as do the casts in the subclass constructor.
   */
  protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAll, ConstraintLayout clNotUse, ConstraintLayout clOverdue,
      ConstraintLayout clUsed, ImageView ivBack, ConstraintLayout mClNullCouponLayout,
      RecyclerView rvCoupon, View vAll, View vNotUse, View vOverdue, View vUsed) {
    // Hands component, root and the local field count to ViewDataBinding before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAll = clAll;
    this.clNotUse = clNotUse;
    this.clOverdue = clOverdue;
    this.clUsed = clUsed;
    this.ivBack = ivBack;
    this.mClNullCouponLayout = mClNullCouponLayout;
    this.rvCoupon = rvCoupon;
    this.vAll = vAll;
    this.vNotUse = vNotUse;
    this.vOverdue = vOverdue;
    this.vUsed = vUsed;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component currently registered as the default in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_coupon into root, attaching only when attachToRoot is true, and returns
    // the binding of the new root.
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's declared layout parameters are not applied.
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, null, false, component);
  }

  public static ActivityCouponBinding bind(@NonNull View view) {
    // Binds an existing root view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_coupon layout.
    return (ActivityCouponBinding)bind(component, view, R.layout.activity_coupon);
  }
}
