/*
 * Fills the prize-upgrade binding. A static id-to-slot map lets mapBindings gather every named
 * view into one array, and the constructor hands each slot to the parent. Nothing is bound from
 * expressions, so the rebind cycle only tracks mDirtyFlags. invalidateAll sets the flags,
 * executeBindings clears them and hasPendingBindings reads them, each under the instance lock.
 */
package cn.gartania.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.gartania.spirit.R;

public class ActivityPrizeUpgradeSuccessBindingImpl extends ActivityPrizeUpgradeSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root, so the nine ids use slots 1 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.mIvPrizeUpgradeTitle, 2);
        sViewsWithIds.put(R.id.mLlStroke, 3);
        sViewsWithIds.put(R.id.mIvWine, 4);
        sViewsWithIds.put(R.id.mTvWineName, 5);
        sViewsWithIds.put(R.id.mTvTips, 6);
        sViewsWithIds.put(R.id.mIvLevel, 7);
        sViewsWithIds.put(R.id.mTvCheckWineCellar, 8);
        sViewsWithIds.put(R.id.mTvConfirmUpgrade, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPrizeUpgradeSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: one slot for the root plus nine for the ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPrizeUpgradeSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parameter's type. For example, the mIvLevel id maps to 7, so
        // bindings[7] becomes mIvLevel. A view of a different class at that id throws here.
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
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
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

    /**
     * Stores nothing and returns true for any id and value.
     */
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll writes 1. Any nonzero value counts as
     * pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
