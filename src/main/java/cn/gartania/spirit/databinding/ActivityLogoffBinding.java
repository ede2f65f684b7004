/*
 * Abstract typed holder for the activity_logoff layout, keeping a back ImageView and three
 * TextViews as public final fields. Static inflate overloads create the layout, and bind overloads
 * wrap an inflated root. Both go through ViewDataBinding, which constructs the concrete subclass
 * and lets its constructor supply these views. The overloads without a component pass
 * DataBindingUtil's default component, which may be null.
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

import cn.gartania.spirit.R;

/**
 * Binding for the activity_logoff layout, holding four views with ids. Each field is non-null once
 * constructed.
 */
public abstract class ActivityLogoffBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvApplyTime;

  @NonNull
  public final TextView mTvCancelNumber;

  @NonNull
  public final TextView mTvCancelTime;

  /**
   * The parameter order must line up with the casts in the subclass constructor, not with the slot
   * numbers.
   */
  protected ActivityLogoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView mTvApplyTime, TextView mTvCancelNumber, TextView mTvCancelTime) {
    // The root and local field count pass to ViewDataBinding first, as Java requires, and then
    // each view is stored in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mTvApplyTime = mTvApplyTime;
    this.mTvCancelNumber = mTvCancelNumber;
    this.mTvCancelTime = mTvCancelTime;
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false a non-null root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal fixes the layout to R.layout.activity_logoff and returns the binding typed
    // as this class.
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not yet in any
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, null, false, component);
  }

  public static ActivityLogoffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityLogoffBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_logoff layout.
    return (ActivityLogoffBinding)bind(component, view, R.layout.activity_logoff);
  }
}
