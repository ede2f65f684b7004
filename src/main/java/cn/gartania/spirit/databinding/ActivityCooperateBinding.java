/*
 * Gives typed access to the views of the activity_cooperate layout. The inflate overloads create
 * the layout from a LayoutInflater, and the bind overloads wrap a root view that is already
 * inflated. Both paths end in a base-class helper that builds the concrete binding, and its
 * constructor fills the four final view fields. Callers then reach the views through those fields.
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
 * Binding for the activity_cooperate layout, holding 4 views with ids. Each field is non-null once
 * constructed.
 */
public abstract class ActivityCooperateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivQrcode1;

  @NonNull
  public final TextView tvSave;

  /**
   * The parameters follow the field order, as do the casts in the subclass constructor.
   */
  protected ActivityCooperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivQrcode, ImageView ivQrcode1, TextView tvSave) {
    // The base constructor takes the binding component, the root view and the number of observed
    // local fields. The concrete class passes 0 here and tracks no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivQrcode = ivQrcode;
    this.ivQrcode1 = ivQrcode1;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityCooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityCooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource into root, adding the result to root only when
    // attachToRoot is true. It returns the binding for the inflated root.
    return ViewDataBinding.<ActivityCooperateBinding>inflateInternal(inflater, R.layout.activity_cooperate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCooperateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must place it in a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityCooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores any layout parameters declared on the layout's
    // root element.
    return ViewDataBinding.<ActivityCooperateBinding>inflateInternal(inflater, R.layout.activity_cooperate, null, false, component);
  }

  public static ActivityCooperateBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCooperateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_cooperate layout.
    return (ActivityCooperateBinding)bind(component, view, R.layout.activity_cooperate);
  }
}
