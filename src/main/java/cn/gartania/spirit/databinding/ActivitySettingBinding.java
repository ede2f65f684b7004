/*
 * Gives typed access to the id'd views of activity_setting (one ImageView, ten LinearLayouts and
 * four TextViews), all public final. Static inflate overloads supply
 * DataBindingUtil.getDefaultComponent() when no component is passed and forward to
 * ViewDataBinding.inflateInternal with R.layout.activity_setting. The bind overloads forward to
 * the base bind with that id. The protected constructor stores the views it is handed, so the
 * subclass must cast each mapped slot into the matching parameter.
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
 * Binding for the activity_setting layout, used by SettingActivity.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llCache;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llChangePhoneNumber;

  @NonNull
  public final LinearLayout llContractCustom;

  @NonNull
  public final LinearLayout llCooperate;

  @NonNull
  public final LinearLayout llCurrentVersion;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final TextView mTvCurrentVersion;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersion;

  /**
   * The parameters run in alphabetical order of field names, unlike the layout's slot order. For
   * example, llAgreement is the second view argument but sits in slot 9, and llCache, third, sits
   * in slot 5.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llAgreement, LinearLayout llCache, LinearLayout llCancel,
      LinearLayout llChangePhoneNumber, LinearLayout llContractCustom, LinearLayout llCooperate,
      LinearLayout llCurrentVersion, LinearLayout llNotification, LinearLayout llPermission,
      LinearLayout llPrivacy, TextView mTvCurrentVersion, TextView tvCache, TextView tvLogout,
      TextView tvVersion) {
    // The base class is set up first; each field below is then assigned once and, being final,
    // never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llAgreement = llAgreement;
    this.llCache = llCache;
    this.llCancel = llCancel;
    this.llChangePhoneNumber = llChangePhoneNumber;
    this.llContractCustom = llContractCustom;
    this.llCooperate = llCooperate;
    this.llCurrentVersion = llCurrentVersion;
    this.llNotification = llNotification;
    this.llPermission = llPermission;
    this.llPrivacy = llPrivacy;
    this.mTvCurrentVersion = mTvCurrentVersion;
    this.tvCache = tvCache;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the deprecated overload with the default component, so both paths share one layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root comes back detached, ready for use such as
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
