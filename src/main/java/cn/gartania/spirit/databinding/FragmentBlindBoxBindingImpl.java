/*
 * Builds the blind-box binding from an inflated tree. mapBindings fills a 34-slot array, with one
 * slot for the root and one for each id listed in sViewsWithIds, and the private constructor casts
 * every slot to its declared type and passes it up. The binding carries no variables and watches
 * no fields, so its dirty-flag cycle does no view work. invalidateAll sets a flag and requests a
 * rebind, executeBindings clears the flag, and hasPendingBindings reports whether it is still set.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBlindBoxBindingImpl extends FragmentBlindBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 33 in the order listed; for example, R.id.tv_lottery_left maps to 23, so
     * bindings[23] becomes tvLotteryLeft. Adding a view means adding a slot here, raising the
     * count in the public constructor and inserting the matching cast.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.gartania.spirit.R.id.cl_blind_box, 1);
        sViewsWithIds.put(cn.gartania.spirit.R.id.b_function, 2);
        sViewsWithIds.put(cn.gartania.spirit.R.id.mIvBillboard, 3);
        sViewsWithIds.put(cn.gartania.spirit.R.id.mIvDraw, 4);
        sViewsWithIds.put(cn.gartania.spirit.R.id.iv_playing_method, 5);
        sViewsWithIds.put(cn.gartania.spirit.R.id.iv_wine_left, 6);
        sViewsWithIds.put(cn.gartania.spirit.R.id.iv_wine_center, 7);
        sViewsWithIds.put(cn.gartania.spirit.R.id.iv_wine_right, 8);
        sViewsWithIds.put(cn.gartania.spirit.R.id.iv_mine_wine, 9);
        sViewsWithIds.put(cn.gartania.spirit.R.id.iv_wine, 10);
        sViewsWithIds.put(cn.gartania.spirit.R.id.rv_box_image, 11);
        sViewsWithIds.put(cn.gartania.spirit.R.id.mLlUp, 12);
        sViewsWithIds.put(cn.gartania.spirit.R.id.iv_up, 13);
        sViewsWithIds.put(cn.gartania.spirit.R.id.mLlNext, 14);
        sViewsWithIds.put(cn.gartania.spirit.R.id.iv_next, 15);
        sViewsWithIds.put(cn.gartania.spirit.R.id.tv_box_price, 16);
        sViewsWithIds.put(cn.gartania.spirit.R.id.iv_guide, 17);
        sViewsWithIds.put(cn.gartania.spirit.R.id.tv_check_box, 18);
        sViewsWithIds.put(cn.gartania.spirit.R.id.rv_blind_box, 19);
        sViewsWithIds.put(cn.gartania.spirit.R.id.v_select, 20);
        sViewsWithIds.put(cn.gartania.spirit.R.id.mClNumGetLevel, 21);
        sViewsWithIds.put(cn.gartania.spirit.R.id.mTvGetLevelNum, 22);
        sViewsWithIds.put(cn.gartania.spirit.R.id.tv_lottery_left, 23);
        sViewsWithIds.put(cn.gartania.spirit.R.id.tv_lottery_center, 24);
        sViewsWithIds.put(cn.gartania.spirit.R.id.tv_discount, 25);
        sViewsWithIds.put(cn.gartania.spirit.R.id.tv_lottery_right, 26);
        sViewsWithIds.put(cn.gartania.spirit.R.id.tv_right_discount, 27);
        sViewsWithIds.put(cn.gartania.spirit.R.id.tv_left_discount, 28);
        sViewsWithIds.put(cn.gartania.spirit.R.id.mDslWelfare, 29);
        sViewsWithIds.put(cn.gartania.spirit.R.id.mIvWelfare, 30);
        sViewsWithIds.put(cn.gartania.spirit.R.id.mTvPrice, 31);
        sViewsWithIds.put(cn.gartania.spirit.R.id.mIvWelfareTitle, 32);
        sViewsWithIds.put(cn.gartania.spirit.R.id.mTvCountDownText, 33);
    }

    public FragmentBlindBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 34 is the 33 mapped ids plus the root in slot 0, and it must be at least the
        // highest slot number plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentBlindBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real class in the layout, or building the binding throws
        // ClassCastException; slot 0 is passed as mClLayout, so the root is also a named field.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (cn.gartania.spirit.tools.DragSmallLayout) bindings[29]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[20]
            );
        // Since mClLayout is the root, this clears the root's plain tag, and setRootTag then
        // records this binding on root for DataBindingUtil.getBinding.
        this.mClLayout.setTag(null);
        setRootTag(root);
        // Schedules one executeBindings pass, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares its lock with executeBindings and hasPendingBindings, so a mark here cannot
        // interleave with a reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind was requested and executeBindings has not yet run;
            // the field starts with all bits set, so this is true even before invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flag makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
