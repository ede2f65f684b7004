/*
 * Builds the concrete binding for activity_extract_order. At construction it walks the inflated
 * tree once, collects the 30 views with ids plus the root, and hands them to the abstract parent's
 * fields. No variables or expressions are bound, so the dirty flag only records whether a rebind
 * is pending: invalidateAll raises one bit, requestRebind schedules executeBindings, and
 * executeBindings clears the bit without touching any view.
 */
package cn.gartania.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gartania.spirit.R;

public class ActivityExtractOrderBindingImpl extends ActivityExtractOrderBinding {

  /**
   * Null because this layout pulls in no other layouts by include, so mapBindings has no nested
   * bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so ids start
   * at 1. For example, R.id.cb_open_vip goes to slot 23, which the private constructor casts to
   * CheckBox for cbOpenVip.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_title, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_tips, 4);
    sViewsWithIds.put(R.id.nsv_scroll, 5);
    sViewsWithIds.put(R.id.cl_add_address, 6);
    sViewsWithIds.put(R.id.iv_location, 7);
    sViewsWithIds.put(R.id.tv_location, 8);
    sViewsWithIds.put(R.id.tv_detailed_address, 9);
    sViewsWithIds.put(R.id.tv_user_name, 10);
    sViewsWithIds.put(R.id.tv_user_phone, 11);
    sViewsWithIds.put(R.id.rv_extract_wine, 12);
    sViewsWithIds.put(R.id.tv_freight, 13);
    sViewsWithIds.put(R.id.tv_freight_price, 14);
    sViewsWithIds.put(R.id.cl_open_vip_layout, 15);
    sViewsWithIds.put(R.id.tv_vip_title, 16);
    sViewsWithIds.put(R.id.tv_vip_price, 17);
    sViewsWithIds.put(R.id.tv_OtherCostText, 18);
    sViewsWithIds.put(R.id.tv_other_cost, 19);
    sViewsWithIds.put(R.id.tv_total_price, 20);
    sViewsWithIds.put(R.id.iv_ali, 21);
    sViewsWithIds.put(R.id.ll_vip_free_layout, 22);
    sViewsWithIds.put(R.id.cb_open_vip, 23);
    sViewsWithIds.put(R.id.tv_freeExtractTips, 24);
    sViewsWithIds.put(R.id.mClExtract, 25);
    sViewsWithIds.put(R.id.tv_total, 26);
    sViewsWithIds.put(R.id.tv_extract_bottle_num, 27);
    sViewsWithIds.put(R.id.iv_sigh, 28);
    sViewsWithIds.put(R.id.tv_free_shipping, 29);
    sViewsWithIds.put(R.id.tv_pay, 30);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * 31 is the size of the array mapBindings fills: the root at index 0 plus the 30 id slots from
   * sViewsWithIds. It has to grow with any new slot, or the higher index would fall outside the
   * array.
   */
  public ActivityExtractOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each slot to the type the parent field expects, with indexes that must match
   * sViewsWithIds. For example, tvPay is bindings[30] because R.id.tv_pay maps to 30. The 0 passed
   * as local field count means no observable fields are watched.
   */
  private ActivityExtractOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.LinearLayout) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        );
    // Slot 0 holds the root ConstraintLayout itself, which has no public field in the parent
    // class.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag served to locate it while mapping; clearing it leaves setTag free for app
    // code.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
    setRootTag(root);
    // Marks the binding dirty so a first executeBindings pass is scheduled.
    invalidateAll();
  }

  /**
   * Sets the single dirty bit under the lock, then asks the base class to schedule
   * executeBindings. Only bit 0x1 is used because there is nothing else to track.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * This returns true from construction until executeBindings runs, because the flag starts at all
   * ones and invalidateAll sets it to 1, and both values are nonzero.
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
   * This layout has no variables, so nothing is stored and true is returned for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * With a local field count of 0 no observable is ever registered, so there is no change to react
   * to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the dirty flag under the lock; no view is updated.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
