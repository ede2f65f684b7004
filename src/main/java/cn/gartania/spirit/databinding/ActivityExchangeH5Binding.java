/*
 * Holds typed references to the id-bearing views of the activity_exchange_h5 layout, among them a
 * ConstraintLayout and a RecyclerView, and offers static inflate and bind entry points. Every
 * inflate path reaches ViewDataBinding.inflateInternal with R.layout.activity_exchange_h5, and
 * every bind path reaches the base class's bind with that same id. The forms without a component
 * argument substitute DataBindingUtil's default component. ActivityExchangeH5BindingImpl supplies
 * the views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.gartania.spirit.R;

/**
 * Binding for the activity_exchange_h5 layout, holding 9 views with ids. Each field is non-null
 * once constructed.
 */
public abstract class ActivityExchangeH5Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout mClSelectAddress;

  @NonNull
  public final RecyclerView mRvExchange;

  @NonNull
  public final TextView mTvAddress;

  @NonNull
  public final TextView mTvBalance;

  @NonNull
  public final TextView mTvExchangeGoods;

  @NonNull
  public final TextView mTvPayPrice;

  @NonNull
  public final TextView mTvUserName;

  @NonNull
  public final TextView mTvUserPhone;

  /**
   * The parameters follow the field order, as do the casts in the subclass constructor.
   */
  protected ActivityExchangeH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ConstraintLayout mClSelectAddress, RecyclerView mRvExchange,
      TextView mTvAddress, TextView mTvBalance, TextView mTvExchangeGoods, TextView mTvPayPrice,
      TextView mTvUserName, TextView mTvUserPhone) {
    // Base class setup runs first, and each reference is then stored as given, with no check of
    // its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mClSelectAddress = mClSelectAddress;
    this.mRvExchange = mRvExchange;
    this.mTvAddress = mTvAddress;
    this.mTvBalance = mTvBalance;
    this.mTvExchangeGoods = mTvExchangeGoods;
    this.mTvPayPrice = mTvPayPrice;
    this.mTvUserName = mTvUserName;
    this.mTvUserPhone = mTvUserPhone;
  }

  @NonNull
  public static ActivityExchangeH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as the deprecated four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityExchangeH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, following LayoutInflater, and
    // the binding still wraps the inflated layout, not root.
    return ViewDataBinding.<ActivityExchangeH5Binding>inflateInternal(inflater, R.layout.activity_exchange_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityExchangeH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a tree that is not yet attached, and its root's
    // layout_ attributes give no LayoutParams.
    return ViewDataBinding.<ActivityExchangeH5Binding>inflateInternal(inflater, R.layout.activity_exchange_h5, null, false, component);
  }

  public static ActivityExchangeH5Binding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityExchangeH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_exchange_h5 layout.
    return (ActivityExchangeH5Binding)bind(component, view, R.layout.activity_exchange_h5);
  }
}
