/*
 * Abstract binding for the activity_billboard_current_prize layout. The inflate and bind factories
 * all pass the layout id to ViewDataBinding, which builds the concrete binding, and that binding's
 * constructor assigns the three views. The overloads without a component use DataBindingUtil's
 * default component, and the ones that take a component are deprecated.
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

import cn.gartania.spirit.R;

/**
 * Binding for the activity_billboard_current_prize layout, holding 3 views with ids. Each field is
 * non-null once constructed.
 */
public abstract class ActivityBillboardCurrentPrizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView mIvBanner;

  @NonNull
  public final RecyclerView mRvCurrentPrize;

  /**
   * The parameters follow the field order, as do the casts in the subclass constructor.
   */
  protected ActivityBillboardCurrentPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView mIvBanner, RecyclerView mRvCurrentPrize) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its observer slots by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mIvBanner = mIvBanner;
    this.mRvCurrentPrize = mRvCurrentPrize;
  }

  @NonNull
  public static ActivityBillboardCurrentPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, attachToRoot decides whether the views are added to it. Root's layout
    // params are applied either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityBillboardCurrentPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillboardCurrentPrizeBinding>inflateInternal(inflater, R.layout.activity_billboard_current_prize, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillboardCurrentPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityBillboardCurrentPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillboardCurrentPrizeBinding>inflateInternal(inflater, R.layout.activity_billboard_current_prize, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityBillboardCurrentPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityBillboardCurrentPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_billboard_current_prize layout.
    return (ActivityBillboardCurrentPrizeBinding)bind(component, view, R.layout.activity_billboard_current_prize);
  }
}
