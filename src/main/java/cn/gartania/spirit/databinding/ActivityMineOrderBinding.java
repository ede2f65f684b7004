/*
 * Gives typed access to the views of the activity_mine_order layout and offers static factory
 * methods for such bindings. The methods that take no component supply the library's default one
 * and delegate. The component-taking methods give the layout id to the data binding library, which
 * builds the concrete subclass; that subclass passes in views it already found through the
 * protected constructor. Each field is set once there and never reassigned, so callers can keep
 * references to them for the binding's lifetime.
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for the activity_mine_order layout, holding 12 views with ids. Each field is non-null once
 * constructed.
 */
public abstract class ActivityMineOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clExtractWineOrderLayout;

  @NonNull
  public final ConstraintLayout clShopOrderLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReceiveWine;

  @NonNull
  public final ConstraintLayout mClNullOrderLayout;

  @NonNull
  public final RecyclerView mRvExtractedWineOrder;

  @NonNull
  public final RecyclerView mRvShopOrder;

  @NonNull
  public final TextView mTvGoToBox;

  @NonNull
  public final TextView tvExtractWineOrder;

  @NonNull
  public final TextView tvShopOrder;

  /**
   * Typed only as View, so callers get no widget-specific methods on this one without casting.
   */
  @NonNull
  public final View vLine0;

  @NonNull
  public final View vLine1;

  /**
   * The parameter order must line up with the casts in the subclass constructor, not with the slot
   * numbers.
   */
  protected ActivityMineOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clExtractWineOrderLayout, ConstraintLayout clShopOrderLayout,
      ImageView ivBack, ImageView ivReceiveWine, ConstraintLayout mClNullOrderLayout,
      RecyclerView mRvExtractedWineOrder, RecyclerView mRvShopOrder, TextView mTvGoToBox,
      TextView tvExtractWineOrder, TextView tvShopOrder, View vLine0, View vLine1) {
    // The subclass passes 0 as the local field count, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.clExtractWineOrderLayout = clExtractWineOrderLayout;
    this.clShopOrderLayout = clShopOrderLayout;
    this.ivBack = ivBack;
    this.ivReceiveWine = ivReceiveWine;
    this.mClNullOrderLayout = mClNullOrderLayout;
    this.mRvExtractedWineOrder = mRvExtractedWineOrder;
    this.mRvShopOrder = mRvShopOrder;
    this.mTvGoToBox = mTvGoToBox;
    this.tvExtractWineOrder = tvExtractWineOrder;
    this.tvShopOrder = tvShopOrder;
    this.vLine0 = vLine0;
    this.vLine1 = vLine1;
  }

  @NonNull
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters to the inflated views, and attachToRoot true also
    // adds them under that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineOrderBinding>inflateInternal(inflater, R.layout.activity_mine_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is not attached and the caller must add it to a
    // hierarchy, for example as an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineOrderBinding>inflateInternal(inflater, R.layout.activity_mine_order, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_mine_order instead of inflating the layout
   * again.
   */
  public static ActivityMineOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityMineOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_mine_order layout.
    return (ActivityMineOrderBinding)bind(component, view, R.layout.activity_mine_order);
  }
}
