/*
 * Gives typed access to the views of the activity_member_privilege layout and offers static entry
 * points that inflate or bind that layout. The inflate and bind overloads that take no component
 * fill in the library's default component and forward to the overloads that take one. Those hand
 * the layout resource id to the data binding library, which builds the concrete subclass; that
 * subclass calls the protected constructor with views it has already found. The fields are
 * assigned once there and never reassigned, so callers read them directly after inflate or bind
 * returns.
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

/**
 * Binding for the activity_member_privilege layout, holding nine views with ids. Each field is non-null once
 * constructed.
 */
public abstract class ActivityMemberPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMonthlyGift;

  @NonNull
  public final ImageView mIvExplain;

  @NonNull
  public final RecyclerView mRvIcons;

  @NonNull
  public final TextView mTvExplain;

  @NonNull
  public final TextView mTvOpenAndRenew;

  @NonNull
  public final TextView mTvPrivilegeTitle;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvUse;

  /**
   * The parameter order must line up with the casts in the subclass constructor, not with the slot
   * numbers.
   */
  protected ActivityMemberPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llMonthlyGift, ImageView mIvExplain, RecyclerView mRvIcons,
      TextView mTvExplain, TextView mTvOpenAndRenew, TextView mTvPrivilegeTitle, TextView tvLook,
      TextView tvUse) {
    // The local field count tells the library how many observable fields this binding tracks; the
    // subclass passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llMonthlyGift = llMonthlyGift;
    this.mIvExplain = mIvExplain;
    this.mRvIcons = mRvIcons;
    this.mTvExplain = mTvExplain;
    this.mTvOpenAndRenew = mTvOpenAndRenew;
    this.mTvPrivilegeTitle = mTvPrivilegeTitle;
    this.tvLook = tvLook;
    this.tvUse = tvUse;
  }

  @NonNull
  public static ActivityMemberPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflated views take layout parameters from that parent, and
    // attachToRoot true also adds them to it, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMemberPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberPrivilegeBinding>inflateInternal(inflater, R.layout.activity_member_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached to any parent and gets no layout
    // parameters derived from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMemberPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberPrivilegeBinding>inflateInternal(inflater, R.layout.activity_member_privilege, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_member_privilege by other means, this builds a
   * binding over it instead of inflating anew.
   */
  public static ActivityMemberPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityMemberPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_member_privilege layout.
    return (ActivityMemberPrivilegeBinding)bind(component, view, R.layout.activity_member_privilege);
  }
}
