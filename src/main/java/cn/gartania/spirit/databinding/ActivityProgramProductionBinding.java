/*
 * Maps the ten named views of the activity_program_production layout, three ImageViews and seven
 * TextViews, to final fields. All six factories resolve to ViewDataBinding helpers fixed to this
 * layout id: inflateInternal when a new tree is wanted, and bind when one already exists. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the ones
 * that take it.
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gartania.spirit.R;

public abstract class ActivityProgramProductionBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; no setter replaces them.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivIntro;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvAttention;
    @NonNull
    public final TextView tvJump;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSupplyTime;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive in alphabetical field order. The seven TextViews sit side by side, so a caller
     * passing them in the wrong order would only show up as text landing in the wrong view.
     */
    protected ActivityProgramProductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivIntro, ImageView ivLogo, TextView tvAttention, TextView tvJump,
            TextView tvName, TextView tvPrice, TextView tvSupplyTime, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivIntro = ivIntro;
        this.ivLogo = ivLogo;
        this.tvAttention = tvAttention;
        this.tvJump = tvJump;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvSupplyTime = tvSupplyTime;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot false, root still shapes the layout parameters but the tree stays
     * unattached.
     */
    @NonNull
    public static ActivityProgramProductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProgramProductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityProgramProductionBinding>inflateInternal(inflater,
                R.layout.activity_program_production, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProgramProductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; inflates with a null parent and no attach, using the caller's component.
     */
    @NonNull
    @Deprecated
    public static ActivityProgramProductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityProgramProductionBinding>inflateInternal(inflater,
                R.layout.activity_program_production, null, false, bindingComponent);
    }

    /**
     * Returns a binding for an already inflated activity_program_production root, using the
     * default component.
     */
    public static ActivityProgramProductionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProgramProductionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view from this layout.
        return (ActivityProgramProductionBinding)bind(bindingComponent, view, R.layout.activity_program_production);
    }
}
