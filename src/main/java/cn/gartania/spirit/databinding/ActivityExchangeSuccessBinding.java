/*
 * Declares final references to the id-bearing views of the activity_exchange_success layout, along
 * with the static inflate and bind methods that return an instance. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_exchange_success, and the bind overloads
 * end in the base class's bind with that id. Each form without a component uses DataBindingUtil's
 * default one. The constructor is protected, and ActivityExchangeSuccessBindingImpl fills it.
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
 * Binding for the activity_exchange_success layout, holding 4 views with ids. Each field is
 * non-null once constructed.
 */
public abstract class ActivityExchangeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvAddService;

  @NonNull
  public final TextView mTvBackCellar;

  @NonNull
  public final TextView mTvBuyBox;

  /**
   * The parameters follow the field order, as do the casts in the subclass constructor.
   */
  protected ActivityExchangeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView mTvAddService, TextView mTvBackCellar, TextView mTvBuyBox) {
    // The base class takes the local field count before the four references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mTvAddService = mTvAddService;
    this.mTvBackCellar = mTvBackCellar;
    this.mTvBuyBox = mTvBuyBox;
  }

  @NonNull
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root as LayoutInflater does, and the returned
    // binding is for the inflated layout.
    return ViewDataBinding.<ActivityExchangeSuccessBinding>inflateInternal(inflater, R.layout.activity_exchange_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned tree, and the root's layout_
    // attributes are not yet resolved to LayoutParams.
    return ViewDataBinding.<ActivityExchangeSuccessBinding>inflateInternal(inflater, R.layout.activity_exchange_success, null, false, component);
  }

  public static ActivityExchangeSuccessBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityExchangeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_exchange_success layout.
    return (ActivityExchangeSuccessBinding)bind(component, view, R.layout.activity_exchange_success);
  }
}
