/*
 * Creates the concrete binding for activity_pick_up_setting. mapBindings walks the inflated tree
 * once and places the root, plus each view whose id appears in sViewsWithIds, into an array slot.
 * The private constructor casts those slots into the superclass fields. No variables or observable
 * fields exist, so mDirtyFlags is the only state: invalidateAll sets it and schedules a pass, and
 * executeBindings clears it without changing any view.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gartania.spirit.R;

public class ActivityPickUpSettingBindingImpl extends ActivityPickUpSettingBinding {

  /**
   * Null because no included layouts need bindings of their own.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root and the ids take slots 1 to 13, hence the count of 14 in mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_product, 2);
    sViewsWithIds.put(R.id.iv_label, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_attr_name, 5);
    sViewsWithIds.put(R.id.tv_price, 6);
    sViewsWithIds.put(R.id.tv_reduce_price, 7);
    sViewsWithIds.put(R.id.tv_time, 8);
    sViewsWithIds.put(R.id.tv_times, 9);
    sViewsWithIds.put(R.id.ll_reduce, 10);
    // seek_bar goes to slot 11, and the constructor casts bindings[11] to SeekBar and passes it as
    // the sixth view argument.
    sViewsWithIds.put(R.id.seek_bar, 11);
    sViewsWithIds.put(R.id.ll_addition, 12);
    sViewsWithIds.put(R.id.tv_pick_up, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPickUpSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityPickUpSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.SeekBar) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the tag that mapBindings used on the root. setRootTag then stores this binding there,
    // so bind() on the same root returns it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag so that the first scheduled pass runs executeBindings.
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
      // Stays true from invalidateAll until executeBindings next clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id and stores nothing, since the layout has no variables.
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
