/*
 * Declares the activity_strategy binding type with ten final view fields, among them three
 * RecyclerViews and a SmartRefreshLayout, plus the static inflate and bind entry points. Inflating
 * goes through ViewDataBinding.inflateInternal and binding an existing view goes through
 * ViewDataBinding.bind, both keyed by R.layout.activity_strategy. The library builds the concrete
 * subclass, which calls the protected constructor with the views it found.
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gartania.spirit.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the activity_strategy layout, used by StrategyActivity.
 */
public abstract class ActivityStrategyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvAllLabel;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  /**
   * Parameter order is alphabetical by field name. ActivityStrategyBindingImpl relies on it when
   * it casts its slot array, so both lists must change together.
   */
  protected ActivityStrategyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivClose, ImageView ivScreen, LinearLayout llLabel,
      SmartRefreshLayout refreshLayout, RecyclerView rv, RecyclerView rvAllLabel,
      RecyclerView rvLabel, TextView tvOk, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivScreen = ivScreen;
    this.llLabel = llLabel;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.rvAllLabel = rvAllLabel;
    this.rvLabel = rvLabel;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  @NonNull
  public static ActivityStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the inflated view; either way the result is the
    // binding for the layout, not root.
    return ViewDataBinding.<ActivityStrategyBinding>inflateInternal(inflater, R.layout.activity_strategy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller attaches binding.getRoot() itself.
    return ViewDataBinding.<ActivityStrategyBinding>inflateInternal(inflater, R.layout.activity_strategy, null, false, component);
  }

  public static ActivityStrategyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityStrategyBinding bind(@NonNull View view, @Nullable Object component) {
    // This is for a view already inflated from activity_strategy; the cast assumes the library
    // maps that layout id to this type.
    return (ActivityStrategyBinding)bind(component, view, R.layout.activity_strategy);
  }
}
