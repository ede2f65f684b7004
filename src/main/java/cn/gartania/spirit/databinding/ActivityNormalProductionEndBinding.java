/*
 * Holds typed references to fourteen views of the activity_normal_production_end layout and offers
 * static factories that produce a binding for it. The inflate overloads hand
 * R.layout.activity_normal_production_end to ViewDataBinding.inflateInternal, which creates the
 * view tree and its binding. The bind overloads attach a binding to a tree that is already
 * inflated. Either path reaches the subclass constructor, which sets every final field once, so
 * callers read the views directly afterwards.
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

import cn.gartania.spirit.R;

/**
 * Binding for the activity_normal_production_end layout, used by NormalProductEndActivity.
 */
public abstract class ActivityNormalProductionEndBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llStock;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDownCount;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvJumpTime;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field order, not the slot numbers of the id table. The subclass casts
   * each slot into its matching position, so reordering one side alone would put views into the
   * wrong fields.
   */
  protected ActivityNormalProductionEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivIntro, ImageView ivLabel, LinearLayout llPerson,
      LinearLayout llStock, TextView tvCount, TextView tvDownCount, TextView tvJump,
      TextView tvJumpTime, TextView tvPersonNum, TextView tvPrice, TextView tvStockNum,
      TextView tvTime, TextView tvTitle) {
    // The subclass passes 0 for _localFieldCount, because the layout has no observable fields to
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivIntro = ivIntro;
    this.ivLabel = ivLabel;
    this.llPerson = llPerson;
    this.llStock = llStock;
    this.tvCount = tvCount;
    this.tvDownCount = tvDownCount;
    this.tvJump = tvJump;
    this.tvJumpTime = tvJumpTime;
    this.tvPersonNum = tvPersonNum;
    this.tvPrice = tvPrice;
    this.tvStockNum = tvStockNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityNormalProductionEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityNormalProductionEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed unchanged to inflateInternal.
    return ViewDataBinding.<ActivityNormalProductionEndBinding>inflateInternal(inflater, R.layout.activity_normal_production_end, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNormalProductionEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityNormalProductionEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and attachToRoot false, so the inflated tree has no parent.
    return ViewDataBinding.<ActivityNormalProductionEndBinding>inflateInternal(inflater, R.layout.activity_normal_production_end, null, false, component);
  }

  public static ActivityNormalProductionEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityNormalProductionEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id, so the view must come from
    // activity_normal_production_end.
    return (ActivityNormalProductionEndBinding)bind(component, view, R.layout.activity_normal_production_end);
  }
}
