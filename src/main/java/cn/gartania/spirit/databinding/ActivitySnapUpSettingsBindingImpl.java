/*
 * Fills the ActivitySnapUpSettingsBinding fields from a 29-slot array that mapBindings builds by
 * looking up each view's id in sViewsWithIds, then registers itself on the LinearLayout root. No
 * variables or observable fields exist. As a result, setVariable accepts anything without storing
 * it, onFieldChange never reports a change, and executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gartania.spirit.R;

public class ActivitySnapUpSettingsBindingImpl extends ActivitySnapUpSettingsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root and the ids take slots 1 to 28, hence the count of 29 in mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_clock_setting, 2);
    sViewsWithIds.put(R.id.iv_wine, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_price, 5);
    sViewsWithIds.put(R.id.tv_today_detail, 6);
    sViewsWithIds.put(R.id.tv_down_count, 7);
    sViewsWithIds.put(R.id.tv_millisecond, 8);
    sViewsWithIds.put(R.id.mTvTime, 9);
    sViewsWithIds.put(R.id.mLlChannelTime, 10);
    sViewsWithIds.put(R.id.mTvChannelTimeType, 11);
    sViewsWithIds.put(R.id.sw_clockwise, 12);
    sViewsWithIds.put(R.id.mClockSwitch, 13);
    sViewsWithIds.put(R.id.mTvNetDelay, 14);
    sViewsWithIds.put(R.id.mTvInspectNet, 15);
    sViewsWithIds.put(R.id.mTvAdvanceNetDelay, 16);
    sViewsWithIds.put(R.id.mTvSetting, 17);
    sViewsWithIds.put(R.id.tv_one_notice_title, 18);
    sViewsWithIds.put(R.id.tv_one_notice_info, 19);
    sViewsWithIds.put(R.id.tv_two_notice_title, 20);
    sViewsWithIds.put(R.id.tv_two_notice_info, 21);
    sViewsWithIds.put(R.id.tv_check_strategy, 22);
    sViewsWithIds.put(R.id.mClMember, 23);
    sViewsWithIds.put(R.id.mIvOpenMember, 24);
    sViewsWithIds.put(R.id.cv_advertisement, 25);
    sViewsWithIds.put(R.id.iv_advertisement, 26);
    sViewsWithIds.put(R.id.iv_receive_wine, 27);
    sViewsWithIds.put(R.id.tv_button, 28);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySnapUpSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array must exist before super can be called, which is why it is built here and handed to
    // the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private ActivitySnapUpSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's name-sorted order, not slot order: cvAdvertisement comes
    // first from slot 25, and ivBack comes third from slot 1. A wrong index gives the wrong view
    // or, where types differ, a ClassCastException when the binding is created.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[25]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (android.widget.Switch) bindings[13]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[9]
        , (android.widget.Switch) bindings[12]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[20]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root view so the library can return it for that view
    // later.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Marks the binding dirty under the lock and schedules executeBindings through requestRebind,
   * which is called outside the lock.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any non-zero value counts, so the all-ones start value would also report pending; the
    // constructor has already replaced it with 0x1 by the time callers can ask.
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
    // There is nothing to write to the views, so the pass only resets the flag. hasPendingBindings
    // then returns false until invalidateAll is called again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
