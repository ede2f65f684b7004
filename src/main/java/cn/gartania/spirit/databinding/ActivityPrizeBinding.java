/*
 * Exposes the views of the activity_prize layout as public final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * inflate overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads, which call ViewDataBinding.inflateInternal with
 * R.layout.activity_prize. Both bind overloads end in the base bind with the same layout id. The
 * abstract constructor only stores the views handed to it, so a subclass must resolve them from
 * the view tree before calling it.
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
 * Binding for the activity_prize layout, holding eight views with ids. Each field is non-null once
 * constructed.
 */
public abstract class ActivityPrizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWine;

  @NonNull
  public final LinearLayout llWineImage;

  @NonNull
  public final ImageView mIvUpgradeGuide;

  @NonNull
  public final LinearLayout mLlUpgradeTips;

  @NonNull
  public final RecyclerView rvPrize;

  @NonNull
  public final TextView tvCheckCellar;

  @NonNull
  public final TextView tvContinueBuy;

  @NonNull
  public final TextView tvWineName;

  /**
   * The parameter order must line up with the casts in the subclass constructor, not with the slot
   * numbers.
   */
  protected ActivityPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWine, LinearLayout llWineImage, ImageView mIvUpgradeGuide,
      LinearLayout mLlUpgradeTips, RecyclerView rvPrize, TextView tvCheckCellar,
      TextView tvContinueBuy, TextView tvWineName) {
    // The base class receives the root view and the count of observable local fields, and the
    // subclass in this package passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWine = ivWine;
    this.llWineImage = llWineImage;
    this.mIvUpgradeGuide = mIvUpgradeGuide;
    this.mLlUpgradeTips = mLlUpgradeTips;
    this.rvPrize = rvPrize;
    this.tvCheckCellar = tvCheckCellar;
    this.tvContinueBuy = tvContinueBuy;
    this.tvWineName = tvWineName;
  }

  @NonNull
  public static ActivityPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root view;
    // with true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrizeBinding>inflateInternal(inflater, R.layout.activity_prize, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root view is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ActivityPrizeBinding>inflateInternal(inflater, R.layout.activity_prize, null, false, component);
  }

  public static ActivityPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_prize layout.
    return (ActivityPrizeBinding)bind(component, view, R.layout.activity_prize);
  }
}
