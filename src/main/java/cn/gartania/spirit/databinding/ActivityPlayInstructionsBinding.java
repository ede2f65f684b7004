/*
 * Holds the three views of activity_play_instructions in final fields and supplies static
 * factories for its binding. The inflate overloads create the tree from
 * R.layout.activity_play_instructions through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to an existing tree. Both end in the subclass constructor, which casts the
 * mapped views into these fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for the activity_play_instructions layout, holding three views with ids. Each field is non-null once
 * constructed.
 */
public abstract class ActivityPlayInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must line up with the casts in the subclass constructor, not with the slot
   * numbers.
   */
  protected ActivityPlayInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvContent, TextView tvTitle) {
    // The subclass passes 0 for _localFieldCount, because the layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root, which may be
   * null, is used only for layout parameters.
   */
  @NonNull
  public static ActivityPlayInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPlayInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed unchanged to inflateInternal.
    return ViewDataBinding.<ActivityPlayInstructionsBinding>inflateInternal(inflater, R.layout.activity_play_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPlayInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityPlayInstructionsBinding>inflateInternal(inflater, R.layout.activity_play_instructions, null, false, component);
  }

  public static ActivityPlayInstructionsBinding bind(@NonNull View view) {
    // Uses the default component, which is null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityPlayInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_play_instructions layout.
    return (ActivityPlayInstructionsBinding)bind(component, view, R.layout.activity_play_instructions);
  }
}
