/*
 * Abstract binding for fragment_mine that exposes eight views as public final fields: a
 * ConstraintLayout, a LinearLayout, a RecyclerView, two ImageViews and three TextViews. The
 * inflate overloads create the layout through inflateInternal, and bind wraps an existing view of
 * it. The overloads without a component fetch DataBindingUtil.getDefaultComponent and delegate to
 * the deprecated forms. A subclass supplies the looked-up views through the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gartania.spirit.R;

/**
 * Binding for the fragment_mine layout, used by MineFragment.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ImageView ivFansGroup;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final ImageView mIvUserHead;

  @NonNull
  public final TextView mTvUserNickName;

  @NonNull
  public final TextView mTvVipInfo;

  @NonNull
  public final RecyclerView rvMineLabel;

  @NonNull
  public final TextView tvSetting;

  /**
   * Parameters run in alphabetical order of field name, from clUserInfo to tvSetting, and the
   * subclass must pass views in this order. Two ImageViews or three TextViews in the wrong places
   * would still compile.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUserInfo, ImageView ivFansGroup, LinearLayout llMember,
      ImageView mIvUserHead, TextView mTvUserNickName, TextView mTvVipInfo,
      RecyclerView rvMineLabel, TextView tvSetting) {
    // The local field count is stored by the superclass before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserInfo = clUserInfo;
    this.ivFansGroup = ivFansGroup;
    this.llMember = llMember;
    this.mIvUserHead = mIvUserHead;
    this.mTvUserNickName = mTvUserNickName;
    this.mTvVipInfo = mTvVipInfo;
    this.rvMineLabel = rvMineLabel;
    this.tvSetting = tvSetting;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and a parent with attachToRoot false only lends layout params
    // without receiving the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, and the root's XML layout params are dropped because there is no parent.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
