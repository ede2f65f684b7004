/*
 * Concrete binding for the activity_public_account layout. The public constructor has mapBindings
 * walk the inflated tree into a 19-slot array keyed by sViewsWithIds, and the private constructor
 * casts the slots into the parent's constructor arguments and records itself on the root. After
 * that the only state is a single dirty flag, which invalidateAll sets, hasPendingBindings reads
 * and executeBindings clears without touching any view, since nothing here stores variables.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gartania.spirit.R;

public class ActivityPublicAccountBindingImpl extends ActivityPublicAccountBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root LinearLayout and ids take slots 1 to 18, which gives the count of 19
   * passed to mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_introduction, 2);
    sViewsWithIds.put(R.id.iv_logo, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_time, 5);
    sViewsWithIds.put(R.id.tv_jump, 6);
    sViewsWithIds.put(R.id.ll_set_identity, 7);
    sViewsWithIds.put(R.id.tv_identity_status, 8);
    sViewsWithIds.put(R.id.ll_set_shop, 9);
    sViewsWithIds.put(R.id.tv_shop_status, 10);
    sViewsWithIds.put(R.id.ll_has, 11);
    sViewsWithIds.put(R.id.tv_shop, 12);
    sViewsWithIds.put(R.id.tv_not_has, 13);
    sViewsWithIds.put(R.id.mLlStoreIsNullLayout, 14);
    sViewsWithIds.put(R.id.tv_empty, 15);
    sViewsWithIds.put(R.id.mRlStoreIsNotNullLayout, 16);
    sViewsWithIds.put(R.id.mRvSubscribeProductInfo, 17);
    sViewsWithIds.put(R.id.tv_watch_public_account, 18);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPublicAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityPublicAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent constructor's parameters, not the slot numbers: two
    // ImageViews (slots 1 and 3), then four LinearLayouts, the RelativeLayout in slot 16, the
    // RecyclerView in slot 17 and ten TextViews. For example, tv_empty, mapped to slot 15, is the
    // ninth view argument.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[18]
        );
    // Slot 0 is the root, which has no entry in sViewsWithIds; if the layout's root element were
    // not a LinearLayout, this cast would throw.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Replaces the root's marker tag with this binding, so bind() on the same root view finds this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id and keeps nothing, so callers see every variable as accepted.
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
