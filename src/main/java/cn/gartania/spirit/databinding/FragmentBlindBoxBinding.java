/*
 * Exposes thirty-four views of the fragment_blind_box layout as typed final fields, among them a
 * Banner, two RecyclerViews, a DragSmallLayout and the root ConstraintLayout, and supplies inflate
 * and bind entry points. The static methods pass the layout id and a binding component to the data
 * binding library and cast its answer to this type. The Impl subclass resolves each view by slot
 * and feeds it to the protected constructor. Nothing here observes data or sets any view's
 * content, so all content comes from code that holds the fields.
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

import cn.gartania.spirit.tools.DragSmallLayout;

import com.youth.banner.Banner;

public abstract class FragmentBlindBoxBinding extends ViewDataBinding {
  /**
   * Banner comes from the com.youth.banner library, and the Impl casts slot 2 to it, so the view
   * with id b_function must be of that class.
   */
  @NonNull
  public final Banner bFunction;

  @NonNull
  public final ConstraintLayout clBlindBox;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivMineWine;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayingMethod;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ImageView ivWine;

  @NonNull
  public final ImageView ivWineCenter;

  @NonNull
  public final ImageView ivWineLeft;

  @NonNull
  public final ImageView ivWineRight;

  /**
   * mClLayout is the layout's root, slot 0 in the Impl, so it is the same view that getRoot
   * returns rather than a child.
   */
  @NonNull
  public final ConstraintLayout mClLayout;

  @NonNull
  public final ConstraintLayout mClNumGetLevel;

  /**
   * DragSmallLayout is an app class from cn.gartania.spirit.tools. Changing it in that package
   * changes the type this field expects.
   */
  @NonNull
  public final DragSmallLayout mDslWelfare;

  @NonNull
  public final ImageView mIvBillboard;

  @NonNull
  public final ImageView mIvDraw;

  @NonNull
  public final ImageView mIvWelfare;

  @NonNull
  public final ImageView mIvWelfareTitle;

  @NonNull
  public final LinearLayout mLlNext;

  @NonNull
  public final LinearLayout mLlUp;

  @NonNull
  public final TextView mTvCountDownText;

  @NonNull
  public final TextView mTvGetLevelNum;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final RecyclerView rvBlindBox;

  @NonNull
  public final RecyclerView rvBoxImage;

  @NonNull
  public final TextView tvBoxPrice;

  @NonNull
  public final TextView tvCheckBox;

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
  public final TextView tvRightDiscount;

  /**
   * vSelect is typed as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View vSelect;

  /**
   * Parameters come in alphabetical field order, and the Impl must match them argument for
   * argument; two parameters of the same type passed in swapped order would still compile but bind
   * the wrong views.
   */
  protected FragmentBlindBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bFunction, ConstraintLayout clBlindBox, ImageView ivGuide, ImageView ivMineWine,
      ImageView ivNext, ImageView ivPlayingMethod, ImageView ivUp, ImageView ivWine,
      ImageView ivWineCenter, ImageView ivWineLeft, ImageView ivWineRight,
      ConstraintLayout mClLayout, ConstraintLayout mClNumGetLevel, DragSmallLayout mDslWelfare,
      ImageView mIvBillboard, ImageView mIvDraw, ImageView mIvWelfare, ImageView mIvWelfareTitle,
      LinearLayout mLlNext, LinearLayout mLlUp, TextView mTvCountDownText, TextView mTvGetLevelNum,
      TextView mTvPrice, RecyclerView rvBlindBox, RecyclerView rvBoxImage, TextView tvBoxPrice,
      TextView tvCheckBox, TextView tvDiscount, TextView tvLeftDiscount, TextView tvLotteryCenter,
      TextView tvLotteryLeft, TextView tvLotteryRight, TextView tvRightDiscount, View vSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bFunction = bFunction;
    this.clBlindBox = clBlindBox;
    this.ivGuide = ivGuide;
    this.ivMineWine = ivMineWine;
    this.ivNext = ivNext;
    this.ivPlayingMethod = ivPlayingMethod;
    this.ivUp = ivUp;
    this.ivWine = ivWine;
    this.ivWineCenter = ivWineCenter;
    this.ivWineLeft = ivWineLeft;
    this.ivWineRight = ivWineRight;
    this.mClLayout = mClLayout;
    this.mClNumGetLevel = mClNumGetLevel;
    this.mDslWelfare = mDslWelfare;
    this.mIvBillboard = mIvBillboard;
    this.mIvDraw = mIvDraw;
    this.mIvWelfare = mIvWelfare;
    this.mIvWelfareTitle = mIvWelfareTitle;
    this.mLlNext = mLlNext;
    this.mLlUp = mLlUp;
    this.mTvCountDownText = mTvCountDownText;
    this.mTvGetLevelNum = mTvGetLevelNum;
    this.mTvPrice = mTvPrice;
    this.rvBlindBox = rvBlindBox;
    this.rvBoxImage = rvBoxImage;
    this.tvBoxPrice = tvBoxPrice;
    this.tvCheckBox = tvCheckBox;
    this.tvDiscount = tvDiscount;
    this.tvLeftDiscount = tvLeftDiscount;
    this.tvLotteryCenter = tvLotteryCenter;
    this.tvLotteryLeft = tvLotteryLeft;
    this.tvLotteryRight = tvLotteryRight;
    this.tvRightDiscount = tvRightDiscount;
    this.vSelect = vSelect;
  }

  @NonNull
  public static FragmentBlindBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form uses the default component and, through the two-argument overload,
    // inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the new tree to root at once, while false
    // uses root only to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated, but the three-argument form still calls it with the default
   * component.
   */
  @Deprecated
  @NonNull
  public static FragmentBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library mapping fragment_blind_box to FragmentBlindBoxBindingImpl.
    return (FragmentBlindBoxBinding)ViewDataBinding.inflateInternal(inflater, cn.gartania.spirit.R.layout.fragment_blind_box, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBlindBoxBinding)ViewDataBinding.inflateInternal(inflater, cn.gartania.spirit.R.layout.fragment_blind_box, null, false, component);
  }

  public static FragmentBlindBoxBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_blind_box tree, since the two-argument form asks
    // the library for a binding of that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlindBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBlindBoxBinding)bind(component, view, cn.gartania.spirit.R.layout.fragment_blind_box);
  }
}
