/*
 * Concrete binding for a layout with 14 id'd views under a LinearLayout root, among them an
 * EditText and the TextViews tv_code1 to tv_code4, each paired with a plain View. mapBindings
 * fills a 15-slot array once, and the private constructor casts each slot into the parent's
 * fields. The binding has no variables. Its one dirty flag is set at construction through
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gartania.spirit.R;

public class ActivityGetCodeBindingImpl extends ActivityGetCodeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root LinearLayout and ids take slots 1 to 14, which gives the count of 15
   * passed to mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.back_iv, 1);
    sViewsWithIds.put(R.id.tv_phone, 2);
    sViewsWithIds.put(R.id.tv_code1, 3);
    sViewsWithIds.put(R.id.view_code1, 4);
    sViewsWithIds.put(R.id.tv_code2, 5);
    sViewsWithIds.put(R.id.view_code2, 6);
    sViewsWithIds.put(R.id.tv_code3, 7);
    sViewsWithIds.put(R.id.view_code3, 8);
    sViewsWithIds.put(R.id.tv_code4, 9);
    sViewsWithIds.put(R.id.view_code4, 10);
    sViewsWithIds.put(R.id.et, 11);
    sViewsWithIds.put(R.id.ll_down_count, 12);
    sViewsWithIds.put(R.id.tv_count_down, 13);
    sViewsWithIds.put(R.id.tv_resend, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityGetCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 15 covers indices 0 to 14; a smaller count would leave no place for tv_resend
    // in slot 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityGetCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts run in the parent's parameter order: the EditText from slot 11 is the second argument,
    // and the four plain Views from slots 4, 6, 8 and 10 come last.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used, replacing the all-ones value the field starts with.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that invalidateAll and executeBindings write under, so a call
      // from another thread sees the last value written.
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
