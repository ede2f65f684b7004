/*
 * Concrete binding for activity_mine_order. Its public constructor lets mapBindings walk the view
 * tree once and fill a 13-slot array with the root and every view that has an id. The private
 * constructor then casts those slots into the parent's typed fields. The only binding state is a
 * dirty flag read and written under the object's lock: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without updating any view.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gartania.spirit.R;

public class ActivityMineOrderBindingImpl extends ActivityMineOrderBinding {

  /**
   * Null means the layout has no included layouts for mapBindings to bind.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root LinearLayout and ids take slots 1 to 12, which gives the count of 13
   * passed to mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.cl_shop_order_layout, 2);
    sViewsWithIds.put(R.id.tv_shop_order, 3);
    sViewsWithIds.put(R.id.v_line0, 4);
    sViewsWithIds.put(R.id.cl_extract_wine_order_layout, 5);
    sViewsWithIds.put(R.id.tv_extract_wine_order, 6);
    sViewsWithIds.put(R.id.v_line1, 7);
    sViewsWithIds.put(R.id.iv_receive_wine, 8);
    sViewsWithIds.put(R.id.mRvShopOrder, 9);
    sViewsWithIds.put(R.id.mRvExtractedWineOrder, 10);
    sViewsWithIds.put(R.id.mClNullOrderLayout, 11);
    sViewsWithIds.put(R.id.mTvGoToBox, 12);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMineOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityMineOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order while each one reads its own slot; for
    // example, clExtractWineOrderLayout comes first but reads bindings[5], since
    // R.id.cl_extract_wine_order_layout was mapped to 5.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[7]
        );
    // The cast expects the layout's root to be a LinearLayout; any other root type would fail here
    // with a ClassCastException.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Replaces the root's marker tag with this binding, so bind() on the same root view finds this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty with a rebind scheduled, so hasPendingBindings is true until
    // executeBindings runs.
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
    // No fields are observed, so no field change ever causes a rebind.
    return false;
  }



  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag under the same lock as invalidateAll means that a concurrent invalidate
      // lands either before or after this clear, never half-way through it.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
