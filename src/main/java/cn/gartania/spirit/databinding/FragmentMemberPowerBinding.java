/*
 * Abstract binding for fragment_member_power that exposes a single RecyclerView, rvMemberPower, as
 * a public final field. The static inflate and bind overloads create or attach the binding, and
 * they take the component from DataBindingUtil when none is given.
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

/**
 * Binding for the fragment_member_power layout, used by MemberPowerFragment.
 */
public abstract class FragmentMemberPowerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMemberPower;

  protected FragmentMemberPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMemberPower) {
    // FragmentMemberPowerBindingImpl passes 0 for the local field count and the RecyclerView from
    // slot 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMemberPower = rvMemberPower;
  }

  @NonNull
  public static FragmentMemberPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent
    // without adding it, the usual form inside a fragment's onCreateView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMemberPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberPowerBinding>inflateInternal(inflater, R.layout.fragment_member_power, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMemberPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and the inflater ignores its XML
    // layout params.
    return ViewDataBinding.<FragmentMemberPowerBinding>inflateInternal(inflater, R.layout.fragment_member_power, null, false, component);
  }

  public static FragmentMemberPowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentMemberPowerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_member_power, and the cast holds only for that
    // layout.
    return (FragmentMemberPowerBinding)bind(component, view, R.layout.fragment_member_power);
  }
}
