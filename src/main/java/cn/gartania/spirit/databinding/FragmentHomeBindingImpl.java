/*
 * Binds fragment_home by assigning twenty-eight view ids to slots 1 through 28, letting
 * mapBindings fill a 29-slot array from the root's view tree, and forwarding each slot, cast to
 * its widget type, to the FragmentHomeBinding constructor. The root LinearLayout is held in
 * mboundView0. The rest is one dirty flag guarded by the object's lock: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it. There are no
 * variables or observable fields to bind.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gartania.spirit.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root and the ids take slots 1 to 28, hence the count of 29 in mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slot numbers must be unique and lie from 1 to 28. A new id needs slot 29, a count of 30 in
    // mapBindings and a new constructor argument.
    sViewsWithIds.put(R.id.tv_home_top, 1);
    sViewsWithIds.put(R.id.iv_broad, 2);
    sViewsWithIds.put(R.id.iv_home_top_vip, 3);
    sViewsWithIds.put(R.id.iv_home_top_msg, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.cl_banner, 6);
    sViewsWithIds.put(R.id.banner, 7);
    sViewsWithIds.put(R.id.rv_point, 8);
    sViewsWithIds.put(R.id.iv_blind_box, 9);
    sViewsWithIds.put(R.id.iv_icon_one, 10);
    sViewsWithIds.put(R.id.iv_icon_two, 11);
    sViewsWithIds.put(R.id.iv_icon_three, 12);
    sViewsWithIds.put(R.id.cl_sec_kill, 13);
    sViewsWithIds.put(R.id.tv_sec_kill, 14);
    sViewsWithIds.put(R.id.view_sec_kill, 15);
    sViewsWithIds.put(R.id.cl_subscribe, 16);
    sViewsWithIds.put(R.id.tv_subscribe, 17);
    sViewsWithIds.put(R.id.tv_subscribe_msg_num, 18);
    sViewsWithIds.put(R.id.view_subscribe, 19);
    sViewsWithIds.put(R.id.cl_vip, 20);
    sViewsWithIds.put(R.id.tv_monitor_list, 21);
    sViewsWithIds.put(R.id.view_vip, 22);
    sViewsWithIds.put(R.id.mLlSecKillState, 23);
    sViewsWithIds.put(R.id.mTvAll, 24);
    sViewsWithIds.put(R.id.mTvNotBuy, 25);
    sViewsWithIds.put(R.id.mTvAppointment, 26);
    sViewsWithIds.put(R.id.mTvNotAppointment, 27);
    sViewsWithIds.put(R.id.vp_content, 28);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 29 is one more than the highest slot, 28 for vp_content, so each mapped view
    // has a place in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow FragmentHomeBinding's alphabetical parameters: banner comes from slot 7,
    // tvHomeTop from slot 1 and vpContent from slot 28. The three plain View casts, for slots 15,
    // 19 and 22, accept any view type.
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[25]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[22]
        , (androidx.viewpager.widget.ViewPager) bindings[28]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the plain tag on the root before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Any variable id is accepted and discarded, because this binding has no variable fields to
      // store it in.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }



  @Override
  protected void executeBindings() {
    // Resetting the flag to 0 makes hasPendingBindings false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
