/*
 * Builds the upgrade-success binding from an inflated tree: mapBindings walks it once, the private
 * constructor hands the found views to the parent, and the root ConstraintLayout stays private. No
 * variables or observable fields are bound, so the rebind cycle only moves a dirty flag.
 * invalidateAll sets the flag and calls requestRebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWineCellarUpgradeSuccessBindingImpl extends ActivityWineCellarUpgradeSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 kept for the root; for
     * example, R.id.mIvLevel maps to 7, so the constructor passes bindings[7] as mIvLevel.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.gartania.spirit.R.id.rl_title, 1);
        sViewsWithIds.put(cn.gartania.spirit.R.id.mIvPrizeUpgradeTitle, 2);
        sViewsWithIds.put(cn.gartania.spirit.R.id.mLlStroke, 3);
        sViewsWithIds.put(cn.gartania.spirit.R.id.mIvWine, 4);
        sViewsWithIds.put(cn.gartania.spirit.R.id.mTvWineName, 5);
        sViewsWithIds.put(cn.gartania.spirit.R.id.mTvTips, 6);
        sViewsWithIds.put(cn.gartania.spirit.R.id.mIvLevel, 7);
        sViewsWithIds.put(cn.gartania.spirit.R.id.mTvCheckWineCellar, 8);
        sViewsWithIds.put(cn.gartania.spirit.R.id.mTvConfirmUpgrade, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 10 is the nine mapped ids plus the root in slot 0; the array must reach the
     * highest slot number used here.
     */
    public ActivityWineCellarUpgradeSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWineCellarUpgradeSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, and the 0
        // says that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag records this binding on root so
        // DataBindingUtil.getBinding on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so one pass of executeBindings is scheduled; with no
        // expressions, that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holds the same lock that executeBindings uses, so setting and clearing mDirtyFlags never
        // interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag starts with every bit set, so this is true from construction until
        // executeBindings resets it to zero.
        synchronized(this) {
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
        // Resetting to zero ends the pending state until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
