/*
 * Binds the activity_suggest layout by finding eleven id-tagged views plus the root LinearLayout
 * and handing them to the ActivitySuggestBinding constructor. The public constructor calls
 * mapBindings with sViewsWithIds to fill a 12-slot array. The private constructor casts each slot
 * in the order the superclass expects, and invalidateAll then marks the binding dirty and
 * schedules a rebind. There are no variables or observed fields, so executeBindings only clears
 * the flag, and hasPendingBindings turns false after the first rebind.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gartania.spirit.R;

public class ActivitySuggestBindingImpl extends ActivitySuggestBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root and the ids take slots 1 to 11, hence the count of 12 in mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.fl, 2);
    sViewsWithIds.put(R.id.et_content, 3);
    sViewsWithIds.put(R.id.tv_num, 4);
    sViewsWithIds.put(R.id.tv_phone, 5);
    sViewsWithIds.put(R.id.tv_email, 6);
    sViewsWithIds.put(R.id.tv_qq, 7);
    sViewsWithIds.put(R.id.et_contract, 8);
    sViewsWithIds.put(R.id.et_phone_content, 9);
    sViewsWithIds.put(R.id.tv_phone_model, 10);
    sViewsWithIds.put(R.id.tv_ok, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySuggestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree and stores each view whose id is a key in
    // sViewsWithIds at the mapped slot, with the root at slot 0. For example, tv_ok lands in
    // bindings[11].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivitySuggestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass parameters, not slot order: bindings[3] (et_content)
    // comes first and bindings[1] (iv_back) fifth. A wrong index gives a ClassCastException, or a
    // field pointing at the wrong view when the types happen to match.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (cn.gartania.spirit.widget.FlowGroupView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view so a later bind call on that view can find
    // it. The following invalidateAll schedules the first rebind.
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
      // There is nothing to bind, so clearing the flag is the whole job. The lock pairs with the
      // ones in invalidateAll and hasPendingBindings.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
