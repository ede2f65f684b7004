/*
 * Maps an inflated tree to the views of ActivityExchangeH5Binding and runs a binding cycle with no
 * expressions. mapBindings fills a ten-slot array in one walk using the table below, and the
 * private constructor casts each slot to its widget class. The dirty flags are read and written
 * under the object's lock and say only whether a pass is pending.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gartania.spirit.R;

public class ActivityExchangeH5BindingImpl extends ActivityExchangeH5Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root LinearLayout and ids take slots 1 to 9, which gives the count of 10
   * passed to mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // A duplicate slot, or one at or above the count given to mapBindings, would break the
    // mapping, so ids and count must change together.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.mClSelectAddress, 2);
    sViewsWithIds.put(R.id.mTvUserName, 3);
    sViewsWithIds.put(R.id.mTvUserPhone, 4);
    sViewsWithIds.put(R.id.mTvAddress, 5);
    sViewsWithIds.put(R.id.mRvExchange, 6);
    sViewsWithIds.put(R.id.mTvPayPrice, 7);
    sViewsWithIds.put(R.id.mTvBalance, 8);
    sViewsWithIds.put(R.id.mTvExchangeGoods, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityExchangeH5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityExchangeH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is not argument order: slot 6, mRvExchange, goes third, and slots 3 and 4 go
    // last. Each slot must hold the type it is cast to.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that placed the root in slot 0 during mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets a single flag bit over the all-ones start value and queues the first pass.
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
      // Every id is reported as set, yet nothing is stored, because no binding expression reads a
      // variable.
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
