/*
 * Holds typed references to the 19 views with ids in the activity_member_center layout, among them
 * two ConstraintLayouts and two RecyclerViews, and supplies the static ways to obtain such a
 * binding. Calls without a component take DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those hand R.layout.activity_member_center to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result. The protected
 * constructor is the only place the fields are written, and a subclass supplies the views it found
 * in the inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gartania.spirit.R;

/**
 * Binding for the activity_member_center layout, holding 19 views with ids. Each field is non-null once
 * constructed.
 */
public abstract class ActivityMemberCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDiscountInfo;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ImageView ivArrowCenter;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  /**
   * Filled from the view with id iv_back in slot 1; the id is spelled with an underscore, so
   * lookups by id must use iv_back, not ivBack.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView mIvUserHead;

  @NonNull
  public final LinearLayout mLlRedEnvelopes;

  @NonNull
  public final LinearLayout mLlRightNowOpen;

  /**
   * Both this and rvPrice are RecyclerViews: this one is cast from slot 13 and rvPrice from slot
   * 7, so swapping the two arguments still compiles but binds the wrong list.
   */
  @NonNull
  public final RecyclerView mRvMemberIcon;

  @NonNull
  public final TextView mTvOpenAndRenew;

  @NonNull
  public final TextView mTvRedEnvelopesHour;

  @NonNull
  public final TextView mTvRedEnvelopesMinute;

  @NonNull
  public final TextView mTvRedEnvelopesSecond;

  @NonNull
  public final TextView mTvUserNickName;

  @NonNull
  public final TextView mTvVipInfo;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvDiscountPrice;

  /**
   * Comes from id tv_explain in slot 2, another field whose name differs from its id spelling.
   */
  @NonNull
  public final TextView tvExplain;

  /**
   * The parameter order must line up with the casts in the subclass constructor, not with the slot
   * numbers.
   */
  protected ActivityMemberCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDiscountInfo, ConstraintLayout clUserInfo, ImageView ivArrowCenter,
      ImageView ivArrowLeft, ImageView ivArrowRight, ImageView ivBack, ImageView mIvUserHead,
      LinearLayout mLlRedEnvelopes, LinearLayout mLlRightNowOpen, RecyclerView mRvMemberIcon,
      TextView mTvOpenAndRenew, TextView mTvRedEnvelopesHour, TextView mTvRedEnvelopesMinute,
      TextView mTvRedEnvelopesSecond, TextView mTvUserNickName, TextView mTvVipInfo,
      RecyclerView rvPrice, TextView tvDiscountPrice, TextView tvExplain) {
    // The local field count goes to the base class; ActivityMemberCenterBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters run in field-name order: clDiscountInfo is first but sits in slot 11, while
    // ivBack is sixth and sits in slot 1.
    this.clDiscountInfo = clDiscountInfo;
    this.clUserInfo = clUserInfo;
    this.ivArrowCenter = ivArrowCenter;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivBack = ivBack;
    this.mIvUserHead = mIvUserHead;
    this.mLlRedEnvelopes = mLlRedEnvelopes;
    this.mLlRightNowOpen = mLlRightNowOpen;
    this.mRvMemberIcon = mRvMemberIcon;
    this.mTvOpenAndRenew = mTvOpenAndRenew;
    this.mTvRedEnvelopesHour = mTvRedEnvelopesHour;
    this.mTvRedEnvelopesMinute = mTvRedEnvelopesMinute;
    this.mTvRedEnvelopesSecond = mTvRedEnvelopesSecond;
    this.mTvUserNickName = mTvUserNickName;
    this.mTvVipInfo = mTvVipInfo;
    this.rvPrice = rvPrice;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvExplain = tvExplain;
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through as given and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberCenterBinding>inflateInternal(inflater, R.layout.activity_member_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberCenterBinding>inflateInternal(inflater, R.layout.activity_member_center, null, false, component);
  }

  public static ActivityMemberCenterBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityMemberCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_member_center layout.
    return (ActivityMemberCenterBinding)bind(component, view, R.layout.activity_member_center);
  }
}
