/*
 * Abstract binding for the activity_wine_cellar layout that holds nineteen views as public final
 * fields: three RecyclerViews, a CheckBox, a ConstraintLayout, two LinearLayouts, two ImageViews
 * and ten TextViews. Callers get an instance from inflate, which builds the layout through
 * inflateInternal, or from bind, which attaches to a view already inflated from that layout. In
 * both cases a subclass such as ActivityWineCellarBindingImpl calls the protected constructor with
 * the views already looked up. The fields are final and assigned once, so code that holds the
 * binding always sees the same view objects.
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Binding for the activity_wine_cellar layout, used by WineCellarActivity.
 */
public abstract class ActivityWineCellarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReceiveWine;

  @NonNull
  public final LinearLayout llNullLayout;

  @NonNull
  public final CheckBox mCbSelectAll;

  @NonNull
  public final ConstraintLayout mClShowGoodsNum;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final LinearLayout mLlWineLibrary;

  @NonNull
  public final RecyclerView mRvExchangedWine;

  @NonNull
  public final RecyclerView mRvExtractedWine;

  @NonNull
  public final RecyclerView mRvWine;

  @NonNull
  public final TextView mTvAll;

  @NonNull
  public final TextView mTvButton;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvExchange;

  @NonNull
  public final TextView mTvExchanged;

  @NonNull
  public final TextView mTvExtract;

  @NonNull
  public final TextView mTvExtractGoods;

  @NonNull
  public final TextView mTvSelectNum;

  @NonNull
  public final TextView mTvService;

  @NonNull
  public final TextView tvGoBuyBox;

  /**
   * Parameters follow the alphabetical order of the field names rather than the layout order.
   * ActivityWineCellarBindingImpl therefore passes bindings[3] (iv_receive_wine) first and
   * bindings[14] (tv_go_buy_box) last. Swapping two views of the same type would still compile and
   * quietly bind the wrong view.
   */
  protected ActivityWineCellarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReceiveWine, LinearLayout llNullLayout, CheckBox mCbSelectAll,
      ConstraintLayout mClShowGoodsNum, ImageView mIvBack, LinearLayout mLlWineLibrary,
      RecyclerView mRvExchangedWine, RecyclerView mRvExtractedWine, RecyclerView mRvWine,
      TextView mTvAll, TextView mTvButton, TextView mTvCancel, TextView mTvExchange,
      TextView mTvExchanged, TextView mTvExtract, TextView mTvExtractGoods, TextView mTvSelectNum,
      TextView mTvService, TextView tvGoBuyBox) {
    // The superclass constructor runs before any field is assigned, so it cannot see these views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReceiveWine = ivReceiveWine;
    this.llNullLayout = llNullLayout;
    this.mCbSelectAll = mCbSelectAll;
    this.mClShowGoodsNum = mClShowGoodsNum;
    this.mIvBack = mIvBack;
    this.mLlWineLibrary = mLlWineLibrary;
    this.mRvExchangedWine = mRvExchangedWine;
    this.mRvExtractedWine = mRvExtractedWine;
    this.mRvWine = mRvWine;
    this.mTvAll = mTvAll;
    this.mTvButton = mTvButton;
    this.mTvCancel = mTvCancel;
    this.mTvExchange = mTvExchange;
    this.mTvExchanged = mTvExchanged;
    this.mTvExtract = mTvExtract;
    this.mTvExtractGoods = mTvExtractGoods;
    this.mTvSelectNum = mTvSelectNum;
    this.mTvService = mTvService;
    this.tvGoBuyBox = tvGoBuyBox;
  }

  @NonNull
  public static ActivityWineCellarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Passing a parent with attachToRoot false lets the
    // inflater take layout params from the parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityWineCellarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWineCellarBinding>inflateInternal(inflater, R.layout.activity_wine_cellar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWineCellarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityWineCellarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityWineCellarBinding>inflateInternal(inflater, R.layout.activity_wine_cellar, null, false, component);
  }

  public static ActivityWineCellarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityWineCellarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from activity_wine_cellar, and
    // the cast relies on that layout id.
    return (ActivityWineCellarBinding)bind(component, view, R.layout.activity_wine_cellar);
  }
}
