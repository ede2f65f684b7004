/*
 * Holds references to twenty-six views of the activity_join_user layout and offers static ways to
 * inflate that layout or bind an already inflated view of it. A subclass supplies the views
 * through the constructor, which only stores them. Each inflate and bind overload without a
 * component argument fetches the default component from DataBindingUtil and forwards to its
 * deprecated counterpart, which hands the layout id to ViewDataBinding.
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gartania.spirit.R;

public abstract class ActivityJoinUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout mClBottomButtonLayout;

  @NonNull
  public final ImageView mIvBackTop;

  @NonNull
  public final ImageView mIvCrown;

  @NonNull
  public final ImageView mIvHead;

  @NonNull
  public final ImageView mIvNotJoinOpenBox;

  @NonNull
  public final ImageView mIvNotWinPrizeCheckCode;

  @NonNull
  public final ImageView mIvNotWinPrizeOpenBox;

  @NonNull
  public final ImageView mIvWinPrizeAddService;

  @NonNull
  public final ImageView mIvWinPrizeCheckCode;

  @NonNull
  public final ImageView mIvWine;

  /**
   * Typed as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View mLlHeadBox;

  @NonNull
  public final LinearLayout mLlNotJoin;

  @NonNull
  public final LinearLayout mLlNotWinPrize;

  @NonNull
  public final LinearLayout mLlWinPrize;

  @NonNull
  public final RecyclerView mRvJoinUser;

  @NonNull
  public final TextView mTvNotJoinText;

  @NonNull
  public final TextView mTvNotWinPrizeText;

  @NonNull
  public final TextView mTvPrizeCode;

  @NonNull
  public final TextView mTvText0;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvUserName;

  /**
   * Held as an ImageView, unlike the TextView fields around it, so setText is not available on it.
   */
  @NonNull
  public final ImageView mTvWinPrizeText;

  @NonNull
  public final TextView mTvWineName;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in the same order as the fields are declared and assigns each to its field
   * unchanged; _localFieldCount goes to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected ActivityJoinUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ConstraintLayout mClBottomButtonLayout, ImageView mIvBackTop,
      ImageView mIvCrown, ImageView mIvHead, ImageView mIvNotJoinOpenBox,
      ImageView mIvNotWinPrizeCheckCode, ImageView mIvNotWinPrizeOpenBox,
      ImageView mIvWinPrizeAddService, ImageView mIvWinPrizeCheckCode, ImageView mIvWine,
      View mLlHeadBox, LinearLayout mLlNotJoin, LinearLayout mLlNotWinPrize,
      LinearLayout mLlWinPrize, RecyclerView mRvJoinUser, TextView mTvNotJoinText,
      TextView mTvNotWinPrizeText, TextView mTvPrizeCode, TextView mTvText0, TextView mTvTitle,
      TextView mTvUserName, ImageView mTvWinPrizeText, TextView mTvWineName, RelativeLayout rlTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mClBottomButtonLayout = mClBottomButtonLayout;
    this.mIvBackTop = mIvBackTop;
    this.mIvCrown = mIvCrown;
    this.mIvHead = mIvHead;
    this.mIvNotJoinOpenBox = mIvNotJoinOpenBox;
    this.mIvNotWinPrizeCheckCode = mIvNotWinPrizeCheckCode;
    this.mIvNotWinPrizeOpenBox = mIvNotWinPrizeOpenBox;
    this.mIvWinPrizeAddService = mIvWinPrizeAddService;
    this.mIvWinPrizeCheckCode = mIvWinPrizeCheckCode;
    this.mIvWine = mIvWine;
    this.mLlHeadBox = mLlHeadBox;
    this.mLlNotJoin = mLlNotJoin;
    this.mLlNotWinPrize = mLlNotWinPrize;
    this.mLlWinPrize = mLlWinPrize;
    this.mRvJoinUser = mRvJoinUser;
    this.mTvNotJoinText = mTvNotJoinText;
    this.mTvNotWinPrizeText = mTvNotWinPrizeText;
    this.mTvPrizeCode = mTvPrizeCode;
    this.mTvText0 = mTvText0;
    this.mTvTitle = mTvTitle;
    this.mTvUserName = mTvUserName;
    this.mTvWinPrizeText = mTvWinPrizeText;
    this.mTvWineName = mTvWineName;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityJoinUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJoinUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_join_user under root; when attachToRoot is false the root only supplies
    // layout parameters and the new view is left unattached, following LayoutInflater rules.
    return ViewDataBinding.<ActivityJoinUserBinding>inflateInternal(inflater, R.layout.activity_join_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJoinUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent and no layout parameters
    // from one; the caller must add it to a hierarchy or set it as content.
    return ViewDataBinding.<ActivityJoinUserBinding>inflateInternal(inflater, R.layout.activity_join_user, null, false, component);
  }

  public static ActivityJoinUserBinding bind(@NonNull View view) {
    // Fills in the default component and defers to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_join_user and casts the library's result to this
    // type.
    return (ActivityJoinUserBinding)bind(component, view, R.layout.activity_join_user);
  }
}
