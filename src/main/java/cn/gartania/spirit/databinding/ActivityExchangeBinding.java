/*
 * Declares the view holders for the activity_exchange layout and the static ways to obtain one.
 * The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.activity_exchange, and the bind overloads end in the base class's bind with the same
 * layout id. The overloads without a component first fetch DataBindingUtil's default component.
 * ActivityExchangeBindingImpl sets the final fields once, through the protected constructor.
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

/**
 * Binding for the activity_exchange layout, holding 6 views with ids. Each field is non-null once
 * constructed.
 */
public abstract class ActivityExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView mRvExchangeWine;

  @NonNull
  public final TextView mTvCoin;

  @NonNull
  public final TextView mTvExchangeShouldKnow;

  @NonNull
  public final TextView mTvRightNow2Exchange;

  @NonNull
  public final TextView tvTotal;

  /**
   * The parameters follow the field order, as do the casts in the subclass constructor.
   */
  protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView mRvExchangeWine, TextView mTvCoin,
      TextView mTvExchangeShouldKnow, TextView mTvRightNow2Exchange, TextView tvTotal) {
    // The base class gets the local field count before any view is stored, and the fields and
    // parameters run in alphabetical order of their names.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mRvExchangeWine = mRvExchangeWine;
    this.mTvCoin = mTvCoin;
    this.mTvExchangeShouldKnow = mTvExchangeShouldKnow;
    this.mTvRightNow2Exchange = mTvRightNow2Exchange;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, as LayoutInflater does, and the
    // returned binding wraps the inflated layout either way.
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with a null parent, the root view's layout_ attributes produce no
    // LayoutParams until the caller adds it somewhere.
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, null, false, component);
  }

  public static ActivityExchangeBinding bind(@NonNull View view) {
    // Uses the default component, which is null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_exchange layout.
    return (ActivityExchangeBinding)bind(component, view, R.layout.activity_exchange);
  }
}
