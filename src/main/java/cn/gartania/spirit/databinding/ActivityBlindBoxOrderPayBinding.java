/*
 * Gives typed access to the views of the activity_blind_box_order_pay layout, either by inflating
 * that layout or by attaching to a view that was already inflated from it. The inflate and bind
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the overloads that take one. Those hand the layout id to ViewDataBinding. A concrete subclass
 * locates every view and passes them to the protected constructor, so all thirty public fields are
 * final and each is set once before a caller sees the binding.
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gartania.spirit.R;

/**
 * Abstract so that locating views and running bindings stay in a subclass; callers hold this type
 * and reach views through its fields.
 */
public abstract class ActivityBlindBoxOrderPayBinding extends ViewDataBinding {
  /**
   * Each public field points at one view inside the inflated hierarchy and is marked non-null, so
   * a caller can use it without a null check as long as the layout keeps a view with the matching
   * id and type.
   */
  @NonNull
  public final CheckBox cbAgreeService;

  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clBlindBoxInfo;

  @NonNull
  public final ConstraintLayout clOpenLayout;

  @NonNull
  public final CardView cvBlindBox;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final LinearLayout llBoxInfo;

  @NonNull
  public final LinearLayout llOpenMember;

  @NonNull
  public final LinearLayout llUserCoupon;

  @NonNull
  public final ConstraintLayout mClBottomButton;

  @NonNull
  public final TextView mTvCheckDetail;

  @NonNull
  public final TextView mTvOpenMemberCoupon;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RelativeLayout rlTitleBar;

  /**
   * Both RecyclerView fields only expose the lists; a layout manager and an adapter have to be
   * attached by the caller before any item is shown.
   */
  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvMemberPrice;

  @NonNull
  public final TextView tvBlindBoxTitle;

  @NonNull
  public final TextView tvBoxBuyPrice;

  @NonNull
  public final TextView tvBoxPrice;

  @NonNull
  public final TextView tvBuyMemberPrice;

  @NonNull
  public final TextView tvConfirmPay;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Parameters come in a fixed order that the subclass mirrors slot for slot. Swapping two of the
   * same type, such as two TextViews, still compiles but points a field at the wrong view.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityBlindBoxOrderPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAgreeService, ConstraintLayout clAlipay,
      ConstraintLayout clBlindBoxInfo, ConstraintLayout clOpenLayout, CardView cvBlindBox,
      ImageView ivAli, ImageView ivArrowUp, ImageView ivBack, ImageView ivBox,
      LinearLayout llBoxInfo, LinearLayout llOpenMember, LinearLayout llUserCoupon,
      ConstraintLayout mClBottomButton, TextView mTvCheckDetail, TextView mTvOpenMemberCoupon,
      NestedScrollView nsvScroll, RadioButton rbAlipay, RelativeLayout rlTitleBar,
      RecyclerView rvCoupon, RecyclerView rvMemberPrice, TextView tvBlindBoxTitle,
      TextView tvBoxBuyPrice, TextView tvBoxPrice, TextView tvBuyMemberPrice, TextView tvConfirmPay,
      TextView tvDiscountPrice, TextView tvPayPrice, TextView tvServiceAgreement, TextView tvTitle,
      TextView tvTotalPrice) {
    // The base class is set up first so the root view and component are recorded before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreeService = cbAgreeService;
    this.clAlipay = clAlipay;
    this.clBlindBoxInfo = clBlindBoxInfo;
    this.clOpenLayout = clOpenLayout;
    this.cvBlindBox = cvBlindBox;
    this.ivAli = ivAli;
    this.ivArrowUp = ivArrowUp;
    this.ivBack = ivBack;
    this.ivBox = ivBox;
    this.llBoxInfo = llBoxInfo;
    this.llOpenMember = llOpenMember;
    this.llUserCoupon = llUserCoupon;
    this.mClBottomButton = mClBottomButton;
    this.mTvCheckDetail = mTvCheckDetail;
    this.mTvOpenMemberCoupon = mTvOpenMemberCoupon;
    this.nsvScroll = nsvScroll;
    this.rbAlipay = rbAlipay;
    this.rlTitleBar = rlTitleBar;
    this.rvCoupon = rvCoupon;
    this.rvMemberPrice = rvMemberPrice;
    this.tvBlindBoxTitle = tvBlindBoxTitle;
    this.tvBoxBuyPrice = tvBoxBuyPrice;
    this.tvBoxPrice = tvBoxPrice;
    this.tvBuyMemberPrice = tvBuyMemberPrice;
    this.tvConfirmPay = tvConfirmPay;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvPayPrice = tvPayPrice;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ActivityBlindBoxOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default component, so the caller only picks the parent
    // and whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityBlindBoxOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root. With attachToRoot false the parent only lends
    // its layout parameters and the caller adds the view later; with true the view is already
    // inside root on return.
    return ViewDataBinding.<ActivityBlindBoxOrderPayBinding>inflateInternal(inflater, R.layout.activity_blind_box_order_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlindBoxOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent at hand, such as an activity that passes getRoot() to
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityBlindBoxOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with attachToRoot false returns a detached view that has no layout parameters
    // from a parent until it is added somewhere.
    return ViewDataBinding.<ActivityBlindBoxOrderPayBinding>inflateInternal(inflater, R.layout.activity_blind_box_order_pay, null, false, component);
  }

  public static ActivityBlindBoxOrderPayBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere, filling in the default component as the inflate
    // overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityBlindBoxOrderPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for view using this layout's id, then casts it to this type.
    return (ActivityBlindBoxOrderPayBinding)bind(component, view, R.layout.activity_blind_box_order_pay);
  }
}
