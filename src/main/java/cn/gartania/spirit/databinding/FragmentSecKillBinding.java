/*
 * Gives typed access to the fragment_sec_kill layout, whose one exposed view is the RecyclerView
 * rvSecKill. Each inflate or bind overload without a component passes DataBindingUtil's default
 * component to the overload that takes one, and that overload hands the layout id to
 * ViewDataBinding.
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gartania.spirit.R;

public abstract class FragmentSecKillBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSecKill;

  /**
   * Subclasses pass in the view found for rvSecKill; the field is final, so it is set once here
   * and stays the same for the life of the binding.
   */
  protected FragmentSecKillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSecKill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSecKill = rvSecKill;
  }

  @NonNull
  public static FragmentSecKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSecKillBinding>inflateInternal(inflater, R.layout.fragment_sec_kill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecKillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root gets no container layout params until it is attached
    // somewhere.
    return ViewDataBinding.<FragmentSecKillBinding>inflateInternal(inflater, R.layout.fragment_sec_kill, null, false, component);
  }

  public static FragmentSecKillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecKillBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind matches the view against fragment_sec_kill, so the cast holds only for a view
    // inflated from that layout.
    return (FragmentSecKillBinding)bind(component, view, R.layout.fragment_sec_kill);
  }
}
