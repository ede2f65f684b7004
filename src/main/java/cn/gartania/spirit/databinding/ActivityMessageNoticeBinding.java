/*
 * Gives typed access to the views of the activity_message_notice layout and offers static ways to
 * obtain such a binding. The overloads that take no component add the library's default component
 * and delegate to the component-taking ones. Those pass the layout id to the data binding library,
 * which creates the concrete subclass; it calls the protected constructor with views it has
 * already located. Each field is assigned once in that constructor and never changes afterwards.
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gartania.spirit.R;

/**
 * Binding for the activity_message_notice layout, holding five views with ids. Each field is non-null once
 * constructed.
 */
public abstract class ActivityMessageNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Switch swSnapUpNotice;

  @NonNull
  public final Switch swSubscribeMessage;

  @NonNull
  public final Switch swSubscribeNotice;

  @NonNull
  public final Switch swSystemNotice;

  /**
   * The parameter order must line up with the casts in the subclass constructor, not with the slot
   * numbers.
   */
  protected ActivityMessageNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, Switch swSnapUpNotice, Switch swSubscribeMessage, Switch swSubscribeNotice,
      Switch swSystemNotice) {
    // The subclass passes a local field count of 0, so the library observes no fields for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.swSnapUpNotice = swSnapUpNotice;
    this.swSubscribeMessage = swSubscribeMessage;
    this.swSubscribeNotice = swSubscribeNotice;
    this.swSystemNotice = swSystemNotice;
  }

  @NonNull
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root the new views get layout parameters from it, and attachToRoot true also
    // adds them to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageNoticeBinding>inflateInternal(inflater, R.layout.activity_message_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root still has to be placed into a
    // view hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageNoticeBinding>inflateInternal(inflater, R.layout.activity_message_notice, null, false, component);
  }

  /**
   * Binds to a view tree that was already inflated from activity_message_notice, rather than
   * inflating a new one.
   */
  public static ActivityMessageNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityMessageNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_message_notice layout.
    return (ActivityMessageNoticeBinding)bind(component, view, R.layout.activity_message_notice);
  }
}
