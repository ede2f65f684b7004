/*
 * Gives typed access to ten views of the activity_draw layout: four ImageViews, two RecyclerViews
 * and four TextViews. The inflate overloads create the layout through a LayoutInflater, and the
 * bind overloads wrap an inflated root. Both reach a base-class helper that constructs the
 * concrete binding for the layout. That constructor supplies the views to the final fields in the
 * name order declared here.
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
 * Binding for the activity_draw layout, holding 10 views with ids. Each field is non-null once
 * constructed.
 */
public abstract class ActivityDrawBinding extends ViewDataBinding {
  /**
   * Typed as ImageView. The concrete class must pass a view of this exact kind or its cast fails.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView mIvDrawPrize;

  @NonNull
  public final ImageView mIvDrawPrizeInfo;

  @NonNull
  public final ImageView mIvRule;

  /**
   * Both RecyclerView fields need an adapter and layout manager from the caller before they show
   * items.
   */
  @NonNull
  public final RecyclerView mRvDrawCodeNum;

  @NonNull
  public final RecyclerView mRvUserDrawCode;

  /**
   * The four TextView fields, from mTvPrizeDays to mTvPrizeSecond, are separate views. Callers set
   * each one's text individually.
   */
  @NonNull
  public final TextView mTvPrizeDays;

  @NonNull
  public final TextView mTvPrizeHour;

  @NonNull
  public final TextView mTvPrizeMinute;

  @NonNull
  public final TextView mTvPrizeSecond;

  /**
   * The parameters follow the field order, as do the casts in the subclass constructor.
   */
  protected ActivityDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView mIvDrawPrize, ImageView mIvDrawPrizeInfo, ImageView mIvRule,
      RecyclerView mRvDrawCodeNum, RecyclerView mRvUserDrawCode, TextView mTvPrizeDays,
      TextView mTvPrizeHour, TextView mTvPrizeMinute, TextView mTvPrizeSecond) {
    // The base class receives component, root and local field count before any of the ten fields
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mIvDrawPrize = mIvDrawPrize;
    this.mIvDrawPrizeInfo = mIvDrawPrizeInfo;
    this.mIvRule = mIvRule;
    this.mRvDrawCodeNum = mRvDrawCodeNum;
    this.mRvUserDrawCode = mRvUserDrawCode;
    this.mTvPrizeDays = mTvPrizeDays;
    this.mTvPrizeHour = mTvPrizeHour;
    this.mTvPrizeMinute = mTvPrizeMinute;
    this.mTvPrizeSecond = mTvPrizeSecond;
  }

  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_draw into root, attaching only when attachToRoot is true, and returns the
    // binding for the new root.
    return ViewDataBinding.<ActivityDrawBinding>inflateInternal(inflater, R.layout.activity_draw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout parameters on the root element are not applied.
    return ViewDataBinding.<ActivityDrawBinding>inflateInternal(inflater, R.layout.activity_draw, null, false, component);
  }

  public static ActivityDrawBinding bind(@NonNull View view) {
    // Binds an already inflated root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_draw layout.
    return (ActivityDrawBinding)bind(component, view, R.layout.activity_draw);
  }
}
