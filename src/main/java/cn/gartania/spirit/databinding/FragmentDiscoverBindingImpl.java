/*
 * Builds the discover binding from an inflated tree. mapBindings resolves the root and twelve
 * id-tagged views into a 13-slot array, and the constructor casts them and passes them up. Beyond
 * that, the class only tracks a dirty flag, since it has no variables or observable fields:
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root; for example, R.id.rv_report maps to 8, so bindings[8] becomes
     * rvReport.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.gartania.spirit.R.id.rl_all_layout, 1);
        sViewsWithIds.put(cn.gartania.spirit.R.id.tv_title, 2);
        sViewsWithIds.put(cn.gartania.spirit.R.id.iv_msg, 3);
        sViewsWithIds.put(cn.gartania.spirit.R.id.coordinatorLayout, 4);
        sViewsWithIds.put(cn.gartania.spirit.R.id.appbar, 5);
        sViewsWithIds.put(cn.gartania.spirit.R.id.rv_label, 6);
        sViewsWithIds.put(cn.gartania.spirit.R.id.linearLayout, 7);
        sViewsWithIds.put(cn.gartania.spirit.R.id.rv_report, 8);
        sViewsWithIds.put(cn.gartania.spirit.R.id.cl_not_vip_layout, 9);
        sViewsWithIds.put(cn.gartania.spirit.R.id.rv_transparent, 10);
        sViewsWithIds.put(cn.gartania.spirit.R.id.iv_report, 11);
        sViewsWithIds.put(cn.gartania.spirit.R.id.tv_unlock, 12);
    }

    public FragmentDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is the twelve mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to SmartRefreshLayout and stored as refreshLayout, so the
        // layout's root element must be of that class.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Because refreshLayout is the root, this clears the root's plain tag before setRootTag
        // records this binding on it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings, so setting and clearing the flag never
        // interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts with all bits set, so this is true from construction until
            // executeBindings runs.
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
        // Clearing to zero makes hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
