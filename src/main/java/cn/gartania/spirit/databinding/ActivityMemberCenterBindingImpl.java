/*
 * Concrete binding for activity_member_center: it collects the layout's 19 id-bearing views once,
 * hands them to the parent class and then keeps only a dirty flag, as no variables or observable
 * fields are bound. mapBindings fills a 20-slot array from the id table, and the private
 * constructor casts each slot for the parent's parameters. invalidateAll, called at the end of
 * construction, sets the flag and requests a rebind. executeBindings just clears the flag, so
 * hasPendingBindings reports true only until that first pass.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gartania.spirit.R;

public class ActivityMemberCenterBindingImpl extends ActivityMemberCenterBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root LinearLayout and ids take slots 1 to 19, which gives the count of 20
   * passed to mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // The same numbers are read back as bindings[] indices in the private constructor, e.g.
    // iv_back in slot 1 becomes ivBack; a change on one side must be matched on the other.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_explain, 2);
    sViewsWithIds.put(R.id.clUserInfo, 3);
    sViewsWithIds.put(R.id.mIvUserHead, 4);
    sViewsWithIds.put(R.id.mTvUserNickName, 5);
    sViewsWithIds.put(R.id.mTvVipInfo, 6);
    sViewsWithIds.put(R.id.rvPrice, 7);
    sViewsWithIds.put(R.id.ivArrowLeft, 8);
    sViewsWithIds.put(R.id.ivArrowCenter, 9);
    sViewsWithIds.put(R.id.ivArrowRight, 10);
    sViewsWithIds.put(R.id.clDiscountInfo, 11);
    sViewsWithIds.put(R.id.tvDiscountPrice, 12);
    sViewsWithIds.put(R.id.mRvMemberIcon, 13);
    sViewsWithIds.put(R.id.mLlRedEnvelopes, 14);
    sViewsWithIds.put(R.id.mTvRedEnvelopesHour, 15);
    sViewsWithIds.put(R.id.mTvRedEnvelopesMinute, 16);
    sViewsWithIds.put(R.id.mTvRedEnvelopesSecond, 17);
    sViewsWithIds.put(R.id.mLlRightNowOpen, 18);
    sViewsWithIds.put(R.id.mTvOpenAndRenew, 19);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMemberCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityMemberCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are tracked, which is why onFieldChange can return false for everything.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        );
    // Slot 0 holds the root itself, as mapBindings places it there without an id-table entry.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Replaces the root's marker tag with this binding, so bind() on the same root view finds this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // mDirtyFlags falls from its all-ones initializer to 1 here, so a new binding starts with a
    // rebind pending.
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
      // Any nonzero value means pending: 1 after invalidateAll, 0 after executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Stores nothing and returns true for every variableId and value.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }



  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass; no view is touched.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
