/*
 * Holds typed references to the back ImageView and four TextViews of the activity_extract_success
 * layout, each stored once in a final field by the protected constructor. The inflate overloads
 * create the tree and the binding together, and bind wraps a tree that is already inflated. The
 * overloads without a component fill in DataBindingUtil's default and delegate to the deprecated
 * forms.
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

public abstract class ActivityExtractSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvAddService;

  @NonNull
  public final TextView mTvBack2Library;

  @NonNull
  public final TextView mTvContinueBuyBox;

  @NonNull
  public final TextView mTvSuccessTitle;

  /**
   * The arguments follow alphabetical field order, and four of them are TextView, so a subclass
   * must keep this exact order or a view ends up in the wrong field with no compile error.
   */
  protected ActivityExtractSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView mTvAddService, TextView mTvBack2Library,
      TextView mTvContinueBuyBox, TextView mTvSuccessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mTvAddService = mTvAddService;
    this.mTvBack2Library = mTvBack2Library;
    this.mTvContinueBuyBox = mTvContinueBuyBox;
    this.mTvSuccessTitle = mTvSuccessTitle;
  }

  /**
   * Creates a detached root with no parent; get it with getRoot() and add it yourself.
   */
  @NonNull
  public static ActivityExtractSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent means the root's XML layout params are not resolved, and false keeps it
   * unattached.
   */
  @NonNull
  @Deprecated
  public static ActivityExtractSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExtractSuccessBinding>inflateInternal(inflater, R.layout.activity_extract_success, null, false, component);
  }

  /**
   * With attachToParent true the root is added to parent at once; with false parent only supplies
   * layout params.
   */
  @NonNull
  public static ActivityExtractSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtractSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityExtractSuccessBinding>inflateInternal(inflater, R.layout.activity_extract_success, parent, attachToParent, component);
  }

  /**
   * For a view already inflated from activity_extract_success; the cast in the next overload
   * relies on the layout id matching that view.
   */
  public static ActivityExtractSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtractSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExtractSuccessBinding)bind(component, view, R.layout.activity_extract_success);
  }
}
