/*
 * Binds the views of a tree whose root is a ConstraintLayout to the parent's seventeen fields.
 * mapBindings fills an 18-slot array; slot 0 becomes the root, and slots 1 to 17 are cast and
 * passed to the parent constructor in its argument order. No variables or observed fields exist,
 * so the only state is mDirtyFlags, which invalidateAll raises, executeBindings clears and
 * hasPendingBindings reads under this object's lock.
 */
package cn.gartania.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gartania.spirit.R;

public class ActivityLastWeekRankingBindingImpl extends ActivityLastWeekRankingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each entry gives a view id its slot; for example mTvCurrentPrizeText takes slot 4 and is
    // passed tenth, as a TextView.
    sViewsWithIds.put(R.id.rl_title, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.mTvCurrentPrizeText, 4);
    sViewsWithIds.put(R.id.mIvLastWeekRanking, 5);
    sViewsWithIds.put(R.id.mRvLastWeekBillboard, 6);
    sViewsWithIds.put(R.id.mClNullBillboardLayout, 7);
    sViewsWithIds.put(R.id.mIvTrophy, 8);
    sViewsWithIds.put(R.id.mViewShadow, 9);
    sViewsWithIds.put(R.id.mClMineInfoLayout, 10);
    sViewsWithIds.put(R.id.mTvRanking, 11);
    sViewsWithIds.put(R.id.mIvMineHead, 12);
    sViewsWithIds.put(R.id.mTvMinePhone, 13);
    sViewsWithIds.put(R.id.mTvMineHotValue, 14);
    sViewsWithIds.put(R.id.mTvMineCenterHotValue, 15);
    sViewsWithIds.put(R.id.mCvService, 16);
    sViewsWithIds.put(R.id.mTvContactService, 17);
  }

  @NonNull
  private final ConstraintLayout rootLayout;


  public ActivityLastWeekRankingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is one more than the highest slot, 17, so every index the constructor reads exists.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityLastWeekRankingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[7]
        , (CardView) bindings[16]
        , (ImageView) bindings[5]
        , (ImageView) bindings[12]
        , (ImageView) bindings[8]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[17]
        , (TextView) bindings[4]
        , (TextView) bindings[15]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (TextView) bindings[11]
        , (View) bindings[9]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[3]
    );
    // The root of the tree must be a ConstraintLayout for this cast to succeed.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
