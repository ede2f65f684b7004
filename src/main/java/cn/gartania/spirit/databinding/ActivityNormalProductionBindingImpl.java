/*
 * Concrete binding for activity_normal_production. The public constructor has mapBindings walk the
 * view tree once and fill a 16-slot array with the root and each view that has an id. The private
 * constructor then casts each slot into the matching field of the parent. One dirty flag, read and
 * written under the object's lock, is the whole binding state: invalidateAll sets it and schedules
 * a rebind, hasPendingBindings reports it, and executeBindings clears it without changing any
 * view.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gartania.spirit.R;

public class ActivityNormalProductionBindingImpl extends ActivityNormalProductionBinding {

  /**
   * Null means the layout has no included layouts for mapBindings to bind.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root LinearLayout and ids take slots 1 to 15, which gives the count of 16
   * passed to mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_label, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_price, 4);
    sViewsWithIds.put(R.id.tv_time, 5);
    sViewsWithIds.put(R.id.ll_person, 6);
    sViewsWithIds.put(R.id.tv_person_num, 7);
    sViewsWithIds.put(R.id.ll_stock, 8);
    sViewsWithIds.put(R.id.tv_stock_num, 9);
    sViewsWithIds.put(R.id.tv_down_count, 10);
    sViewsWithIds.put(R.id.tv_count, 11);
    sViewsWithIds.put(R.id.tv_ring, 12);
    sViewsWithIds.put(R.id.iv_intro, 13);
    sViewsWithIds.put(R.id.tv_jump_time, 14);
    sViewsWithIds.put(R.id.tv_jump, 15);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityNormalProductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityNormalProductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the parent's parameter order, not in slot order; ivIntro, the second view
    // parameter, reads bindings[13] because R.id.iv_intro was put at 13 above.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    // The root must be a LinearLayout for this cast to succeed; any other root type would throw a
    // ClassCastException here.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Replaces the root's marker tag with this binding, so bind() on the same root view finds this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The fresh binding starts dirty with a rebind requested, so hasPendingBindings returns true
    // until executeBindings clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The one dirty bit is set here, and executeBindings only clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag value counts as pending, including the all-ones starting value and the 1
      // set by invalidateAll.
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no fields are observed, so a field change never triggers a rebind.
    return false;
  }



  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is reset here; no view is updated because this binding has no expressions to
      // evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
