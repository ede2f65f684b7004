/*
 * Holds typed references to the nine views with ids in the activity_member_channel_app layout and
 * supplies the static ways to obtain such a binding. The component-free overloads take
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those pass
 * R.layout.activity_member_channel_app to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * and cast the result. Fields are written only by the protected constructor, whose arguments a
 * subclass takes from the inflated tree.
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
 * Binding for the activity_member_channel_app layout, holding nine views with ids. Each field is non-null once
 * constructed.
 */
public abstract class ActivityMemberChannelAppBinding extends ViewDataBinding {
  /**
   * Comes from the view with id iv_back in slot 1; the snake-case ids here differ from the
   * camel-case field names.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvAppChannel;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMonitor;

  /**
   * From id tv_monitor_num in slot 5, though it is the last parameter of the constructor.
   */
  @NonNull
  public final TextView tvMonitorNum;

  /**
   * The parameter order must line up with the casts in the subclass constructor, not with the slot
   * numbers.
   */
  protected ActivityMemberChannelAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivLogo, RecyclerView rvAppChannel, TextView tvChannelName,
      TextView tvFunction, TextView tvHour, TextView tvMinute, TextView tvMonitor,
      TextView tvMonitorNum) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters are in field-name order: rvAppChannel is third but read from slot 9, and
    // tvFunction is fifth but read from slot 2.
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.rvAppChannel = rvAppChannel;
    this.tvChannelName = tvChannelName;
    this.tvFunction = tvFunction;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvMonitor = tvMonitor;
    this.tvMonitorNum = tvMonitorNum;
  }

  @NonNull
  public static ActivityMemberChannelAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed on unchanged; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMemberChannelAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberChannelAppBinding>inflateInternal(inflater, R.layout.activity_member_channel_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberChannelAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to attach getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMemberChannelAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberChannelAppBinding>inflateInternal(inflater, R.layout.activity_member_channel_app, null, false, component);
  }

  public static ActivityMemberChannelAppBinding bind(@NonNull View view) {
    // Uses the default component to find or create the binding for an inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityMemberChannelAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_member_channel_app layout.
    return (ActivityMemberChannelAppBinding)bind(component, view, R.layout.activity_member_channel_app);
  }
}
