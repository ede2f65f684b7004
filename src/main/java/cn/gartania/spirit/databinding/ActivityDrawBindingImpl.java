/*
 * Turns an inflated view tree into typed view references for ActivityDrawBinding and runs a
 * binding cycle that has nothing to bind. The public constructor walks the tree once with
 * mapBindings and the id-to-slot table. The private constructor then casts each slot and passes
 * the views up. With no variables or observed fields, mDirtyFlags only records whether a pass is
 * pending: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the object's lock.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gartania.spirit.R;

public class ActivityDrawBindingImpl extends ActivityDrawBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root LinearLayout and ids take slots 1 to 10, which gives the count of 11
   * passed to mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots must stay unique and below the count given to mapBindings, so adding an id here also
    // needs a larger count in the constructor.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.mIvRule, 2);
    sViewsWithIds.put(R.id.mIvDrawPrizeInfo, 3);
    sViewsWithIds.put(R.id.mTvPrizeDays, 4);
    sViewsWithIds.put(R.id.mTvPrizeHour, 5);
    sViewsWithIds.put(R.id.mTvPrizeMinute, 6);
    sViewsWithIds.put(R.id.mTvPrizeSecond, 7);
    sViewsWithIds.put(R.id.mIvDrawPrize, 8);
    sViewsWithIds.put(R.id.mRvUserDrawCode, 9);
    sViewsWithIds.put(R.id.mRvDrawCodeNum, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in the parent's parameter order, not slot order: slot 8, mIvDrawPrize, is
    // passed second, and slot 10 comes before slot 9. A slot holding a view of another type fails
    // its cast right here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tag that mapBindings read to place the root in slot 0 is no longer needed, so it is
    // cleared.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later lookup of that view's binding finds it.
    setRootTag(root);
    // Overwrites the all-ones start value with a single bit and requests the first pass.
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
      // Accepts any id and stores nothing, since executeBindings reads no variable.
      return true;
  }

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
