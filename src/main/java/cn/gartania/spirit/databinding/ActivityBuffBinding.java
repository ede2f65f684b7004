/*
 * Gives typed access to the four views of the activity_buff layout: an ImageView, a
 * NestedScrollView, a RelativeLayout and a TextView. Callers get an instance through inflate or
 * bind. The overloads without a component argument forward with DataBindingUtil's default
 * component, and the component forms pass the layout id to ViewDataBinding. A subclass then sets
 * each final field once through the protected constructor.
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gartania.spirit.R;

public abstract class ActivityBuffBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the subclass's slot casts; swapping two views of the same type
   * would still compile.
   */
  protected ActivityBuffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, NestedScrollView nsvScroll, RelativeLayout rlTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.nsvScroll = nsvScroll;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the caller only picks the parent and whether to attach to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityBuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root before return; with false root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityBuffBinding>inflateInternal(inflater, R.layout.activity_buff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityBuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ActivityBuffBinding>inflateInternal(inflater, R.layout.activity_buff, null, false, component);
  }

  public static ActivityBuffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityBuffBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_buff, cast to this type.
    return (ActivityBuffBinding)bind(component, view, R.layout.activity_buff);
  }
}
