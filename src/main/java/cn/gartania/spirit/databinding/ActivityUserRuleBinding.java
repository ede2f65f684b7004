/*
 * Abstract binding for the activity_user_rule layout that exposes its two id-tagged views, an
 * ImageView and a TextView, as public final fields. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated. The
 * overloads without a component argument take DataBindingUtil.getDefaultComponent and delegate to
 * the deprecated ones that accept it explicitly. ActivityUserRuleBindingImpl supplies the
 * looked-up views to the protected constructor.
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
 * Binding for the activity_user_rule layout, used by UserRuleActivity.
 */
public abstract class ActivityUserRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContent;

  protected ActivityUserRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvContent) {
    // _localFieldCount is the number of observable fields the subclass tracks, and
    // ActivityUserRuleBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityUserRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout params and the view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityUserRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserRuleBinding>inflateInternal(inflater, R.layout.activity_user_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityUserRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached, and
    // LayoutInflater ignores the layout params declared on its root element.
    return ViewDataBinding.<ActivityUserRuleBinding>inflateInternal(inflater, R.layout.activity_user_rule, null, false, component);
  }

  public static ActivityUserRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityUserRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view by layout id, so the cast holds only when the binding was
    // created for activity_user_rule.
    return (ActivityUserRuleBinding)bind(component, view, R.layout.activity_user_rule);
  }
}
