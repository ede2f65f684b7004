/*
 * Declares the activity_strategy_detail binding type: six final view fields, one of them a
 * FlowGroupView, plus static inflate and bind methods. Those methods hand
 * R.layout.activity_strategy_detail to the library, which constructs the concrete subclass and
 * passes the found views to the protected constructor.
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
import cn.gartania.spirit.widget.FlowGroupView;

/**
 * Binding for the activity_strategy_detail layout, used by StrategyDetailActivity.
 */
public abstract class ActivityStrategyDetailBinding extends ViewDataBinding {
  @NonNull
  public final FlowGroupView fl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive sorted by field name, so fl comes first even though
   * ActivityStrategyDetailBindingImpl reads it from slot 4. That subclass must keep its casts in
   * this same order.
   */
  protected ActivityStrategyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowGroupView fl, ImageView ivBack, RecyclerView rv, TextView tvFollow, TextView tvJump,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvFollow = tvFollow;
    this.tvJump = tvJump;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the inflated tree; with false, a non-null root
    // only lends its layout parameters.
    return ViewDataBinding.<ActivityStrategyDetailBinding>inflateInternal(inflater, R.layout.activity_strategy_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved, and the caller must attach
    // the view.
    return ViewDataBinding.<ActivityStrategyDetailBinding>inflateInternal(inflater, R.layout.activity_strategy_detail, null, false, component);
  }

  public static ActivityStrategyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityStrategyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_strategy_detail; the cast assumes the library maps
    // that layout id to a subclass of this type.
    return (ActivityStrategyDetailBinding)bind(component, view, R.layout.activity_strategy_detail);
  }
}
