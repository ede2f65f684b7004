/*
 * Concrete binding for activity_main that locates the layout's views once and otherwise tracks
 * only a dirty flag, since it sets no variables and watches no observable fields. The public
 * constructor has mapBindings fill a 19-slot array using the id-to-slot table, and the private
 * constructor casts each slot to its view type for the parent class. Construction ends in
 * invalidateAll, which sets the flag and requests a rebind. executeBindings only clears the flag,
 * so hasPendingBindings stays true from construction until the first rebind runs.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gartania.spirit.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  /**
   * No included layouts are mapped, so every slot comes from sViewsWithIds or the root.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root LinearLayout and ids take slots 1 to 18, which gives the count of 19
   * passed to mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Each number here is the index the private constructor reads, so container in slot 1 reaches
    // the parent as bindings[1]; renumbering one side alone puts the wrong view in a field.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.mDslHomeWelfare, 2);
    sViewsWithIds.put(R.id.mIvWelfareTitle, 3);
    sViewsWithIds.put(R.id.mTvPrice, 4);
    sViewsWithIds.put(R.id.mTvCountDownText, 5);
    sViewsWithIds.put(R.id.home, 6);
    sViewsWithIds.put(R.id.homeIv, 7);
    sViewsWithIds.put(R.id.homeTv, 8);
    sViewsWithIds.put(R.id.box, 9);
    sViewsWithIds.put(R.id.boxIv, 10);
    sViewsWithIds.put(R.id.boxTv, 11);
    sViewsWithIds.put(R.id.cart, 12);
    sViewsWithIds.put(R.id.cartIv, 13);
    sViewsWithIds.put(R.id.cartTv, 14);
    sViewsWithIds.put(R.id.tvMessageNum, 15);
    sViewsWithIds.put(R.id.mine, 16);
    sViewsWithIds.put(R.id.mineIv, 17);
    sViewsWithIds.put(R.id.mineTv, 18);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable objects are registered, which matches onFieldChange returning
    // false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (cn.gartania.spirit.tools.DragSmallLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[15]
        );
    // Slot 0 is the root view, filled by mapBindings without an entry in sViewsWithIds.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Replaces the root's marker tag with this binding, so bind() on the same root view finds this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The flag drops from its initializer value of all ones to 1.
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
      // Any nonzero value counts as pending: 1 after invalidateAll, 0 after executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Nothing is stored; true is returned for every variableId and value.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }



  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass; no view is updated here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
