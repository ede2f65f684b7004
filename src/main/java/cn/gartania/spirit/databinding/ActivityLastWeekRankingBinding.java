/*
 * Holds references to seventeen views of the activity_last_week_ranking layout and gives static
 * entry points to inflate that layout or bind an existing view of it. The constructor only stores
 * the views a subclass passes in. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to its deprecated twin, and those twins hand
 * the layout id to ViewDataBinding.
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gartania.spirit.R;

public abstract class ActivityLastWeekRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout mClMineInfoLayout;

  @NonNull
  public final ConstraintLayout mClNullBillboardLayout;

  /**
   * A CardView from the androidx cardview library rather than a framework widget, so that library
   * must be on the classpath.
   */
  @NonNull
  public final CardView mCvService;

  @NonNull
  public final ImageView mIvLastWeekRanking;

  @NonNull
  public final ImageView mIvMineHead;

  @NonNull
  public final ImageView mIvTrophy;

  @NonNull
  public final RecyclerView mRvLastWeekBillboard;

  @NonNull
  public final TextView mTvContactService;

  @NonNull
  public final TextView mTvCurrentPrizeText;

  @NonNull
  public final TextView mTvMineCenterHotValue;

  @NonNull
  public final TextView mTvMineHotValue;

  @NonNull
  public final TextView mTvMinePhone;

  @NonNull
  public final TextView mTvRanking;

  /**
   * Typed as a plain View; only View methods apply to it without a cast.
   */
  @NonNull
  public final View mViewShadow;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field declaration order and each is stored unchanged, so a subclass must
   * pass views of exactly these types, as the casts in its constructor do.
   */
  protected ActivityLastWeekRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ConstraintLayout mClMineInfoLayout,
      ConstraintLayout mClNullBillboardLayout, CardView mCvService, ImageView mIvLastWeekRanking,
      ImageView mIvMineHead, ImageView mIvTrophy, RecyclerView mRvLastWeekBillboard,
      TextView mTvContactService, TextView mTvCurrentPrizeText, TextView mTvMineCenterHotValue,
      TextView mTvMineHotValue, TextView mTvMinePhone, TextView mTvRanking, View mViewShadow,
      RelativeLayout rlTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mClMineInfoLayout = mClMineInfoLayout;
    this.mClNullBillboardLayout = mClNullBillboardLayout;
    this.mCvService = mCvService;
    this.mIvLastWeekRanking = mIvLastWeekRanking;
    this.mIvMineHead = mIvMineHead;
    this.mIvTrophy = mIvTrophy;
    this.mRvLastWeekBillboard = mRvLastWeekBillboard;
    this.mTvContactService = mTvContactService;
    this.mTvCurrentPrizeText = mTvCurrentPrizeText;
    this.mTvMineCenterHotValue = mTvMineCenterHotValue;
    this.mTvMineHotValue = mTvMineHotValue;
    this.mTvMinePhone = mTvMinePhone;
    this.mTvRanking = mTvRanking;
    this.mViewShadow = mViewShadow;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLastWeekRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLastWeekRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_last_week_ranking; with attachToRoot false the root only lends layout
    // parameters, while with true the new view is added to it.
    return ViewDataBinding.<ActivityLastWeekRankingBinding>inflateInternal(inflater, R.layout.activity_last_week_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLastWeekRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLastWeekRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and has no parent layout
    // parameters until the caller places it.
    return ViewDataBinding.<ActivityLastWeekRankingBinding>inflateInternal(inflater, R.layout.activity_last_week_ranking, null, false, component);
  }

  public static ActivityLastWeekRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLastWeekRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the library returns for this layout id to this class.
    return (ActivityLastWeekRankingBinding)bind(component, view, R.layout.activity_last_week_ranking);
  }
}
