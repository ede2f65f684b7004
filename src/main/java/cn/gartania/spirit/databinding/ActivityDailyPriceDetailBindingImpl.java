/*
 * Concrete binding for activity_daily_price_detail. It resolves thirteen ids into slots 1 to 13
 * and casts each slot into the parent's field order, which mixes slot numbers widely. One
 * dirty-flag word behind the instance lock records pending rebinds. With no variables or observed
 * fields, that word is the only state a rebind touches.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gartania.spirit.R;

public class ActivityDailyPriceDetailBindingImpl extends ActivityDailyPriceDetailBinding {

  /**
   * No included layouts, so mapBindings resolves only the listed ids.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root LinearLayout and ids take slots 1 to 13, which gives the count of 14
   * passed to mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.mTvTitle, 2);
    sViewsWithIds.put(R.id.mTvTodayPrice, 3);
    sViewsWithIds.put(R.id.mTv24HourValue, 4);
    sViewsWithIds.put(R.id.mTv7DayHigh, 5);
    sViewsWithIds.put(R.id.mTv7DayHighPrice, 6);
    sViewsWithIds.put(R.id.mTv7DayLow, 7);
    sViewsWithIds.put(R.id.mTv7DayLowPrice, 8);
    sViewsWithIds.put(R.id.mRvDays, 9);
    sViewsWithIds.put(R.id.mLcPriceLineChart, 10);
    sViewsWithIds.put(R.id.mClVipCanLook, 11);
    sViewsWithIds.put(R.id.mTvOpenVip, 12);
    sViewsWithIds.put(R.id.mRvHistoryPrice, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityDailyPriceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Builds a 14-slot array, one slot per listed id plus the root. For example, the view with id
    // mLcPriceLineChart lands in slot 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityDailyPriceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts run in field-name order, so slots are read as 1, 11, 10, 9, 13, 4, 5, 6, 7, 8, 12,
    // 2, 3. If a cast type disagrees with the inflated view, ClassCastException is thrown here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (com.github.mikephil.charting.charts.LineChart) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root LinearLayout's tag after mapping has used it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so later lookups on it find this instance.
    setRootTag(root);
    // Runs after the field initialiser, so the all-ones flags become 1 and the first rebind is
    // requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value means bindings are pending, and this class only ever sets bit 1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Uses the same lock as the writers, so the result reflects the latest completed
      // invalidateAll or executeBindings call.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variables are held, so each id is accepted and its value dropped.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing is observed and no change can require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags is the entire rebind, since no view receives bound values.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
