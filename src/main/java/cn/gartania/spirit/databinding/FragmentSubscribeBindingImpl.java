/*
 * Concrete binding for fragment_subscribe. The constructor has mapBindings fill a nine-slot array,
 * with slot 0 for the root ConstraintLayout and slots 1 to 8 for the views in sViewsWithIds. It
 * passes those views to the parent in its parameter order and requests a rebind. The layout has no
 * variables, so the dirty flag only tracks a pending rebind, and executeBindings clears it.
 */
package cn.gartania.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gartania.spirit.R;

public class FragmentSubscribeBindingImpl extends FragmentSubscribeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the bindings array; eight ids plus the root give the size 9 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.rv_subscribe, 1);
    sViewsWithIds.put(R.id.mClChannelNullView, 2);
    sViewsWithIds.put(R.id.cv_advertisement, 3);
    sViewsWithIds.put(R.id.iv_advertisement, 4);
    sViewsWithIds.put(R.id.mView0, 5);
    sViewsWithIds.put(R.id.mIvNullBackground, 6);
    sViewsWithIds.put(R.id.mTvNullTips, 7);
    sViewsWithIds.put(R.id.mTvAddMonitor, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Moving an id to another slot means changing both this table and the matching cast in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentSubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent constructor's order, not slot order: cv_advertisement is slot 3 but
    // comes first, and rv_subscribe is slot 1 but comes last.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag links the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; any nonzero value means a rebind is pending.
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
    // No variables are declared, so the value is ignored and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
