/*
 * Provides the activity_prize_upgrade views as final fields plus static inflate and bind
 * factories. The short inflate and bind overloads supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take a component. Those overloads call the
 * ViewDataBinding helpers with R.layout.activity_prize_upgrade. The protected constructor only
 * assigns the views it receives, so resolving them from the view tree is left to the subclass.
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

import cn.gartania.spirit.R;

/**
 * Binding for the activity_prize_upgrade layout, holding six views with ids. Each field is non-null once
 * constructed.
 */
public abstract class ActivityPrizeUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView mIvLevel;

  @NonNull
  public final ImageView mIvWine;

  @NonNull
  public final TextView mTvBack;

  @NonNull
  public final TextView mTvConfirmUpgrade;

  @NonNull
  public final TextView mTvWineName;

  /**
   * The parameter order must line up with the casts in the subclass constructor, not with the slot
   * numbers.
   */
  protected ActivityPrizeUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView mIvLevel, ImageView mIvWine, TextView mTvBack,
      TextView mTvConfirmUpgrade, TextView mTvWineName) {
    // Java requires this call first; the base class keeps the root view, which getRoot later
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mIvLevel = mIvLevel;
    this.mIvWine = mIvWine;
    this.mTvBack = mTvBack;
    this.mTvConfirmUpgrade = mTvConfirmUpgrade;
    this.mTvWineName = mTvWineName;
  }

  @NonNull
  public static ActivityPrizeUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPrizeUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrizeUpgradeBinding>inflateInternal(inflater, R.layout.activity_prize_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrizeUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPrizeUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a root view with no parent and no layout
    // parameters from one, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityPrizeUpgradeBinding>inflateInternal(inflater, R.layout.activity_prize_upgrade, null, false, component);
  }

  public static ActivityPrizeUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityPrizeUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_prize_upgrade layout.
    return (ActivityPrizeUpgradeBinding)bind(component, view, R.layout.activity_prize_upgrade);
  }
}
