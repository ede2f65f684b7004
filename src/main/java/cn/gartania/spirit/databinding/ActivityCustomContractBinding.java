/*
 * Gives typed access to seven views of the activity_custom_contract layout: three ImageViews,
 * three TextViews and a RecyclerView. Callers inflate the layout or bind an inflated root through
 * the static overloads. Each overload ends in a base-class helper that builds the concrete
 * binding, whose constructor sets the final fields in the name order used here.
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
 * Binding for the activity_custom_contract layout, holding 7 views with ids. Each field is non-null
 * once constructed.
 */
public abstract class ActivityCustomContractBinding extends ViewDataBinding {
  /**
   * Filled from id iv_back, slot 1.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from id iv_qrcode, slot 2. ivQrcode1 comes from iv_qrcode1, slot 3.
   */
  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivQrcode1;

  /**
   * Filled from id mRvProblem, the highest slot, 7. Adapter setup is left to the caller.
   */
  @NonNull
  public final RecyclerView mRvProblem;

  /**
   * Filled from slot 6. mTvOpenMember uses slot 5 and tvJump uses slot 4, so these three fields
   * take descending slots.
   */
  @NonNull
  public final TextView mTvCheckMore;

  @NonNull
  public final TextView mTvOpenMember;

  @NonNull
  public final TextView tvJump;

  /**
   * The parameters follow the field order, as do the casts in the subclass constructor.
   */
  protected ActivityCustomContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivQrcode, ImageView ivQrcode1, RecyclerView mRvProblem,
      TextView mTvCheckMore, TextView mTvOpenMember, TextView tvJump) {
    // Passes component, root and local field count to ViewDataBinding first, because Java requires
    // the super call before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivQrcode = ivQrcode;
    this.ivQrcode1 = ivQrcode1;
    this.mRvProblem = mRvProblem;
    this.mTvCheckMore = mTvCheckMore;
    this.mTvOpenMember = mTvOpenMember;
    this.tvJump = tvJump;
  }

  @NonNull
  public static ActivityCustomContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityCustomContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_custom_contract into root, adding it only when
    // attachToRoot is true, and returns the binding for the inflated root.
    return ViewDataBinding.<ActivityCustomContractBinding>inflateInternal(inflater, R.layout.activity_custom_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityCustomContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters declared on the root element are not applied.
    return ViewDataBinding.<ActivityCustomContractBinding>inflateInternal(inflater, R.layout.activity_custom_contract, null, false, component);
  }

  public static ActivityCustomContractBinding bind(@NonNull View view) {
    // Uses the default component when binding an already inflated root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCustomContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_custom_contract layout.
    return (ActivityCustomContractBinding)bind(component, view, R.layout.activity_custom_contract);
  }
}
