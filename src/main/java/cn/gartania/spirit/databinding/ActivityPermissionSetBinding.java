/*
 * Exposes the five views of activity_permission_set as final fields, with static inflate and bind
 * factories that create the binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_permission_set. Every bind overload ends
 * in the inherited bind with the same id. Both paths reach the subclass, which fills the fields,
 * and overloads without a component argument substitute DataBindingUtil.getDefaultComponent().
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

import cn.gartania.spirit.R;

/**
 * Binding for the activity_permission_set layout, holding five views with ids. Each field is non-null once
 * constructed.
 */
public abstract class ActivityPermissionSetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clStorage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPhoneStatus;

  @NonNull
  public final TextView tvStorageStatus;

  /**
   * The parameter order must line up with the casts in the subclass constructor, not with the slot
   * numbers.
   */
  protected ActivityPermissionSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPhone, ConstraintLayout clStorage, ImageView ivBack,
      TextView tvPhoneStatus, TextView tvStorageStatus) {
    // The superclass stores the root and component before the final fields are assigned; the
    // subclass passes 0 for _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhone = clPhone;
    this.clStorage = clStorage;
    this.ivBack = ivBack;
    this.tvPhoneStatus = tvPhoneStatus;
    this.tvStorageStatus = tvStorageStatus;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root, which may be
   * null, is used only for layout parameters.
   */
  @NonNull
  public static ActivityPermissionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPermissionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes only the return type; the instance is the binding that
    // inflateInternal creates for this layout id.
    return ViewDataBinding.<ActivityPermissionSetBinding>inflateInternal(inflater, R.layout.activity_permission_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view receives no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPermissionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionSetBinding>inflateInternal(inflater, R.layout.activity_permission_set, null, false, component);
  }

  public static ActivityPermissionSetBinding bind(@NonNull View view) {
    // getDefaultComponent returns null when none has been set, and that null is passed through.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityPermissionSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_permission_set layout.
    return (ActivityPermissionSetBinding)bind(component, view, R.layout.activity_permission_set);
  }
}
