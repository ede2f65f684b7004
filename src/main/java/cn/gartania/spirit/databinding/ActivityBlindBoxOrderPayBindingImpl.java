/*
 * Concrete binding for the blind-box order-pay layout: it scans the inflated hierarchy once, fills
 * the parent class's view fields from the result and keeps a dirty flag for rebinding. The layout
 * declares no variables or expressions, so setVariable, onFieldChange and executeBindings do no
 * view work, and a rebind only clears the flag. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings, and each of them reads or writes it under the object's
 * lock.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gartania.spirit.R;

public class ActivityBlindBoxOrderPayBindingImpl extends ActivityBlindBoxOrderPayBinding {

  /**
   * Null because this layout includes no other layouts.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view's resource id to its slot in the array that mapBindings returns; slot 0 is kept
   * for the top view, so the ids take slots 1 to 30.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_title_bar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.nsv_scroll, 4);
    sViewsWithIds.put(R.id.cl_blind_box_info, 5);
    sViewsWithIds.put(R.id.cv_blind_box, 6);
    sViewsWithIds.put(R.id.iv_box, 7);
    sViewsWithIds.put(R.id.tv_blind_box_title, 8);
    sViewsWithIds.put(R.id.tv_box_price, 9);
    sViewsWithIds.put(R.id.ll_box_info, 10);
    sViewsWithIds.put(R.id.tv_box_buy_price, 11);
    sViewsWithIds.put(R.id.mTvCheckDetail, 12);
    sViewsWithIds.put(R.id.ll_open_member, 13);
    sViewsWithIds.put(R.id.mTvOpenMemberCoupon, 14);
    sViewsWithIds.put(R.id.rv_member_price, 15);
    sViewsWithIds.put(R.id.tv_buy_member_price, 16);
    sViewsWithIds.put(R.id.cl_open_layout, 17);
    sViewsWithIds.put(R.id.tv_discount_price, 18);
    sViewsWithIds.put(R.id.iv_arrow_up, 19);
    sViewsWithIds.put(R.id.ll_user_coupon, 20);
    sViewsWithIds.put(R.id.rv_coupon, 21);
    sViewsWithIds.put(R.id.tv_total_price, 22);
    sViewsWithIds.put(R.id.cl_alipay, 23);
    sViewsWithIds.put(R.id.iv_ali, 24);
    sViewsWithIds.put(R.id.rb_alipay, 25);
    sViewsWithIds.put(R.id.cb_agree_service, 26);
    sViewsWithIds.put(R.id.tv_service_agreement, 27);
    sViewsWithIds.put(R.id.mClBottomButton, 28);
    sViewsWithIds.put(R.id.tv_pay_price, 29);
    sViewsWithIds.put(R.id.tv_confirm_pay, 30);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityBlindBoxOrderPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns 31 entries: slot 0 for the top view plus one for
    // each id in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private ActivityBlindBoxOrderPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields. Each slot is cast in the order the parent constructor expects;
    // for example slot 26, mapped from cb_agree_service, becomes cbAgreeService. A view whose type
    // differs from its cast fails here with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.RadioButton) bindings[25]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[22]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the slot 0 view's tag, and setRootTag then stores this binding on root so that a
    // later bind on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules a first pass, so hasPendingBindings reports true until
    // that pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with the single bit 0x1, the only flag this binding
        // uses.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings to run later rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial all-ones one, means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // This layout has no variables, so nothing is stored and true is returned for every id.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change can trigger a rebind.
    return false;
  }



  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions, a pass only resets the flags to 0, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
