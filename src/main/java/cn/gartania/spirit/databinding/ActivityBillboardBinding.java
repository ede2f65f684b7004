/*
 * Typed view holder for the activity_billboard layout, exposing 40 views as public final @NonNull
 * fields. They are 9 ImageViews, 18 TextViews, 4 ConstraintLayouts, 5 plain Views, and one each of
 * LinearLayout, RecyclerView, NestedScrollView and RelativeLayout. The static inflate and bind
 * overloads produce an instance through ViewDataBinding, and a subclass constructor supplies every
 * view in one call.
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class ActivityBillboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * These are four ConstraintLayout containers held only as references, so showing or hiding any
   * of them is left to the caller through its visibility.
   */
  @NonNull
  public final ConstraintLayout mClDayBillboardLayout;

  @NonNull
  public final ConstraintLayout mClMineInfoLayout;

  @NonNull
  public final ConstraintLayout mClNullBillboardLayout;

  @NonNull
  public final ConstraintLayout mClWeekBillboardLayout;

  /**
   * ImageViews are held without any image; this class loads nothing into them.
   */
  @NonNull
  public final ImageView mIvBillboardImg;

  @NonNull
  public final ImageView mIvCurrentPrize;

  @NonNull
  public final ImageView mIvFirstHead;

  @NonNull
  public final ImageView mIvLastWeekBillboard;

  @NonNull
  public final ImageView mIvMineHead;

  @NonNull
  public final ImageView mIvSecondHead;

  @NonNull
  public final ImageView mIvThirdHead;

  @NonNull
  public final ImageView mIvTrophy;

  @NonNull
  public final LinearLayout mLlTitleBackground;

  /**
   * This class sets no adapter or layout manager on the list; callers must do that.
   */
  @NonNull
  public final RecyclerView mRvBillboard;

  @NonNull
  public final TextView mTvBillboardDay;

  @NonNull
  public final TextView mTvBillboardHour;

  @NonNull
  public final TextView mTvBillboardMinute;

  @NonNull
  public final TextView mTvBillboardSecond;

  @NonNull
  public final TextView mTvCurrentPrizeText;

  @NonNull
  public final TextView mTvDayBillboard;

  @NonNull
  public final TextView mTvFirstHotValue;

  @NonNull
  public final TextView mTvFirstName;

  @NonNull
  public final TextView mTvMineHotValue;

  @NonNull
  public final TextView mTvMineHotValueText;

  @NonNull
  public final TextView mTvMinePhone;

  @NonNull
  public final TextView mTvRanking;

  @NonNull
  public final TextView mTvRule;

  @NonNull
  public final TextView mTvSecondHotValue;

  @NonNull
  public final TextView mTvSecondName;

  @NonNull
  public final TextView mTvThirdHotValue;

  @NonNull
  public final TextView mTvThirdName;

  @NonNull
  public final TextView mTvWeekBillboard;

  /**
   * Declared as plain View, so no widget-specific methods are reachable without a cast.
   */
  @NonNull
  public final View mVFirstHeadBox;

  @NonNull
  public final View mVSecondHeadBox;

  @NonNull
  public final View mVThirdHeadBox;

  @NonNull
  public final View mViewShadow;

  @NonNull
  public final View mViewStep;

  @NonNull
  public final NestedScrollView nsvScroll;

  /**
   * Last parameter and last assignment, since rlTitle sorts after nsvScroll.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * After the three base arguments, the 40 views come in the alphabetical order of their field
   * names, so mVFirstHeadBox precedes mViewShadow because uppercase F sorts before lowercase i.
   * The subclass passes views by position, and 18 of them share the TextView type. Swapping two of
   * those parameters still compiles but binds the wrong views.
   */
  protected ActivityBillboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ConstraintLayout mClDayBillboardLayout, ConstraintLayout mClMineInfoLayout,
      ConstraintLayout mClNullBillboardLayout, ConstraintLayout mClWeekBillboardLayout,
      ImageView mIvBillboardImg, ImageView mIvCurrentPrize, ImageView mIvFirstHead,
      ImageView mIvLastWeekBillboard, ImageView mIvMineHead, ImageView mIvSecondHead,
      ImageView mIvThirdHead, ImageView mIvTrophy, LinearLayout mLlTitleBackground,
      RecyclerView mRvBillboard, TextView mTvBillboardDay, TextView mTvBillboardHour,
      TextView mTvBillboardMinute, TextView mTvBillboardSecond, TextView mTvCurrentPrizeText,
      TextView mTvDayBillboard, TextView mTvFirstHotValue, TextView mTvFirstName,
      TextView mTvMineHotValue, TextView mTvMineHotValueText, TextView mTvMinePhone,
      TextView mTvRanking, TextView mTvRule, TextView mTvSecondHotValue, TextView mTvSecondName,
      TextView mTvThirdHotValue, TextView mTvThirdName, TextView mTvWeekBillboard,
      View mVFirstHeadBox, View mVSecondHeadBox, View mVThirdHeadBox, View mViewShadow,
      View mViewStep, NestedScrollView nsvScroll, RelativeLayout rlTitle) {
    // The base class is set up with the component, root and local field count before the fields
    // below are assigned. Each field is written once, so the assignment order among them does not
    // matter.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mClDayBillboardLayout = mClDayBillboardLayout;
    this.mClMineInfoLayout = mClMineInfoLayout;
    this.mClNullBillboardLayout = mClNullBillboardLayout;
    this.mClWeekBillboardLayout = mClWeekBillboardLayout;
    this.mIvBillboardImg = mIvBillboardImg;
    this.mIvCurrentPrize = mIvCurrentPrize;
    this.mIvFirstHead = mIvFirstHead;
    this.mIvLastWeekBillboard = mIvLastWeekBillboard;
    this.mIvMineHead = mIvMineHead;
    this.mIvSecondHead = mIvSecondHead;
    this.mIvThirdHead = mIvThirdHead;
    this.mIvTrophy = mIvTrophy;
    this.mLlTitleBackground = mLlTitleBackground;
    this.mRvBillboard = mRvBillboard;
    this.mTvBillboardDay = mTvBillboardDay;
    this.mTvBillboardHour = mTvBillboardHour;
    this.mTvBillboardMinute = mTvBillboardMinute;
    this.mTvBillboardSecond = mTvBillboardSecond;
    this.mTvCurrentPrizeText = mTvCurrentPrizeText;
    this.mTvDayBillboard = mTvDayBillboard;
    this.mTvFirstHotValue = mTvFirstHotValue;
    this.mTvFirstName = mTvFirstName;
    this.mTvMineHotValue = mTvMineHotValue;
    this.mTvMineHotValueText = mTvMineHotValueText;
    this.mTvMinePhone = mTvMinePhone;
    this.mTvRanking = mTvRanking;
    this.mTvRule = mTvRule;
    this.mTvSecondHotValue = mTvSecondHotValue;
    this.mTvSecondName = mTvSecondName;
    this.mTvThirdHotValue = mTvThirdHotValue;
    this.mTvThirdName = mTvThirdName;
    this.mTvWeekBillboard = mTvWeekBillboard;
    this.mVFirstHeadBox = mVFirstHeadBox;
    this.mVSecondHeadBox = mVSecondHeadBox;
    this.mVThirdHeadBox = mVThirdHeadBox;
    this.mViewShadow = mViewShadow;
    this.mViewStep = mViewStep;
    this.nsvScroll = nsvScroll;
    this.rlTitle = rlTitle;
  }

  @NonNull
  public static ActivityBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed activity_billboard resource and returns it typed to this
    // class; with attachToRoot true, the result is added under root.
    return ViewDataBinding.<ActivityBillboardBinding>inflateInternal(inflater, cn.gartania.spirit.R.layout.activity_billboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: forwards with the default component, and the overload below inflates with a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, no container layout params apply, so the caller must add the view to a
    // parent itself.
    return ViewDataBinding.<ActivityBillboardBinding>inflateInternal(inflater, cn.gartania.spirit.R.layout.activity_billboard, null, false, component);
  }

  public static ActivityBillboardBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_billboard; ViewDataBinding.bind resolves the
    // binding for that layout id.
    return (ActivityBillboardBinding)bind(component, view, cn.gartania.spirit.R.layout.activity_billboard);
  }
}
