/*
 * Builds the concrete binding for activity_extract_success. It maps the root LinearLayout and five
 * views with ids into an array of six, then passes the views to the parent fields in that class's
 * order. No variables or expressions are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only raise, test and clear one dirty bit.
 */
package cn.gartania.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gartania.spirit.R;

public class ActivityExtractSuccessBindingImpl extends ActivityExtractSuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot 0 is the root and the ids take slots 1 to 5, which the private constructor reads back;
   * mTvAddService, for example, comes from slot 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.mTvSuccessTitle, 2);
    sViewsWithIds.put(R.id.mTvAddService, 3);
    sViewsWithIds.put(R.id.mTvContinueBuyBox, 4);
    sViewsWithIds.put(R.id.mTvBack2Library, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * 6 is the root plus the five id slots, so the array reaches the highest slot, 5.
   */
  public ActivityExtractSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Argument order follows the parent's alphabetical fields, not slot order: mTvBack2Library takes
   * slot 5 before mTvContinueBuyBox takes slot 4.
   */
  private ActivityExtractSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * This stays true until executeBindings clears the flag, because both the initial all-ones value
   * and invalidateAll's 1 are nonzero.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Nothing is stored, and any id is reported as set.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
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
