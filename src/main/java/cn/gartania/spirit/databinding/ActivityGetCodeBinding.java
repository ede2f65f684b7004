/*
 * Holds typed references to the views of the activity_get_code layout: an ImageView, an EditText,
 * a LinearLayout, seven TextViews and four plain Views. The protected constructor sets each one
 * once in a final field. The inflate overloads create the tree and the binding together, and bind
 * wraps a tree that is already inflated. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated forms, which name R.layout.activity_get_code.
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gartania.spirit.R;

public abstract class ActivityGetCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText et;

  @NonNull
  public final LinearLayout llDownCount;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvResend;

  /**
   * These four fields are declared as plain View, so callers get only View methods unless they
   * cast.
   */
  @NonNull
  public final View viewCode1;

  @NonNull
  public final View viewCode2;

  @NonNull
  public final View viewCode3;

  @NonNull
  public final View viewCode4;

  /**
   * Takes the fourteen views in alphabetical field order. tvCode1 to tvCode4 and viewCode1 to
   * viewCode4 share types, so swapping two arguments still compiles but binds the wrong view.
   */
  protected ActivityGetCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, EditText et, LinearLayout llDownCount, TextView tvCode1, TextView tvCode2,
      TextView tvCode3, TextView tvCode4, TextView tvCountDown, TextView tvPhone, TextView tvResend,
      View viewCode1, View viewCode2, View viewCode3, View viewCode4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.et = et;
    this.llDownCount = llDownCount;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCountDown = tvCountDown;
    this.tvPhone = tvPhone;
    this.tvResend = tvResend;
    this.viewCode1 = viewCode1;
    this.viewCode2 = viewCode2;
    this.viewCode3 = viewCode3;
    this.viewCode4 = viewCode4;
  }

  /**
   * Creates a detached root; get it with getRoot() and place it yourself.
   */
  @NonNull
  public static ActivityGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and attach false: the root is not added anywhere and its XML layout params are not
   * resolved.
   */
  @NonNull
  @Deprecated
  public static ActivityGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGetCodeBinding>inflateInternal(inflater, R.layout.activity_get_code, null, false, component);
  }

  /**
   * With attachToParent true the root is attached to parent immediately; with false parent only
   * supplies layout params.
   */
  @NonNull
  public static ActivityGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetCodeBinding>inflateInternal(inflater, R.layout.activity_get_code, parent, attachToParent, component);
  }

  /**
   * For a view tree already inflated from activity_get_code; the default component is filled in.
   */
  public static ActivityGetCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns ViewDataBinding, hence the cast to this type.
   */
  @Deprecated
  public static ActivityGetCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGetCodeBinding)bind(component, view, R.layout.activity_get_code);
  }
}
