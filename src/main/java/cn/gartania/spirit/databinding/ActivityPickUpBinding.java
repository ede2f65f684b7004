/*
 * Wraps the activity_pick_up layout with four final view fields and static factories that create
 * its binding. The inflate overloads build the view tree from R.layout.activity_pick_up through
 * ViewDataBinding.inflateInternal, while the bind overloads attach to a tree that already exists.
 * Both reach the subclass constructor, which casts the mapped views and passes them into this
 * class's constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for the activity_pick_up layout, holding four views with ids. Each field is non-null once
 * constructed.
 */
public abstract class ActivityPickUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDownCount;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order must line up with the casts in the subclass constructor, not with the slot
   * numbers.
   */
  protected ActivityPickUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvDownCount, TextView tvJump, TextView tvTime) {
    // The subclass passes 0 for _localFieldCount, since the layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvDownCount = tvDownCount;
    this.tvJump = tvJump;
    this.tvTime = tvTime;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPickUpBinding>inflateInternal(inflater, R.layout.activity_pick_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityPickUpBinding>inflateInternal(inflater, R.layout.activity_pick_up, null, false, component);
  }

  public static ActivityPickUpBinding bind(@NonNull View view) {
    // Falls back to the default component, which is null if none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityPickUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_pick_up layout.
    return (ActivityPickUpBinding)bind(component, view, R.layout.activity_pick_up);
  }
}
