/*
 * Gives typed access to thirteen views of the activity_pick_up_setting layout, including a SeekBar
 * and two LinearLayouts, through final fields set once in the constructor. Static inflate
 * overloads create the tree from R.layout.activity_pick_up_setting via
 * ViewDataBinding.inflateInternal. The bind overloads attach to a tree that is already inflated.
 * Both end in the subclass, which supplies the views, and overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gartania.spirit.R;

/**
 * Binding for the activity_pick_up_setting layout, used by PickUpSettingActivity.
 */
public abstract class ActivityPickUpSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llAddition;

  @NonNull
  public final LinearLayout llReduce;

  /**
   * The element with id seek_bar must be a SeekBar or a subclass of it, or the cast that supplies
   * this field fails.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAttrName;

  @NonNull
  public final TextView tvPickUp;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReducePrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field order rather than slot order. For instance, seekBar arrives sixth even
   * though it sits in slot 11, so both sides must change together.
   */
  protected ActivityPickUpSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivLabel, ImageView ivProduct, LinearLayout llAddition,
      LinearLayout llReduce, SeekBar seekBar, TextView tvAttrName, TextView tvPickUp,
      TextView tvPrice, TextView tvReducePrice, TextView tvTime, TextView tvTimes,
      TextView tvTitle) {
    // _localFieldCount is 0 from the subclass, because nothing observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLabel = ivLabel;
    this.ivProduct = ivProduct;
    this.llAddition = llAddition;
    this.llReduce = llReduce;
    this.seekBar = seekBar;
    this.tvAttrName = tvAttrName;
    this.tvPickUp = tvPickUp;
    this.tvPrice = tvPrice;
    this.tvReducePrice = tvReducePrice;
    this.tvTime = tvTime;
    this.tvTimes = tvTimes;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root, which may be
   * null, is used only for layout parameters.
   */
  @NonNull
  public static ActivityPickUpSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPickUpSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPickUpSettingBinding>inflateInternal(inflater, R.layout.activity_pick_up_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickUpSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPickUpSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, the same as passing null and false to the
    // four-argument form.
    return ViewDataBinding.<ActivityPickUpSettingBinding>inflateInternal(inflater, R.layout.activity_pick_up_setting, null, false, component);
  }

  public static ActivityPickUpSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityPickUpSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout id, so the view should come from
    // activity_pick_up_setting.
    return (ActivityPickUpSettingBinding)bind(component, view, R.layout.activity_pick_up_setting);
  }
}
