/*
 * Gives typed access to the fragment_subscribe layout, exposing eight views: a RecyclerView, a
 * CardView and an ImageView for an advertisement, a ConstraintLayout, another ImageView, two
 * TextViews and a plain View. The inflate overloads without a component pass DataBindingUtil's
 * default component to the overloads that call ViewDataBinding.inflateInternal with the layout id.
 * bind wraps a view that is already inflated in the same way.
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gartania.spirit.R;

public abstract class FragmentSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAdvertisement;

  @NonNull
  public final ImageView ivAdvertisement;

  @NonNull
  public final ConstraintLayout mClChannelNullView;

  @NonNull
  public final ImageView mIvNullBackground;

  @NonNull
  public final TextView mTvAddMonitor;

  @NonNull
  public final TextView mTvNullTips;

  @NonNull
  public final View mView0;

  @NonNull
  public final RecyclerView rvSubscribe;

  /**
   * The parameter order is fixed: the subclass passes each view from its bindings array in exactly
   * this order, so reordering here means reordering every cast there.
   */
  protected FragmentSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAdvertisement, ImageView ivAdvertisement, ConstraintLayout mClChannelNullView,
      ImageView mIvNullBackground, TextView mTvAddMonitor, TextView mTvNullTips, View mView0,
      RecyclerView rvSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAdvertisement = cvAdvertisement;
    this.ivAdvertisement = ivAdvertisement;
    this.mClChannelNullView = mClChannelNullView;
    this.mIvNullBackground = mIvNullBackground;
    this.mTvAddMonitor = mTvAddMonitor;
    this.mTvNullTips = mTvNullTips;
    this.mView0 = mView0;
    this.rvSubscribe = rvSubscribe;
  }

  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSubscribeBinding>inflateInternal(inflater, R.layout.fragment_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no container layout params yet.
    return ViewDataBinding.<FragmentSubscribeBinding>inflateInternal(inflater, R.layout.fragment_subscribe, null, false, component);
  }

  public static FragmentSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind matches the view against fragment_subscribe, so only a view inflated from that
    // layout can be cast here.
    return (FragmentSubscribeBinding)bind(component, view, R.layout.fragment_subscribe);
  }
}
