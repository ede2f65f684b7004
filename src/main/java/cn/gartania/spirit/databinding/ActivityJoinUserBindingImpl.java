/*
 * Binds the views of the join-user layout to the parent's fields. The constructor walks the
 * inflated tree into a 27-slot array whose slot 0 is the root LinearLayout and whose slots 1 to 26
 * come from the id table, then passes those slots to the parent constructor in the parent's
 * argument order. With no variables or observed fields, binding state is a single dirty flag that
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads, each under this
 * object's lock.
 */
package cn.gartania.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gartania.spirit.R;

public class ActivityJoinUserBindingImpl extends ActivityJoinUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each put maps a view id to an array slot. The slot numbers do not follow the parent's
    // argument order, so the constructor picks them out one by one; for example mLlHeadBox sits in
    // slot 5 and is passed twelfth, as a View.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_title, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.mIvHead, 4);
    sViewsWithIds.put(R.id.mLlHeadBox, 5);
    sViewsWithIds.put(R.id.mTvUserName, 6);
    sViewsWithIds.put(R.id.mTvPrizeCode, 7);
    sViewsWithIds.put(R.id.mIvCrown, 8);
    sViewsWithIds.put(R.id.mTvText0, 9);
    sViewsWithIds.put(R.id.mIvWine, 10);
    sViewsWithIds.put(R.id.mTvWineName, 11);
    sViewsWithIds.put(R.id.mTvTitle, 12);
    sViewsWithIds.put(R.id.mRvJoinUser, 13);
    sViewsWithIds.put(R.id.mIvBackTop, 14);
    sViewsWithIds.put(R.id.mClBottomButtonLayout, 15);
    sViewsWithIds.put(R.id.mTvNotWinPrizeText, 16);
    sViewsWithIds.put(R.id.mLlNotWinPrize, 17);
    sViewsWithIds.put(R.id.mIvNotWinPrizeCheckCode, 18);
    sViewsWithIds.put(R.id.mIvNotWinPrizeOpenBox, 19);
    sViewsWithIds.put(R.id.mLlWinPrize, 20);
    sViewsWithIds.put(R.id.mIvWinPrizeCheckCode, 21);
    sViewsWithIds.put(R.id.mIvWinPrizeAddService, 22);
    sViewsWithIds.put(R.id.mTvNotJoinText, 23);
    sViewsWithIds.put(R.id.mLlNotJoin, 24);
    sViewsWithIds.put(R.id.mIvNotJoinOpenBox, 25);
    sViewsWithIds.put(R.id.mTvWinPrizeText, 26);
  }

  @NonNull
  private final LinearLayout rootLayout;


  public ActivityJoinUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 27 is one more than the highest slot, 26, so the constructor's read of bindings[26] stays in
    // range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private ActivityJoinUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange can return
    // false unconditionally.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[15]
        , (ImageView) bindings[14]
        , (ImageView) bindings[8]
        , (ImageView) bindings[4]
        , (ImageView) bindings[25]
        , (ImageView) bindings[18]
        , (ImageView) bindings[19]
        , (ImageView) bindings[22]
        , (ImageView) bindings[21]
        , (ImageView) bindings[10]
        , (View) bindings[5]
        , (LinearLayout) bindings[24]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[20]
        , (RecyclerView) bindings[13]
        , (TextView) bindings[23]
        , (TextView) bindings[16]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[12]
        , (TextView) bindings[6]
        , (ImageView) bindings[26]
        , (TextView) bindings[11]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[3]
    );
    // The cast requires the root of the tree to be a LinearLayout; any other root type throws
    // ClassCastException here.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones, so it leaves the flag at 1
    // and queues the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
