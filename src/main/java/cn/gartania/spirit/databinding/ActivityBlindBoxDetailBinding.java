/*
 * Holds typed references to the 26 id'd views of activity_blind_box_detail. An instance comes
 * either from inflate, which hands R.layout.activity_blind_box_detail to
 * ViewDataBinding.inflateInternal, or from bind, which wraps a root already inflated from that
 * layout. ActivityBlindBoxDetailBindingImpl builds the view array and calls the protected
 * constructor, which only assigns the fields. The overloads without a component forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent().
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
import cn.gartania.spirit.tools.DragSmallLayout;

/**
 * Binding for the activity_blind_box_detail layout, holding 26 views with ids. Each field is
 * non-null once constructed.
 */
public abstract class ActivityBlindBoxDetailBinding extends ViewDataBinding {
  /**
   * Fields are declared in name order, not layout order: ivBack takes slot 1 and ivNext slot 4,
   * while ivUp, declared later, takes slot 3.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivProbability;

  @NonNull
  public final ImageView ivSlideUp;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ImageView ivWineCenter;

  @NonNull
  public final ImageView ivWineLeft;

  @NonNull
  public final ImageView ivWineRight;

  @NonNull
  public final ConstraintLayout mClNumGetLevel;

  /**
   * Typed as the app's own DragSmallLayout from the tools package. The subclass casts slot 24 to
   * it, so if the layout puts another view type under mDslWelfare, construction throws
   * ClassCastException.
   */
  @NonNull
  public final DragSmallLayout mDslWelfare;

  @NonNull
  public final TextView mTvCountDownText;

  @NonNull
  public final TextView mTvGetLevelNum;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final RecyclerView rvBoxImage;

  @NonNull
  public final RecyclerView rvProbability;

  @NonNull
  public final RecyclerView rvWine;

  @NonNull
  public final TextView tvBoxCoupon;

  @NonNull
  public final TextView tvBoxPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvLeftDiscount;

  @NonNull
  public final TextView tvLotteryCenter;

  @NonNull
  public final TextView tvLotteryLeft;

  @NonNull
  public final TextView tvLotteryRight;

  @NonNull
  public final TextView tvOpenMember;

  @NonNull
  public final TextView tvProbability;

  @NonNull
  public final TextView tvRightDiscount;

  /**
   * The parameters follow the field order, as do the casts in the subclass constructor.
   */
  protected ActivityBlindBoxDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivNext, ImageView ivProbability, ImageView ivSlideUp,
      ImageView ivUp, ImageView ivWineCenter, ImageView ivWineLeft, ImageView ivWineRight,
      ConstraintLayout mClNumGetLevel, DragSmallLayout mDslWelfare, TextView mTvCountDownText,
      TextView mTvGetLevelNum, TextView mTvPrice, RecyclerView rvBoxImage,
      RecyclerView rvProbability, RecyclerView rvWine, TextView tvBoxCoupon, TextView tvBoxPrice,
      TextView tvDiscount, TextView tvLeftDiscount, TextView tvLotteryCenter,
      TextView tvLotteryLeft, TextView tvLotteryRight, TextView tvOpenMember,
      TextView tvProbability, TextView tvRightDiscount) {
    // Passes _localFieldCount through unchanged; the subclass gives 0, so the base class tracks no
    // observable fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivProbability = ivProbability;
    this.ivSlideUp = ivSlideUp;
    this.ivUp = ivUp;
    this.ivWineCenter = ivWineCenter;
    this.ivWineLeft = ivWineLeft;
    this.ivWineRight = ivWineRight;
    this.mClNumGetLevel = mClNumGetLevel;
    this.mDslWelfare = mDslWelfare;
    this.mTvCountDownText = mTvCountDownText;
    this.mTvGetLevelNum = mTvGetLevelNum;
    this.mTvPrice = mTvPrice;
    this.rvBoxImage = rvBoxImage;
    this.rvProbability = rvProbability;
    this.rvWine = rvWine;
    this.tvBoxCoupon = tvBoxCoupon;
    this.tvBoxPrice = tvBoxPrice;
    this.tvDiscount = tvDiscount;
    this.tvLeftDiscount = tvLeftDiscount;
    this.tvLotteryCenter = tvLotteryCenter;
    this.tvLotteryLeft = tvLotteryLeft;
    this.tvLotteryRight = tvLotteryRight;
    this.tvOpenMember = tvOpenMember;
    this.tvProbability = tvProbability;
    this.tvRightDiscount = tvRightDiscount;
  }

  @NonNull
  public static ActivityBlindBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; with attachToRoot true, the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityBlindBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns the binding made
    // for it, cast here to this type.
    return ViewDataBinding.<ActivityBlindBoxDetailBinding>inflateInternal(inflater, R.layout.activity_blind_box_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlindBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityBlindBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root element's layout parameters are not applied, and the
    // caller must add the view to a parent itself.
    return ViewDataBinding.<ActivityBlindBoxDetailBinding>inflateInternal(inflater, R.layout.activity_blind_box_detail, null, false, component);
  }

  public static ActivityBlindBoxDetailBinding bind(@NonNull View view) {
    // Binds an existing view with the default component rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityBlindBoxDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_blind_box_detail layout.
    return (ActivityBlindBoxDetailBinding)bind(component, view, R.layout.activity_blind_box_detail);
  }
}
