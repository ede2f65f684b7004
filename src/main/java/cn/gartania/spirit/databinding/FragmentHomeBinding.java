/*
 * Abstract binding for the fragment_home layout that exposes twenty-eight views as public final
 * fields. Among them are a Banner, a SmartRefreshLayout, a RecyclerView, a ViewPager, four
 * ConstraintLayouts, seven ImageViews, nine TextViews and three plain Views. The static inflate
 * methods build the view tree through inflateInternal, and bind attaches to a tree that already
 * exists. A subclass such as FragmentHomeBindingImpl looks the views up and passes them to the
 * protected constructor in field order. The overloads without a component use
 * DataBindingUtil.getDefaultComponent and forward to the deprecated variants that take one
 * explicitly.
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
import androidx.viewpager.widget.ViewPager;

import cn.gartania.spirit.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binding for the fragment_home layout, used by HomeFragment.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clSecKill;

  @NonNull
  public final ConstraintLayout clSubscribe;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ImageView ivBlindBox;

  @NonNull
  public final ImageView ivBroad;

  @NonNull
  public final ImageView ivHomeTopMsg;

  @NonNull
  public final ImageView ivHomeTopVip;

  @NonNull
  public final ImageView ivIconOne;

  @NonNull
  public final ImageView ivIconThree;

  @NonNull
  public final ImageView ivIconTwo;

  @NonNull
  public final LinearLayout mLlSecKillState;

  @NonNull
  public final TextView mTvAll;

  @NonNull
  public final TextView mTvAppointment;

  @NonNull
  public final TextView mTvNotAppointment;

  @NonNull
  public final TextView mTvNotBuy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPoint;

  @NonNull
  public final TextView tvHomeTop;

  @NonNull
  public final TextView tvMonitorList;

  @NonNull
  public final TextView tvSecKill;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvSubscribeMsgNum;

  /**
   * viewSecKill, viewSubscribe and viewVip are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View viewSecKill;

  @NonNull
  public final View viewSubscribe;

  @NonNull
  public final View viewVip;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Parameters are ordered alphabetically by field name, from banner to vpContent, which differs
   * from the slot order in FragmentHomeBindingImpl. Each argument must match both the type and the
   * name it is assigned to.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout clBanner, ConstraintLayout clSecKill,
      ConstraintLayout clSubscribe, ConstraintLayout clVip, ImageView ivBlindBox, ImageView ivBroad,
      ImageView ivHomeTopMsg, ImageView ivHomeTopVip, ImageView ivIconOne, ImageView ivIconThree,
      ImageView ivIconTwo, LinearLayout mLlSecKillState, TextView mTvAll, TextView mTvAppointment,
      TextView mTvNotAppointment, TextView mTvNotBuy, SmartRefreshLayout refreshLayout,
      RecyclerView rvPoint, TextView tvHomeTop, TextView tvMonitorList, TextView tvSecKill,
      TextView tvSubscribe, TextView tvSubscribeMsgNum, View viewSecKill, View viewSubscribe,
      View viewVip, ViewPager vpContent) {
    // The local field count is forwarded unchanged, and FragmentHomeBindingImpl passes 0 because
    // it has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clBanner = clBanner;
    this.clSecKill = clSecKill;
    this.clSubscribe = clSubscribe;
    this.clVip = clVip;
    this.ivBlindBox = ivBlindBox;
    this.ivBroad = ivBroad;
    this.ivHomeTopMsg = ivHomeTopMsg;
    this.ivHomeTopVip = ivHomeTopVip;
    this.ivIconOne = ivIconOne;
    this.ivIconThree = ivIconThree;
    this.ivIconTwo = ivIconTwo;
    this.mLlSecKillState = mLlSecKillState;
    this.mTvAll = mTvAll;
    this.mTvAppointment = mTvAppointment;
    this.mTvNotAppointment = mTvNotAppointment;
    this.mTvNotBuy = mTvNotBuy;
    this.refreshLayout = refreshLayout;
    this.rvPoint = rvPoint;
    this.tvHomeTop = tvHomeTop;
    this.tvMonitorList = tvMonitorList;
    this.tvSecKill = tvSecKill;
    this.tvSubscribe = tvSubscribe;
    this.tvSubscribeMsgNum = tvSubscribeMsgNum;
    this.viewSecKill = viewSecKill;
    this.viewSubscribe = viewSubscribe;
    this.viewVip = viewVip;
    this.vpContent = vpContent;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With a parent and attachToRoot false, the parent only supplies
    // layout params, which is the form a fragment needs when its container adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home and returns the binding created for it. The
    // type argument only fixes the return type.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout params are not applied until the caller
    // adds it to one.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_home, and the cast depends on that layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
