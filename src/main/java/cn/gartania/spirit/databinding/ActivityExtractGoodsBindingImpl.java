/*
 * Concrete binding for a layout with 22 id'd views under a LinearLayout root. The public
 * constructor has mapBindings walk the view tree once into a 23-slot array, and the private
 * constructor casts those slots into the parent's typed fields. No variables or observed fields
 * exist, so the only state is a dirty flag guarded by this object's lock. Construction sets it via
 * invalidateAll, which also schedules a rebind, and executeBindings clears it.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gartania.spirit.R;

public class ActivityExtractGoodsBindingImpl extends ActivityExtractGoodsBinding {

  /**
   * Null because no included layouts are bound, so mapBindings creates no child bindings.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root LinearLayout and ids take slots 1 to 22, which gives the count of 23
   * passed to mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Each put ties a view id to the array slot that the casts in the private constructor read; a
    // view whose id is missing here is not captured.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.mTvFreightRules, 2);
    sViewsWithIds.put(R.id.mClSelectAddress, 3);
    sViewsWithIds.put(R.id.mTvUserName, 4);
    sViewsWithIds.put(R.id.mTvUserPhone, 5);
    sViewsWithIds.put(R.id.mTvAddress, 6);
    sViewsWithIds.put(R.id.mRvExtractWine, 7);
    sViewsWithIds.put(R.id.mClFreight, 8);
    sViewsWithIds.put(R.id.mTvFreight, 9);
    sViewsWithIds.put(R.id.mClFreightInfo, 10);
    sViewsWithIds.put(R.id.mTvTips, 11);
    sViewsWithIds.put(R.id.mClVipInfo, 12);
    sViewsWithIds.put(R.id.mCbSelectVip, 13);
    sViewsWithIds.put(R.id.mTvVipTips, 14);
    sViewsWithIds.put(R.id.mTvOpenVipPrice, 15);
    sViewsWithIds.put(R.id.mClOpenVip, 16);
    sViewsWithIds.put(R.id.mTvVipType, 17);
    sViewsWithIds.put(R.id.mClFreeShipping, 18);
    sViewsWithIds.put(R.id.mTvVipFreeShipping, 19);
    sViewsWithIds.put(R.id.tv_total, 20);
    sViewsWithIds.put(R.id.mTvPayPrice, 21);
    sViewsWithIds.put(R.id.mTvRightNow2Extract, 22);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityExtractGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityExtractGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: the CheckBox from slot 13
    // comes second, right after the ImageView from slot 1. A slot holding a view of the wrong type
    // fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.CheckBox) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[20]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag on the root before setRootTag stores this binding on the root view, so
    // a later bind on that view returns this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Comes last, once every field is set, since it marks the binding dirty and schedules
    // executeBindings.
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
    // Zero local fields were passed to the super constructor, so there is no observed field whose
    // change could need a rebind.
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
