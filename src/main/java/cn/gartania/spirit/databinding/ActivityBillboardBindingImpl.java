/*
 * Binds the billboard screen's layout to the fields of ActivityBillboardBinding. The static table
 * gives each view id a slot, mapBindings fills an array of views by those slots, and the
 * constructor hands the views on to the superclass in its parameter order. The layout has no
 * variables or observed fields, so a rebind only clears the dirty flag.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gartania.spirit.R;

public class ActivityBillboardBindingImpl extends ActivityBillboardBinding {

  /**
   * Null because the layout includes no other layouts with bindings.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root LinearLayout and ids take slots 1 to 40, which gives the count of 41
   * passed to mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mLlTitleBackground, 1);
    sViewsWithIds.put(R.id.rl_title, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.mTvDayBillboard, 4);
    sViewsWithIds.put(R.id.mTvWeekBillboard, 5);
    sViewsWithIds.put(R.id.mTvRule, 6);
    sViewsWithIds.put(R.id.mClWeekBillboardLayout, 7);
    sViewsWithIds.put(R.id.mTvBillboardDay, 8);
    sViewsWithIds.put(R.id.mTvBillboardHour, 9);
    sViewsWithIds.put(R.id.mTvBillboardMinute, 10);
    sViewsWithIds.put(R.id.mTvBillboardSecond, 11);
    sViewsWithIds.put(R.id.mClDayBillboardLayout, 12);
    sViewsWithIds.put(R.id.mIvBillboardImg, 13);
    sViewsWithIds.put(R.id.nsv_scroll, 14);
    sViewsWithIds.put(R.id.mIvCurrentPrize, 15);
    sViewsWithIds.put(R.id.mTvCurrentPrizeText, 16);
    sViewsWithIds.put(R.id.mIvTrophy, 17);
    sViewsWithIds.put(R.id.mIvLastWeekBillboard, 18);
    sViewsWithIds.put(R.id.mVSecondHeadBox, 19);
    sViewsWithIds.put(R.id.mIvSecondHead, 20);
    sViewsWithIds.put(R.id.mTvSecondName, 21);
    sViewsWithIds.put(R.id.mTvSecondHotValue, 22);
    sViewsWithIds.put(R.id.mVFirstHeadBox, 23);
    sViewsWithIds.put(R.id.mIvFirstHead, 24);
    sViewsWithIds.put(R.id.mTvFirstName, 25);
    sViewsWithIds.put(R.id.mTvFirstHotValue, 26);
    sViewsWithIds.put(R.id.mVThirdHeadBox, 27);
    sViewsWithIds.put(R.id.mIvThirdHead, 28);
    sViewsWithIds.put(R.id.mTvThirdName, 29);
    sViewsWithIds.put(R.id.mTvThirdHotValue, 30);
    sViewsWithIds.put(R.id.mViewStep, 31);
    sViewsWithIds.put(R.id.mViewShadow, 32);
    sViewsWithIds.put(R.id.mRvBillboard, 33);
    sViewsWithIds.put(R.id.mClNullBillboardLayout, 34);
    sViewsWithIds.put(R.id.mClMineInfoLayout, 35);
    sViewsWithIds.put(R.id.mTvRanking, 36);
    sViewsWithIds.put(R.id.mIvMineHead, 37);
    sViewsWithIds.put(R.id.mTvMinePhone, 38);
    sViewsWithIds.put(R.id.mTvMineHotValue, 39);
    sViewsWithIds.put(R.id.mTvMineHotValueText, 40);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Public entry for the data binding inflater. mapBindings walks the view tree from root once and
   * returns the views by slot.
   */
  public ActivityBillboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }
  private ActivityBillboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields, since the layout binds nothing. The casts
    // follow the superclass parameter order, not slot order, so slot 3 (iv_back) comes first.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[37]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[33]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[27]
        , (android.view.View) bindings[32]
        , (android.view.View) bindings[31]
        , (androidx.core.widget.NestedScrollView) bindings[14]
        , (android.widget.RelativeLayout) bindings[2]
        );
    // The root has no id, so it sits in slot 0 rather than in the id table.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag links the root view back to this binding, and invalidateAll then schedules the
    // first binding pass.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Forces the whole layout to be bound again on the next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 marks the one flag this binding has; requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means a pass is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id and stores nothing, since the layout declares no variables.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so no change calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass only clears the flags, since there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
