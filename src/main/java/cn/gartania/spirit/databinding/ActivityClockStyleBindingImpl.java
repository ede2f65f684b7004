/*
 * Concrete binding for activity_clock_style. mapBindings lays the inflated views into 23 slots,
 * and the private constructor casts 22 of them into the parent's fields and keeps the root
 * LinearLayout. A dirty-flag long tracks whether a rebind is pending. No variables or observable
 * fields exist, so executeBindings has no view to update and only clears the flag.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gartania.spirit.R;

public class ActivityClockStyleBindingImpl extends ActivityClockStyleBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root LinearLayout and ids take slots 1 to 22, which gives the count of 23
   * passed to mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots follow layout order: mClClockLayout through mTvTips take 2 to 10, mClSmallClockLayout
    // through mTvSmallTips 11 to 15, the style rows 16 to 21 and mTvSaveSet 22.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.mClClockLayout, 2);
    sViewsWithIds.put(R.id.mTvAppName, 3);
    sViewsWithIds.put(R.id.mTvHour, 4);
    sViewsWithIds.put(R.id.mTvMinute, 5);
    sViewsWithIds.put(R.id.mTvSecond, 6);
    sViewsWithIds.put(R.id.mTvHourText, 7);
    sViewsWithIds.put(R.id.mTvSecondText, 8);
    sViewsWithIds.put(R.id.mTvMillisecondText, 9);
    sViewsWithIds.put(R.id.mTvTips, 10);
    sViewsWithIds.put(R.id.mClSmallClockLayout, 11);
    sViewsWithIds.put(R.id.mTvSmallHour, 12);
    sViewsWithIds.put(R.id.mTvSmallMinute, 13);
    sViewsWithIds.put(R.id.mTvSmallSecond, 14);
    sViewsWithIds.put(R.id.mTvSmallTips, 15);
    sViewsWithIds.put(R.id.mLlStyleDefault, 16);
    sViewsWithIds.put(R.id.mLlStyle1, 17);
    sViewsWithIds.put(R.id.mLlStyle2, 18);
    sViewsWithIds.put(R.id.mLlStyle3, 19);
    sViewsWithIds.put(R.id.mLlStyle4, 20);
    sViewsWithIds.put(R.id.mLlStyle5, 21);
    sViewsWithIds.put(R.id.mTvSaveSet, 22);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityClockStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is one more than the highest slot, leaving index 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityClockStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order, so mLlStyleDefault, the ninth argument, is slot
    // 16, while mLlStyle1 to mLlStyle5, which come before it, are slots 17 to 21.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the tag that marked the root for mapBindings.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending from construction, on top of the all-set initial flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Narrows the flags to 0x1, the only bit any code in this class sets.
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
      // Accepts any id and value, even null, and keeps nothing.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever asks for a rebind.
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
