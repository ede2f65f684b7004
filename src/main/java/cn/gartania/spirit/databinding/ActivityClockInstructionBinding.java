/*
 * Declares the public view fields and the factory methods for R.layout.activity_clock_instruction.
 * The inflate overloads build a new view tree from that layout, and the bind overloads attach to a
 * tree that is already inflated. Both return the concrete subclass that the data binding runtime
 * picks for the layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package cn.gartania.spirit.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gartania.spirit.R;

public abstract class ActivityClockInstructionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Subclasses call this after locating the three views in the inflated tree. The local field
     * count goes to ViewDataBinding, which uses it to size its table of observed fields.
     */
    protected ActivityClockInstructionBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.RelativeLayout rlTitle
        , android.widget.TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
    }


    @NonNull
    public static ActivityClockInstructionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses a null parent and false for attachToRoot, so the returned root is detached and gets
        // no layout params from a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClockInstructionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityClockInstructionBinding>inflateInternal(inflater, R.layout.activity_clock_instruction, null, false, component);
    }

    @NonNull
    public static ActivityClockInstructionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Pass the eventual parent here when its layout params matter. With attachToRoot true, the
        // root is added to that parent during inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClockInstructionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityClockInstructionBinding>inflateInternal(inflater, R.layout.activity_clock_instruction, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityClockInstructionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClockInstructionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the runtime which binding to build over the existing view. The cast
        // is needed because the runtime returns the base ViewDataBinding type.
        return (ActivityClockInstructionBinding)bind(component, view, R.layout.activity_clock_instruction);
    }
}
