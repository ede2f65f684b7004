/*
 * Binds the mine screen's layout without any variables. mapBindings walks the root once, putting
 * the root NestedScrollView in slot 0 and each id'd view in the slot that sViewsWithIds gives it.
 * The private constructor then hands those slots to the parent's fields. mDirtyFlags starts all
 * ones, so a binding is pending until executeBindings first runs. invalidateAll sets the single
 * flag and requests a rebind, and executeBindings only clears it, because nothing is bound.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gartania.spirit.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

  /**
   * The layout has no included layouts, so mapBindings gets null here.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root and the ids take slots 1 to 8, hence the count of 9 in mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cl_user_info, 1);
    sViewsWithIds.put(R.id.tv_setting, 2);
    sViewsWithIds.put(R.id.mIvUserHead, 3);
    sViewsWithIds.put(R.id.mTvUserNickName, 4);
    sViewsWithIds.put(R.id.ll_member, 5);
    sViewsWithIds.put(R.id.mTvVipInfo, 6);
    sViewsWithIds.put(R.id.rv_mine_label, 7);
    sViewsWithIds.put(R.id.iv_fans_group, 8);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 9 must cover the highest slot, which is 8, plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 says no observable fields are watched. Each cast must match that id's view type in the
    // layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the root's plain tag once mapping is done. setRootTag then stores this binding on the
    // root, so the view leads back to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only this one bit is ever used, so 0x1 stands for "everything".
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With nothing observed, no change can require a rebind.
    return false;
  }



  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions exist, so binding only clears the pending state and hasPendingBindings
      // turns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
