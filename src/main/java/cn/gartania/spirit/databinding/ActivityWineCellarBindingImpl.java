/*
 * Binds activity_wine_cellar in three steps. The static block maps nineteen view ids to slots 1
 * through 19, the public constructor has mapBindings fill a 20-slot array from the root's view
 * tree, and the private constructor casts each slot to its widget type and forwards it to
 * ActivityWineCellarBinding. The root LinearLayout is kept in mboundView0. The remaining methods
 * manage one dirty flag under the object's lock, and since there are no variables, binding
 * consists only of clearing that flag.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gartania.spirit.R;

public class ActivityWineCellarBindingImpl extends ActivityWineCellarBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root and the ids take slots 1 to 19, hence the count of 20 in mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Each slot number must be unique and below the size passed to mapBindings (20). A new view
    // needs the next free slot, a larger count and a matching constructor argument.
    sViewsWithIds.put(R.id.mIvBack, 1);
    sViewsWithIds.put(R.id.mTvService, 2);
    sViewsWithIds.put(R.id.iv_receive_wine, 3);
    sViewsWithIds.put(R.id.mTvAll, 4);
    sViewsWithIds.put(R.id.mTvExchanged, 5);
    sViewsWithIds.put(R.id.mTvExtractGoods, 6);
    sViewsWithIds.put(R.id.mLlWineLibrary, 7);
    sViewsWithIds.put(R.id.mTvExchange, 8);
    sViewsWithIds.put(R.id.mTvExtract, 9);
    sViewsWithIds.put(R.id.mRvWine, 10);
    sViewsWithIds.put(R.id.mRvExchangedWine, 11);
    sViewsWithIds.put(R.id.mRvExtractedWine, 12);
    sViewsWithIds.put(R.id.llNullLayout, 13);
    sViewsWithIds.put(R.id.tv_go_buy_box, 14);
    sViewsWithIds.put(R.id.mClShowGoodsNum, 15);
    sViewsWithIds.put(R.id.mCbSelectAll, 16);
    sViewsWithIds.put(R.id.mTvSelectNum, 17);
    sViewsWithIds.put(R.id.mTvCancel, 18);
    sViewsWithIds.put(R.id.mTvButton, 19);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityWineCellarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityWineCellarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, mIvBack sits in slot 1 but is the fifth argument, and mTvButton in slot 19 is
    // the eleventh. The casts throw ClassCastException if a view in a slot has a different widget
    // type.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.CheckBox) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true right
    // after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  /**
   * No observable fields are registered, since the local field count is 0, so a field change never
   * triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }



  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
