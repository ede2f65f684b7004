/*
 * Holds typed references to the views of the activity_extract_order layout, one public final field
 * per view with an id, so callers reach each view without findViewById. The static inflate methods
 * build the view tree and the binding together, while bind wraps a tree that is already inflated.
 * The overloads without a component fill in DataBindingUtil's default component and delegate to
 * the deprecated forms. A concrete subclass resolves the views and passes them into the protected
 * constructor, which stores each one once, so no field changes after construction.
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import cn.gartania.spirit.R;

public abstract class ActivityExtractOrderBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbOpenVip;

  @NonNull
  public final ConstraintLayout clAddAddress;

  @NonNull
  public final ConstraintLayout clOpenVipLayout;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSigh;

  @NonNull
  public final LinearLayout llVipFreeLayout;

  @NonNull
  public final ConstraintLayout mClExtract;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvExtractWine;

  @NonNull
  public final TextView tvDetailedAddress;

  @NonNull
  public final TextView tvExtractBottleNum;

  @NonNull
  public final TextView tvFreeExtractTips;

  @NonNull
  public final TextView tvFreeShipping;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvFreightPrice;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOtherCost;

  @NonNull
  public final TextView tvOtherCostText;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * The views arrive in alphabetical order of field name, not layout order, so a subclass must
   * pass its arguments in exactly this sequence. Most of them are TextView, so a swapped pair
   * still compiles but binds the wrong view. _localFieldCount goes to ViewDataBinding, which uses
   * it to track observable fields.
   */
  protected ActivityExtractOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbOpenVip, ConstraintLayout clAddAddress, ConstraintLayout clOpenVipLayout,
      ImageView ivAli, ImageView ivBack, ImageView ivLocation, ImageView ivSigh,
      LinearLayout llVipFreeLayout, ConstraintLayout mClExtract, NestedScrollView nsvScroll,
      RelativeLayout rlTitle, RecyclerView rvExtractWine, TextView tvDetailedAddress,
      TextView tvExtractBottleNum, TextView tvFreeExtractTips, TextView tvFreeShipping,
      TextView tvFreight, TextView tvFreightPrice, TextView tvLocation, TextView tvOtherCost,
      TextView tvOtherCostText, TextView tvPay, TextView tvTips, TextView tvTitle, TextView tvTotal,
      TextView tvTotalPrice, TextView tvUserName, TextView tvUserPhone, TextView tvVipPrice,
      TextView tvVipTitle) {
    // Java requires the base constructor to run first, so the root and binding component are
    // recorded before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOpenVip = cbOpenVip;
    this.clAddAddress = clAddAddress;
    this.clOpenVipLayout = clOpenVipLayout;
    this.ivAli = ivAli;
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.ivSigh = ivSigh;
    this.llVipFreeLayout = llVipFreeLayout;
    this.mClExtract = mClExtract;
    this.nsvScroll = nsvScroll;
    this.rlTitle = rlTitle;
    this.rvExtractWine = rvExtractWine;
    this.tvDetailedAddress = tvDetailedAddress;
    this.tvExtractBottleNum = tvExtractBottleNum;
    this.tvFreeExtractTips = tvFreeExtractTips;
    this.tvFreeShipping = tvFreeShipping;
    this.tvFreight = tvFreight;
    this.tvFreightPrice = tvFreightPrice;
    this.tvLocation = tvLocation;
    this.tvOtherCost = tvOtherCost;
    this.tvOtherCostText = tvOtherCostText;
    this.tvPay = tvPay;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvVipPrice = tvVipPrice;
    this.tvVipTitle = tvVipTitle;
  }

  /**
   * Inflates activity_extract_order with no parent and the default binding component; the new root
   * is then reached through getRoot().
   */
  @NonNull
  public static ActivityExtractOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attach false makes the root come back detached, and its XML layout params
   * are not resolved against any parent, so the caller must add the root to a window or container
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityExtractOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExtractOrderBinding>inflateInternal(inflater, R.layout.activity_extract_order, null, false, component);
  }

  /**
   * Use this form when the root is to sit inside parent: with attachToParent true the root is
   * added to parent at once, and with false parent only supplies layout params.
   */
  @NonNull
  public static ActivityExtractOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both overloads that take a parent end here, with the same R.layout.activity_extract_order id
   * that every method of this class uses.
   */
  @NonNull
  @Deprecated
  public static ActivityExtractOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityExtractOrderBinding>inflateInternal(inflater, R.layout.activity_extract_order, parent, attachToParent, component);
  }

  /**
   * For a view tree already inflated from activity_extract_order, such as one passed to
   * setContentView; the default component is filled in.
   */
  public static ActivityExtractOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind returns the base type, hence the cast; the layout id tells it which
   * concrete binding to build for the view.
   */
  @Deprecated
  public static ActivityExtractOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExtractOrderBinding)bind(component, view, R.layout.activity_extract_order);
  }
}
