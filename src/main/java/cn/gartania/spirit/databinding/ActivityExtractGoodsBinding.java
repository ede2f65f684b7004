/*
 * Declares final references to the views with ids in the activity_extract_goods layout, plus the
 * static methods that inflate or bind it. By type there are one ImageView, one CheckBox, six
 * ConstraintLayouts, one RecyclerView and thirteen TextViews, held in alphabetical order of their
 * names, which is also the order of the constructor's parameters. The four inflate overloads
 * reduce to two calls of ViewDataBinding.inflateInternal with R.layout.activity_extract_goods, and
 * the two bind overloads reduce to one call of the base class's bind. The overloads without a
 * component use DataBindingUtil's default one.
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gartania.spirit.R;

/**
 * Binding for the activity_extract_goods layout, holding 22 views with ids. Each field is non-null
 * once constructed.
 */
public abstract class ActivityExtractGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * This is the only CheckBox among the fields, so its checked state can be read or listened to
   * directly.
   */
  @NonNull
  public final CheckBox mCbSelectVip;

  @NonNull
  public final ConstraintLayout mClFreeShipping;

  @NonNull
  public final ConstraintLayout mClFreight;

  @NonNull
  public final ConstraintLayout mClFreightInfo;

  @NonNull
  public final ConstraintLayout mClOpenVip;

  @NonNull
  public final ConstraintLayout mClSelectAddress;

  @NonNull
  public final ConstraintLayout mClVipInfo;

  @NonNull
  public final RecyclerView mRvExtractWine;

  @NonNull
  public final TextView mTvAddress;

  @NonNull
  public final TextView mTvFreight;

  @NonNull
  public final TextView mTvFreightRules;

  @NonNull
  public final TextView mTvOpenVipPrice;

  @NonNull
  public final TextView mTvPayPrice;

  @NonNull
  public final TextView mTvRightNow2Extract;

  @NonNull
  public final TextView mTvTips;

  @NonNull
  public final TextView mTvUserName;

  @NonNull
  public final TextView mTvUserPhone;

  @NonNull
  public final TextView mTvVipFreeShipping;

  @NonNull
  public final TextView mTvVipTips;

  @NonNull
  public final TextView mTvVipType;

  @NonNull
  public final TextView tvTotal;

  /**
   * The parameters follow the field order, as do the casts in the subclass constructor.
   */
  protected ActivityExtractGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, CheckBox mCbSelectVip, ConstraintLayout mClFreeShipping,
      ConstraintLayout mClFreight, ConstraintLayout mClFreightInfo, ConstraintLayout mClOpenVip,
      ConstraintLayout mClSelectAddress, ConstraintLayout mClVipInfo, RecyclerView mRvExtractWine,
      TextView mTvAddress, TextView mTvFreight, TextView mTvFreightRules, TextView mTvOpenVipPrice,
      TextView mTvPayPrice, TextView mTvRightNow2Extract, TextView mTvTips, TextView mTvUserName,
      TextView mTvUserPhone, TextView mTvVipFreeShipping, TextView mTvVipTips, TextView mTvVipType,
      TextView tvTotal) {
    // A subclass must pass every view in this parameter order. Swapping two views of the same
    // type, such as two TextViews, still compiles but wires the wrong view to the field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mCbSelectVip = mCbSelectVip;
    this.mClFreeShipping = mClFreeShipping;
    this.mClFreight = mClFreight;
    this.mClFreightInfo = mClFreightInfo;
    this.mClOpenVip = mClOpenVip;
    this.mClSelectAddress = mClSelectAddress;
    this.mClVipInfo = mClVipInfo;
    this.mRvExtractWine = mRvExtractWine;
    this.mTvAddress = mTvAddress;
    this.mTvFreight = mTvFreight;
    this.mTvFreightRules = mTvFreightRules;
    this.mTvOpenVipPrice = mTvOpenVipPrice;
    this.mTvPayPrice = mTvPayPrice;
    this.mTvRightNow2Extract = mTvRightNow2Extract;
    this.mTvTips = mTvTips;
    this.mTvUserName = mTvUserName;
    this.mTvUserPhone = mTvUserPhone;
    this.mTvVipFreeShipping = mTvVipFreeShipping;
    this.mTvVipTips = mTvVipTips;
    this.mTvVipType = mTvVipType;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityExtractGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityExtractGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, as LayoutInflater does, and the
    // returned binding wraps the inflated layout either way.
    return ViewDataBinding.<ActivityExtractGoodsBinding>inflateInternal(inflater, R.layout.activity_extract_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExtractGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the detached two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityExtractGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the tree detached, so its root's layout_ attributes
    // are not turned into LayoutParams until the caller adds it to a parent.
    return ViewDataBinding.<ActivityExtractGoodsBinding>inflateInternal(inflater, R.layout.activity_extract_goods, null, false, component);
  }

  public static ActivityExtractGoodsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityExtractGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_extract_goods layout.
    return (ActivityExtractGoodsBinding)bind(component, view, R.layout.activity_extract_goods);
  }
}
