/*
 * Holds typed references to an ImageView, a RelativeLayout and a TextView from the
 * activity_freight_rules layout, each stored once in a final field by the protected constructor.
 * The inflate overloads create the tree and the binding together, and bind wraps an existing tree.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * forms.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gartania.spirit.R;

public abstract class ActivityFreightRulesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three views come in alphabetical field order, which the subclass's casts must follow.
   */
  protected ActivityFreightRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityFreightRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attach false, the root comes back detached and its XML layout params
   * are not resolved against a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityFreightRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFreightRulesBinding>inflateInternal(inflater, R.layout.activity_freight_rules, null, false, component);
  }

  /**
   * With attachToParent true the root joins parent immediately; with false parent only supplies
   * layout params.
   */
  @NonNull
  public static ActivityFreightRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreightRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityFreightRulesBinding>inflateInternal(inflater, R.layout.activity_freight_rules, parent, attachToParent, component);
  }

  /**
   * For a tree already inflated from activity_freight_rules; delegates with the default component.
   */
  public static ActivityFreightRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreightRulesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFreightRulesBinding)bind(component, view, R.layout.activity_freight_rules);
  }
}
