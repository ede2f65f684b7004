/*
 * Concrete binding for activity_clock_setting. mapBindings fills a 58-slot array from the inflated
 * tree, and the private constructor casts 57 of those slots to their view types for the parent
 * binding. The root LinearLayout stays in mboundView0. Nothing is bound to data: the only state is
 * a dirty-flag long guarded by the instance lock, which invalidateAll sets, hasPendingBindings
 * reads and executeBindings clears.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gartania.spirit.R;

public class ActivityClockSettingBindingImpl extends ActivityClockSettingBinding {

  /**
   * No layouts are pulled in with include, so no included-binding table is given to mapBindings.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root LinearLayout and ids take slots 1 to 57, which gives the count of 58
   * passed to mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots run in layout order from rl_title at 1 to mTvStartSuspension at 57. Each id needs its
    // own slot below 58, or mapBindings would index past the end of the array.
    sViewsWithIds.put(R.id.rl_title, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.nsv_scroll, 4);
    sViewsWithIds.put(R.id.mLlClockModel, 5);
    sViewsWithIds.put(R.id.mTvClockModel, 6);
    sViewsWithIds.put(R.id.mTvCountDownModel, 7);
    sViewsWithIds.put(R.id.mClTime, 8);
    sViewsWithIds.put(R.id.mTvLocalTime, 9);
    sViewsWithIds.put(R.id.mLlReset, 10);
    sViewsWithIds.put(R.id.mLlTime, 11);
    sViewsWithIds.put(R.id.mTvHour, 12);
    sViewsWithIds.put(R.id.mTvMinute, 13);
    sViewsWithIds.put(R.id.mTvSecond, 14);
    sViewsWithIds.put(R.id.mTvMillisecond, 15);
    sViewsWithIds.put(R.id.mLlShowMillisecond, 16);
    sViewsWithIds.put(R.id.mCbShowMillisecond, 17);
    sViewsWithIds.put(R.id.s_show_millisecond, 18);
    sViewsWithIds.put(R.id.mClClockLayout, 19);
    sViewsWithIds.put(R.id.mTvLocalTimeText, 20);
    sViewsWithIds.put(R.id.mTvCurrentNetDelay, 21);
    sViewsWithIds.put(R.id.mTvNetDelay, 22);
    sViewsWithIds.put(R.id.mTvInspectNet, 23);
    sViewsWithIds.put(R.id.mTvBeforeTimeSet, 24);
    sViewsWithIds.put(R.id.mTvAdvanceNetDelay, 25);
    sViewsWithIds.put(R.id.mTvSetting, 26);
    sViewsWithIds.put(R.id.mClCountDownLayout, 27);
    sViewsWithIds.put(R.id.mTvCountDownLocalTimeText, 28);
    sViewsWithIds.put(R.id.mTvCountDownSelectTimeText, 29);
    sViewsWithIds.put(R.id.mTvCountDownTime, 30);
    sViewsWithIds.put(R.id.mTvCountDownCurrentNetDelay, 31);
    sViewsWithIds.put(R.id.mTvCountDownNetDelay, 32);
    sViewsWithIds.put(R.id.mTvCountDownInspectNet, 33);
    sViewsWithIds.put(R.id.mTvCountDownBeforeTimeSet, 34);
    sViewsWithIds.put(R.id.mTvCountDownAdvanceNetDelay, 35);
    sViewsWithIds.put(R.id.mTvCountDownSetting, 36);
    sViewsWithIds.put(R.id.mTvSelectTimeText, 37);
    sViewsWithIds.put(R.id.mRvChannel, 38);
    sViewsWithIds.put(R.id.mRlOpenLayout, 39);
    sViewsWithIds.put(R.id.mTvOpen, 40);
    sViewsWithIds.put(R.id.mIvArrow, 41);
    sViewsWithIds.put(R.id.mLlUserRecode, 42);
    sViewsWithIds.put(R.id.mTvSelectChannelRecode, 43);
    sViewsWithIds.put(R.id.mTvDelayContent, 44);
    sViewsWithIds.put(R.id.mTvUserRecord, 45);
    sViewsWithIds.put(R.id.mLlSelectStyle, 46);
    sViewsWithIds.put(R.id.ll_select_style, 47);
    sViewsWithIds.put(R.id.ll_sound_count_down, 48);
    sViewsWithIds.put(R.id.tv_play_sound, 49);
    sViewsWithIds.put(R.id.tv_sound_count_down, 50);
    sViewsWithIds.put(R.id.iv_sound_count_down_arrow, 51);
    sViewsWithIds.put(R.id.ll_change_bg_color, 52);
    sViewsWithIds.put(R.id.tv_change_bg_color_second, 53);
    sViewsWithIds.put(R.id.iv_arrow_down, 54);
    sViewsWithIds.put(R.id.mTvInstructions, 55);
    sViewsWithIds.put(R.id.ll_bottom_button, 56);
    sViewsWithIds.put(R.id.mTvStartSuspension, 57);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityClockSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 58 must stay one more than the highest slot in sViewsWithIds; the extra index, 0, holds the
    // root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
  }
  private ActivityClockSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts run in the parent constructor's parameter order, not slot order. The first is the
    // ImageView in slot 54, the CheckBox is slot 17, the Switch slot 18, the NestedScrollView slot
    // 4, and the last is the TextView in slot 3. A view whose layout type differs from its cast
    // throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[54]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[51]
        , (android.widget.LinearLayout) bindings[56]
        , (android.widget.LinearLayout) bindings[52]
        , (android.widget.LinearLayout) bindings[47]
        , (android.widget.LinearLayout) bindings[48]
        , (android.widget.CheckBox) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.ImageView) bindings[41]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[46]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
        , (android.widget.RelativeLayout) bindings[39]
        , (androidx.recyclerview.widget.RecyclerView) bindings[38]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[55]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[57]
        , (android.widget.TextView) bindings[45]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.Switch) bindings[18]
        , (android.widget.TextView) bindings[53]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, which marked it for mapBindings during inflation.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so later bind calls for that view return this object.
    setRootTag(root);
    // Runs last, after all fields are set, and leaves one rebind pending from construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flags are written under the instance lock, as in every other method here that reads or
    // resets them.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so the rebind request is made without holding this
    // binding's monitor.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, so this stays true from construction until the first
    // executeBindings.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Every call reports success whatever the id, since this class declares no variables to
      // match it against.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with a local field count of 0, there is nothing observable whose change could
    // trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags; no view is written, so the pending state ends here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
