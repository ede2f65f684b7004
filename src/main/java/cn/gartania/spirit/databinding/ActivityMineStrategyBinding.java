/*
 * Gives typed access to the views of the activity_mine_strategy layout and offers static entry
 * points that inflate or bind that layout. The overloads that take no component use the library's
 * default component and forward to the ones that take a component. Those pass the layout id to the
 * data binding library, which creates the concrete subclass; that subclass hands in views it has
 * already found. The three fields are assigned once in the constructor and never change
 * afterwards.
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.gartania.spirit.R;

/**
 * Binding for the activity_mine_strategy layout, holding three views with ids. Each field is non-null once
 * constructed.
 */
public abstract class ActivityMineStrategyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * The parameter order must line up with the casts in the subclass constructor, not with the slot
   * numbers.
   */
  protected ActivityMineStrategyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    // The subclass passes a local field count of 0, so the library tracks no observable fields
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static ActivityMineStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the inflated views layout parameters from that parent, and
    // attachToRoot true also attaches them to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMineStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineStrategyBinding>inflateInternal(inflater, R.layout.activity_mine_strategy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is neither attached nor given parent-derived
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMineStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineStrategyBinding>inflateInternal(inflater, R.layout.activity_mine_strategy, null, false, component);
  }

  public static ActivityMineStrategyBinding bind(@NonNull View view) {
    // Builds a binding over views already inflated from activity_mine_strategy, rather than
    // inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityMineStrategyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_mine_strategy layout.
    return (ActivityMineStrategyBinding)bind(component, view, R.layout.activity_mine_strategy);
  }
}
