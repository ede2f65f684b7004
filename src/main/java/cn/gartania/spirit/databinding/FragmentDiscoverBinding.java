/*
 * Holds thirteen views of the fragment_discover layout, among them an AppBarLayout, a
 * CoordinatorLayout, three RecyclerViews and a SmartRefreshLayout that serves as the root, and
 * offers static inflate and bind methods. Those methods hand the layout id to the data binding
 * library and cast the result back to this type. The Impl subclass finds the views by slot and
 * fills the final fields through the protected constructor.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clNotVipLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * refreshLayout is the root view, slot 0 in the Impl, so it is the same view that getRoot
   * returns; its type comes from the com.scwang.smartrefresh library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAllLayout;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final RecyclerView rvTransparent;

  /**
   * tvTitle is typed as a LinearLayout, so only ViewGroup methods apply to it without a cast.
   */
  @NonNull
  public final LinearLayout tvTitle;

  @NonNull
  public final TextView tvUnlock;

  /**
   * Parameters follow alphabetical field order, and the Impl passes its slots in that same order,
   * so swapped arguments of the same type would bind the wrong views.
   */
  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout clNotVipLayout, CoordinatorLayout coordinatorLayout,
      ImageView ivMsg, ImageView ivReport, LinearLayout linearLayout,
      SmartRefreshLayout refreshLayout, RelativeLayout rlAllLayout, RecyclerView rvLabel,
      RecyclerView rvReport, RecyclerView rvTransparent, LinearLayout tvTitle, TextView tvUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clNotVipLayout = clNotVipLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ivMsg = ivMsg;
    this.ivReport = ivReport;
    this.linearLayout = linearLayout;
    this.refreshLayout = refreshLayout;
    this.rlAllLayout = rlAllLayout;
    this.rvLabel = rvLabel;
    this.rvReport = rvReport;
    this.rvTransparent = rvTransparent;
    this.tvTitle = tvTitle;
    this.tvUnlock = tvUnlock;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the two-argument overload, inflates with no parent
    // and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root, while false uses root only to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library maps fragment_discover to this class's Impl.
    return (FragmentDiscoverBinding)ViewDataBinding.inflateInternal(inflater, cn.gartania.spirit.R.layout.fragment_discover, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDiscoverBinding)ViewDataBinding.inflateInternal(inflater, cn.gartania.spirit.R.layout.fragment_discover, null, false, component);
  }

  public static FragmentDiscoverBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_discover tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiscoverBinding)bind(component, view, cn.gartania.spirit.R.layout.fragment_discover);
  }
}
