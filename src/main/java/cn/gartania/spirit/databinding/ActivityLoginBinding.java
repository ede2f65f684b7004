/*
 * Holds six views of the activity_login layout, among them a phone EditText and an agreement
 * CheckBox, and provides static inflate and bind entry points for that layout. The constructor
 * stores the views a subclass supplies. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to a deprecated overload, which passes the
 * layout id to ViewDataBinding.
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gartania.spirit.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CheckBox mCbUserAgree;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Views arrive in field declaration order and are assigned unchanged; _localFieldCount is handed
   * to ViewDataBinding as the number of observed fields.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, EditText etPhone, CheckBox mCbUserAgree, TextView tvGetCode,
      TextView tvPrivacyAgreement, TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.etPhone = etPhone;
    this.mCbUserAgree = mCbUserAgree;
    this.tvGetCode = tvGetCode;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserAgreement = tvUserAgreement;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout id to this class.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
