/*
 * Declares the activity_suggest binding type with eleven final view fields, three of them
 * EditTexts and one a FlowGroupView. Static entry points inflate the layout or attach to an
 * already inflated view. Each entry point passes R.layout.activity_suggest to the library, which
 * builds the concrete binding, and that class supplies the views through the protected
 * constructor. The component-taking overloads are deprecated, and the others supply
 * DataBindingUtil.getDefaultComponent().
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gartania.spirit.R;
import cn.gartania.spirit.widget.FlowGroupView;

/**
 * Binding for the activity_suggest layout, used by SuggestActivity.
 */
public abstract class ActivitySuggestBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etContract;

  @NonNull
  public final EditText etPhoneContent;

  @NonNull
  public final FlowGroupView fl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneModel;

  @NonNull
  public final TextView tvQq;

  /**
   * Parameters are sorted by field name, so etContract comes before etPhoneContent. A subclass
   * must pass its views in exactly this order, or a view ends up in the wrong field or a cast
   * fails.
   */
  protected ActivitySuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etContract, EditText etPhoneContent, FlowGroupView fl,
      ImageView ivBack, TextView tvEmail, TextView tvNum, TextView tvOk, TextView tvPhone,
      TextView tvPhoneModel, TextView tvQq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etContract = etContract;
    this.etPhoneContent = etPhoneContent;
    this.fl = fl;
    this.ivBack = ivBack;
    this.tvEmail = tvEmail;
    this.tvNum = tvNum;
    this.tvOk = tvOk;
    this.tvPhone = tvPhone;
    this.tvPhoneModel = tvPhoneModel;
    this.tvQq = tvQq;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the usual LayoutInflater meaning; the result is the binding, not
    // root.
    return ViewDataBinding.<ActivitySuggestBinding>inflateInternal(inflater, R.layout.activity_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller attaches binding.getRoot() itself.
    return ViewDataBinding.<ActivitySuggestBinding>inflateInternal(inflater, R.layout.activity_suggest, null, false, component);
  }

  public static ActivitySuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivitySuggestBinding bind(@NonNull View view, @Nullable Object component) {
    // This is only for a view from activity_suggest; the cast assumes the library maps that layout
    // id to this type.
    return (ActivitySuggestBinding)bind(component, view, R.layout.activity_suggest);
  }
}
