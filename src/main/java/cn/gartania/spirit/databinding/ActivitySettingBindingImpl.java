/*
 * Binds activity_setting by resolving its views once. mapBindings fills a sixteen-slot array from
 * sViewsWithIds, the private constructor casts the slots into the parent's fifteen view parameters
 * and stores slot 0 as the root, and invalidateAll marks the binding dirty. With no variables
 * stored, each rebind through executeBindings only clears the single dirty bit.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gartania.spirit.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root and the ids take slots 1 to 15, hence the count of 16 in mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.ll_change_phone_number, 2);
    sViewsWithIds.put(R.id.ll_notification, 3);
    sViewsWithIds.put(R.id.ll_permission, 4);
    sViewsWithIds.put(R.id.ll_cache, 5);
    sViewsWithIds.put(R.id.tv_cache, 6);
    sViewsWithIds.put(R.id.ll_current_version, 7);
    sViewsWithIds.put(R.id.mTvCurrentVersion, 8);
    sViewsWithIds.put(R.id.ll_agreement, 9);
    sViewsWithIds.put(R.id.ll_privacy, 10);
    sViewsWithIds.put(R.id.ll_contract_custom, 11);
    sViewsWithIds.put(R.id.ll_cooperate, 12);
    sViewsWithIds.put(R.id.ll_cancel, 13);
    sViewsWithIds.put(R.id.tv_version, 14);
    sViewsWithIds.put(R.id.tv_logout, 15);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 16 must stay one more than the largest slot in sViewsWithIds (15 for tv_logout), or
    // mapBindings would index past the end of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are taken in the parent's parameter order: tv_logout in slot 15 becomes the fourteenth
    // view argument, and tv_version in slot 14 is the last.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules a rebind, so hasPendingBindings is true until
    // executeBindings runs.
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
      // Every id is reported as set and nothing is stored.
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
