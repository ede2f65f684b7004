/*
 * Gives typed access to nine views of the activity_wine_cellar_upgrade_success layout, along with
 * static ways to get an instance: inflate a new copy of that layout, or bind a view already built
 * from it. Every inflate and bind overload hands this layout's resource id to the data binding
 * library and casts the answer back to this type. The Impl subclass finds the views and fills the
 * final fields through the protected constructor, so the fields point to the same views for the
 * binding's whole life.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWineCellarUpgradeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvLevel;

  @NonNull
  public final ImageView mIvPrizeUpgradeTitle;

  @NonNull
  public final ImageView mIvWine;

  @NonNull
  public final LinearLayout mLlStroke;

  @NonNull
  public final TextView mTvCheckWineCellar;

  @NonNull
  public final TextView mTvConfirmUpgrade;

  @NonNull
  public final TextView mTvTips;

  @NonNull
  public final TextView mTvWineName;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Stores views that the subclass has already resolved. _localFieldCount is the number of
   * observable fields the library should track, and the Impl passes zero.
   */
  protected ActivityWineCellarUpgradeSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mIvLevel, ImageView mIvPrizeUpgradeTitle, ImageView mIvWine,
      LinearLayout mLlStroke, TextView mTvCheckWineCellar, TextView mTvConfirmUpgrade,
      TextView mTvTips, TextView mTvWineName, RelativeLayout rlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvLevel = mIvLevel;
    this.mIvPrizeUpgradeTitle = mIvPrizeUpgradeTitle;
    this.mIvWine = mIvWine;
    this.mLlStroke = mLlStroke;
    this.mTvCheckWineCellar = mTvCheckWineCellar;
    this.mTvConfirmUpgrade = mTvConfirmUpgrade;
    this.mTvTips = mTvTips;
    this.mTvWineName = mTvWineName;
    this.rlTitle = rlTitle;
  }

  @NonNull
  public static ActivityWineCellarUpgradeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attach, so the
    // caller must add the returned root to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWineCellarUpgradeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is marked deprecated, yet the three-argument form still routes through it,
   * supplying the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityWineCellarUpgradeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the library maps this layout id to this class's Impl; passing
    // another layout id here would throw ClassCastException.
    return (ActivityWineCellarUpgradeSuccessBinding)ViewDataBinding.inflateInternal(inflater, cn.gartania.spirit.R.layout.activity_wine_cellar_upgrade_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWineCellarUpgradeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWineCellarUpgradeSuccessBinding)ViewDataBinding.inflateInternal(inflater, cn.gartania.spirit.R.layout.activity_wine_cellar_upgrade_success, null, false, component);
  }

  public static ActivityWineCellarUpgradeSuccessBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from this layout, since the two-argument form
    // asks the library for a binding of exactly that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWineCellarUpgradeSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWineCellarUpgradeSuccessBinding)bind(component, view, cn.gartania.spirit.R.layout.activity_wine_cellar_upgrade_success);
  }
}
