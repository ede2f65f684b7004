/*
 * Concrete binding that turns the layout's eight id'd views into typed parent fields. mapBindings
 * fills a 9-slot array from the id table, and the private constructor casts each slot. No data is
 * bound, so the dirty flag under this object's lock is the only state, set by invalidateAll and
 * cleared by executeBindings.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gartania.spirit.R;

public class ActivityImoutaiMonitorBindingImpl extends ActivityImoutaiMonitorBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root LinearLayout and ids take slots 1 to 8, which gives the count of 9
   * passed to mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_wine, 2);
    sViewsWithIds.put(R.id.tv_channel_name, 3);
    sViewsWithIds.put(R.id.tv_monitor_num, 4);
    sViewsWithIds.put(R.id.tv_hour, 5);
    sViewsWithIds.put(R.id.tv_minute, 6);
    // mRvProvince gets slot 7 and mRvCity slot 8, but the parent takes mRvCity first, so the
    // constructor reads slot 8 before slot 7.
    sViewsWithIds.put(R.id.mRvProvince, 7);
    sViewsWithIds.put(R.id.mRvCity, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityImoutaiMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityImoutaiMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root carried from the layout before setRootTag writes this binding to
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // There is no variable to set: true comes back for any id, and the object passed is ignored.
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
