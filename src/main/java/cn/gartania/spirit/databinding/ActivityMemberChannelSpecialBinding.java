/*
 * Holds typed references to the ten views with ids in the activity_member_channel_special layout
 * and supplies the static ways to obtain such a binding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones. Those give
 * R.layout.activity_member_channel_special to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result. Only the protected constructor writes the fields,
 * using views a subclass has found in the inflated tree.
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
 * Binding for the activity_member_channel_special layout, holding ten views with ids. Each field is non-null once
 * constructed.
 */
public abstract class ActivityMemberChannelSpecialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * From id iv_wine in slot 3; as with the other fields, the id uses snake case and the field
   * camel case.
   */
  @NonNull
  public final ImageView ivWine;

  @NonNull
  public final RecyclerView rvSpecialChannel;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvHour;

  /**
   * Read from slot 10, the highest id slot, yet passed seventh because parameters follow
   * field-name order.
   */
  @NonNull
  public final TextView tvJumpChannel;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMonitor;

  @NonNull
  public final TextView tvMonitorNum;

  /**
   * The parameter order must line up with the casts in the subclass constructor, not with the slot
   * numbers.
   */
  protected ActivityMemberChannelSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivWine, RecyclerView rvSpecialChannel, TextView tvChannelName,
      TextView tvFunction, TextView tvHour, TextView tvJumpChannel, TextView tvMinute,
      TextView tvMonitor, TextView tvMonitorNum) {
    super(_bindingComponent, _root, _localFieldCount);
    // The order mismatch in practice: ivBack, the first parameter, comes from slot 1, while
    // rvSpecialChannel, the third, comes from slot 9.
    this.ivBack = ivBack;
    this.ivWine = ivWine;
    this.rvSpecialChannel = rvSpecialChannel;
    this.tvChannelName = tvChannelName;
    this.tvFunction = tvFunction;
    this.tvHour = tvHour;
    this.tvJumpChannel = tvJumpChannel;
    this.tvMinute = tvMinute;
    this.tvMonitor = tvMonitor;
    this.tvMonitorNum = tvMonitorNum;
  }

  @NonNull
  public static ActivityMemberChannelSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged, with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMemberChannelSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberChannelSpecialBinding>inflateInternal(inflater, R.layout.activity_member_channel_special, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberChannelSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds getRoot() to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMemberChannelSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberChannelSpecialBinding>inflateInternal(inflater, R.layout.activity_member_channel_special, null, false, component);
  }

  public static ActivityMemberChannelSpecialBinding bind(@NonNull View view) {
    // Finds or creates the binding for an inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityMemberChannelSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_member_channel_special layout.
    return (ActivityMemberChannelSpecialBinding)bind(component, view, R.layout.activity_member_channel_special);
  }
}
