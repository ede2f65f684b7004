/*
 * Concrete binding for activity_coupon. It maps eleven ids to slots 1 to 11 and passes the typed
 * views up to the abstract parent. It keeps a lock-guarded dirty-flag word that invalidateAll sets
 * and executeBindings clears. With no variables or observed fields, a rebind only resets the
 * flags.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gartania.spirit.R;

public class ActivityCouponBindingImpl extends ActivityCouponBinding {

  /**
   * No included layouts are mapped, so only the ids in sViewsWithIds are resolved.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root LinearLayout and ids take slots 1 to 11, which gives the count of 12
   * passed to mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.cl_all, 2);
    sViewsWithIds.put(R.id.v_all, 3);
    sViewsWithIds.put(R.id.cl_not_use, 4);
    sViewsWithIds.put(R.id.v_not_use, 5);
    sViewsWithIds.put(R.id.cl_used, 6);
    sViewsWithIds.put(R.id.v_used, 7);
    sViewsWithIds.put(R.id.cl_overdue, 8);
    sViewsWithIds.put(R.id.v_overdue, 9);
    sViewsWithIds.put(R.id.rv_coupon, 10);
    sViewsWithIds.put(R.id.mClNullCouponLayout, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns a 12-slot array from the views under root. For example, the view with id
    // v_overdue goes to slot 9 and later becomes vOverdue.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's field order, not slot order. clAll takes bindings[2], clNotUse
    // bindings[4], clOverdue bindings[8] and clUsed bindings[6]. A cast type that disagrees with
    // the inflated view throws ClassCastException here.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root LinearLayout's tag after mapping has read it.
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so later lookups on that view return this instance
    // rather than a new binding.
    setRootTag(root);
    // Runs after field initialisation, so the all-ones starting flags become 1 and the first
    // rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 1 is ever set. Any non-zero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the instance lock, which keeps it consistent with concurrent invalidateAll
      // or executeBindings calls.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variables exist here, so any id is reported as accepted and the value is dropped.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed change ever schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all a rebind does, since no view values are bound.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
