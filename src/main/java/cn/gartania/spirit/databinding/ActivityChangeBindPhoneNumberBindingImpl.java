/*
 * Connects the change-bind-phone-number layout's views to the fields of the abstract binding. A
 * static table maps 24 view ids to slots 1 through 24. The public constructor lets the data
 * binding runtime walk the inflated tree into a 25-slot array, and the private constructor casts
 * each slot into a superclass field. The layout has no variables or observed fields, so the rebind
 * that invalidateAll starts (requestRebind now, executeBindings on a later frame) only clears
 * mDirtyFlags. That flag word is the only mutable state, and every read or write of it holds the
 * instance lock.
 */
package cn.gartania.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gartania.spirit.R;

public class ActivityChangeBindPhoneNumberBindingImpl extends ActivityChangeBindPhoneNumberBinding {

    /**
     * Null, so mapBindings receives no table of included layouts for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is
        // kept for the tagged root, so numbering starts at 1, and the highest slot, 24, gives the
        // array size of 25 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.cl_first_page, 5);
        sViewsWithIds.put(R.id.tv_current_phone_number_text, 6);
        sViewsWithIds.put(R.id.tv_current_phone_number, 7);
        sViewsWithIds.put(R.id.tv_modify_phone_number, 8);
        sViewsWithIds.put(R.id.tv_back, 9);
        sViewsWithIds.put(R.id.cl_second_page, 10);
        sViewsWithIds.put(R.id.tv_authentication_text, 11);
        sViewsWithIds.put(R.id.ll_code_layout, 12);
        sViewsWithIds.put(R.id.tv_authentication_phone_number, 13);
        sViewsWithIds.put(R.id.et_code, 14);
        sViewsWithIds.put(R.id.tv_obtain_code, 15);
        sViewsWithIds.put(R.id.tv_page2_submit, 16);
        sViewsWithIds.put(R.id.cl_third_page, 17);
        sViewsWithIds.put(R.id.tv_new_phone_number_text, 18);
        sViewsWithIds.put(R.id.ll_new_phone_number_layout, 19);
        sViewsWithIds.put(R.id.et_new_phone_number, 20);
        sViewsWithIds.put(R.id.tv_sms_text, 21);
        sViewsWithIds.put(R.id.et_new_code, 22);
        sViewsWithIds.put(R.id.tv_obtain_new_code, 23);
        sViewsWithIds.put(R.id.tv_page3_submit, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangeBindPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, when mapBindings finds R.id.et_code in the tree, it looks up slot 14 and
        // stores the view at bindings[14]. The private constructor then casts that slot to
        // EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityChangeBindPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange observing nothing. The casts
        // must follow the superclass parameter order exactly. Thirteen of them are TextViews, so a
        // swapped index still compiles but wires the wrong view into a field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root, so the tag does not
        // stay on the view. setRootTag then stores this binding on the root, where
        // DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. Any nonzero value makes
                // hasPendingBindings report true.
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
        // No variable is kept, and the method reports true for every id and value.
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
            // With no binding expressions, clearing the flags is the whole rebind.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
