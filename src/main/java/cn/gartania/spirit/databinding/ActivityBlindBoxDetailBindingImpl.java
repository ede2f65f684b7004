/*
 * Concrete binding for activity_blind_box_detail. The public constructor has mapBindings walk the
 * inflated tree into a 27-slot array. The private constructor casts 26 of those slots into the
 * parent's view fields and keeps the root FrameLayout for itself. A long of dirty flags records
 * whether a rebind is pending: invalidateAll sets it and asks for a rebind, and executeBindings
 * clears it without touching any view, as the class binds no variables.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gartania.spirit.R;

public class ActivityBlindBoxDetailBindingImpl extends ActivityBlindBoxDetailBinding {

  /**
   * No include tags are bound, so mapBindings gets null here.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root FrameLayout and ids take slots 1 to 26, which gives the count of 27
   * passed to mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots follow the views' order in the layout, so they differ from the parent's field order;
    // the private constructor maps between the two.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.rv_box_image, 2);
    sViewsWithIds.put(R.id.iv_up, 3);
    sViewsWithIds.put(R.id.iv_next, 4);
    sViewsWithIds.put(R.id.mClNumGetLevel, 5);
    sViewsWithIds.put(R.id.mTvGetLevelNum, 6);
    sViewsWithIds.put(R.id.iv_wine_left, 7);
    sViewsWithIds.put(R.id.iv_wine_center, 8);
    sViewsWithIds.put(R.id.iv_wine_right, 9);
    sViewsWithIds.put(R.id.tv_box_price, 10);
    sViewsWithIds.put(R.id.tv_lottery_left, 11);
    sViewsWithIds.put(R.id.tv_left_discount, 12);
    sViewsWithIds.put(R.id.tv_lottery_center, 13);
    sViewsWithIds.put(R.id.tv_discount, 14);
    sViewsWithIds.put(R.id.tv_lottery_right, 15);
    sViewsWithIds.put(R.id.tv_right_discount, 16);
    sViewsWithIds.put(R.id.tv_box_coupon, 17);
    sViewsWithIds.put(R.id.tv_open_member, 18);
    sViewsWithIds.put(R.id.tv_probability, 19);
    sViewsWithIds.put(R.id.iv_probability, 20);
    sViewsWithIds.put(R.id.rv_probability, 21);
    sViewsWithIds.put(R.id.rv_wine, 22);
    sViewsWithIds.put(R.id.iv_slide_up, 23);
    sViewsWithIds.put(R.id.mDslWelfare, 24);
    sViewsWithIds.put(R.id.mTvPrice, 25);
    sViewsWithIds.put(R.id.mTvCountDownText, 26);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityBlindBoxDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private ActivityBlindBoxDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, so the slot numbers jump: ivNext is slot 4,
    // ivProbability slot 20, and the first TextView parameter, mTvCountDownText, slot 26.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (cn.gartania.spirit.tools.DragSmallLayout) bindings[24]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[25]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[16]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Resets the root's tag, which the inflated layout used to mark it for mapBindings.
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so a later bind on the same view finds it.
    setRootTag(root);
    // Comes after every field is assigned and leaves one rebind pending from construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x1 even though the field starts with all bits set; any non-zero value
        // counts as pending.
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
      // Returns true for every id and value, including null, and stores nothing.
      return true;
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
}
