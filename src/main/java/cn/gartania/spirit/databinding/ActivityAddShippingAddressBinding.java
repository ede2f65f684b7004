/*
 * Typed view holder for the activity_add_shipping_address layout. The static inflate and bind
 * methods create a binding or attach one to an existing view. A subclass constructor hands in each
 * found view, and the binding keeps it in a final field. The fields are public and @NonNull, so
 * callers reach views directly instead of looking them up by id.
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ActivityAddShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final EditText etConsigneeName;

  @NonNull
  public final EditText etConsigneePhone;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final Switch swDefaultAddress;

  @NonNull
  public final TextView tvConsigneeAddress;

  @NonNull
  public final TextView tvDeleteAddress;

  @NonNull
  public final TextView tvSaveAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * After the three base arguments, the parameters follow the alphabetical order of the field
   * names. The subclass passes views by position, so swapping two TextView or EditText parameters
   * still compiles but binds the wrong views.
   */
  protected ActivityAddShippingAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParentView, EditText etConsigneeName,
      EditText etConsigneePhone, EditText etDetailAddress, FrameLayout frameLayout,
      ImageView ivBack, RelativeLayout rlTitle, Switch swDefaultAddress,
      TextView tvConsigneeAddress, TextView tvDeleteAddress, TextView tvSaveAddress,
      TextView tvTitle) {
    // The base constructor receives the binding component, the root view and the local field count
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentView = clParentView;
    this.etConsigneeName = etConsigneeName;
    this.etConsigneePhone = etConsigneePhone;
    this.etDetailAddress = etDetailAddress;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.swDefaultAddress = swDefaultAddress;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvDeleteAddress = tvDeleteAddress;
    this.tvSaveAddress = tvSaveAddress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAddShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads pass DataBindingUtil.getDefaultComponent() and delegate to the
    // deprecated ones, which hold the actual inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding typed to this
    // class; with attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ActivityAddShippingAddressBinding>inflateInternal(inflater, cn.gartania.spirit.R.layout.activity_add_shipping_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent, so no container layout params are applied and
    // nothing is attached.
    return ViewDataBinding.<ActivityAddShippingAddressBinding>inflateInternal(inflater, cn.gartania.spirit.R.layout.activity_add_shipping_address, null, false, component);
  }

  public static ActivityAddShippingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddShippingAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from activity_add_shipping_address; the cast assumes the view
    // came from that layout.
    return (ActivityAddShippingAddressBinding)bind(component, view, cn.gartania.spirit.R.layout.activity_add_shipping_address);
  }
}
