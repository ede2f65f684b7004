/*
 * Abstract typed holder for the activity_imoutai_channel layout, exposing two ImageViews, a
 * RecyclerView and six TextViews as final fields. The static inflate overloads inflate that layout
 * id through ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated
 * root. Both return the concrete subclass built for the layout. Overloads without a component fall
 * back to DataBindingUtil's default component.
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
 * Binding for the activity_imoutai_channel layout, holding 9 views with ids. Each field is non-null
 * once constructed.
 */
public abstract class ActivityImoutaiChannelBinding extends ViewDataBinding {
  /**
   * The fields are public and final, each set once in the constructor from the views the subclass
   * mapped.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView mIvWine;

  @NonNull
  public final RecyclerView mRvMonitorShop;

  @NonNull
  public final TextView mTvAddMonitor;

  @NonNull
  public final TextView mTvChannelName;

  @NonNull
  public final TextView mTvHour;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvMinute;

  @NonNull
  public final TextView mTvMonitorNum;

  /**
   * The parameters follow the field order, as do the casts in the subclass constructor.
   */
  protected ActivityImoutaiChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView mIvWine, RecyclerView mRvMonitorShop, TextView mTvAddMonitor,
      TextView mTvChannelName, TextView mTvHour, TextView mTvJump, TextView mTvMinute,
      TextView mTvMonitorNum) {
    // The field assignments follow super, so they are in place before the subclass constructor
    // goes on to invalidateAll.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mIvWine = mIvWine;
    this.mRvMonitorShop = mRvMonitorShop;
    this.mTvAddMonitor = mTvAddMonitor;
    this.mTvChannelName = mTvChannelName;
    this.mTvHour = mTvHour;
    this.mTvJump = mTvJump;
    this.mTvMinute = mTvMinute;
    this.mTvMonitorNum = mTvMonitorNum;
  }

  @NonNull
  public static ActivityImoutaiChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated layout to root when attachToRoot is true; a non-null root also supplies
    // layout params for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityImoutaiChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImoutaiChannelBinding>inflateInternal(inflater, R.layout.activity_imoutai_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImoutaiChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and attachToRoot false, so the caller must attach the
    // returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityImoutaiChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImoutaiChannelBinding>inflateInternal(inflater, R.layout.activity_imoutai_channel, null, false, component);
  }

  public static ActivityImoutaiChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityImoutaiChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_imoutai_channel layout.
    return (ActivityImoutaiChannelBinding)bind(component, view, R.layout.activity_imoutai_channel);
  }
}
