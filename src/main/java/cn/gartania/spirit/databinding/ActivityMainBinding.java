/*
 * Holds typed references to the 18 views with ids in the activity_main layout and supplies the
 * static ways to inflate that layout or attach to an already inflated one. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those pass R.layout.activity_main to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result to this type. Every field is assigned once, by the
 * protected constructor, which a subclass calls with views it has already located in the inflated
 * tree.
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gartania.spirit.R;
import cn.gartania.spirit.tools.DragSmallLayout;

/**
 * Binding for the activity_main layout, holding 18 views with ids. Each field is non-null once
 * constructed.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout box;

  @NonNull
  public final ImageView boxIv;

  @NonNull
  public final TextView boxTv;

  @NonNull
  public final FrameLayout cart;

  @NonNull
  public final ImageView cartIv;

  @NonNull
  public final TextView cartTv;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout home;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final TextView homeTv;

  /**
   * Declared as the app's own DragSmallLayout, so the subclass's cast of its slot throws
   * ClassCastException if the view with this id is not a DragSmallLayout.
   */
  @NonNull
  public final DragSmallLayout mDslHomeWelfare;

  @NonNull
  public final ImageView mIvWelfareTitle;

  @NonNull
  public final TextView mTvCountDownText;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final LinearLayout mine;

  @NonNull
  public final ImageView mineIv;

  @NonNull
  public final TextView mineTv;

  @NonNull
  public final TextView tvMessageNum;

  /**
   * The parameter order must line up with the casts in the subclass constructor, not with the slot
   * numbers.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout box, ImageView boxIv, TextView boxTv, FrameLayout cart, ImageView cartIv,
      TextView cartTv, FrameLayout container, LinearLayout home, ImageView homeIv, TextView homeTv,
      DragSmallLayout mDslHomeWelfare, ImageView mIvWelfareTitle, TextView mTvCountDownText,
      TextView mTvPrice, LinearLayout mine, ImageView mineIv, TextView mineTv,
      TextView tvMessageNum) {
    // The base class receives the local field count here; ActivityMainBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters are in field-name order, not layout order: box comes first yet is found in slot
    // 9, and mTvCountDownText precedes mTvPrice although their slots are 5 and 4.
    this.box = box;
    this.boxIv = boxIv;
    this.boxTv = boxTv;
    this.cart = cart;
    this.cartIv = cartIv;
    this.cartTv = cartTv;
    this.container = container;
    this.home = home;
    this.homeIv = homeIv;
    this.homeTv = homeTv;
    this.mDslHomeWelfare = mDslHomeWelfare;
    this.mIvWelfareTitle = mIvWelfareTitle;
    this.mTvCountDownText = mTvCountDownText;
    this.mTvPrice = mTvPrice;
    this.mine = mine;
    this.mineIv = mineIv;
    this.mineTv = mineTv;
    this.tvMessageNum = tvMessageNum;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Uses the default component; the view is not inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
