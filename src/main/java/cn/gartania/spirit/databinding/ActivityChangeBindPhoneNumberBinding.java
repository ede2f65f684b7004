/*
 * Gives typed access to the 24 views of the activity_change_bind_phone_number layout. They
 * comprise three ConstraintLayout containers, three EditText inputs, two ImageViews, two
 * LinearLayouts, a RelativeLayout and thirteen TextViews. Instances come from the inflate or bind
 * overloads: those without a component argument supply DataBindingUtil's default component, and
 * the component forms hand the layout id to ViewDataBinding. A subclass locates every view and
 * calls the protected constructor, so each final field is set once before a caller sees the
 * binding.
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gartania.spirit.R;

/**
 * Abstract so that view lookup and binding execution stay in a subclass; callers keep this type.
 */
public abstract class ActivityChangeBindPhoneNumberBinding extends ViewDataBinding {
  /**
   * clFirstPage, clSecondPage and clThirdPage are separate containers in the same hierarchy. The
   * binding holds all three at once and sets no visibility on any of them.
   */
  @NonNull
  public final ConstraintLayout clFirstPage;

  @NonNull
  public final ConstraintLayout clSecondPage;

  @NonNull
  public final ConstraintLayout clThirdPage;

  /**
   * The three EditText fields expose live inputs. Their text is read directly from the view,
   * because the binding keeps no copy of it.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewCode;

  @NonNull
  public final EditText etNewPhoneNumber;

  /**
   * Neither ivBack nor ivClose gets a listener here; click handling has to be set by the caller.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCodeLayout;

  @NonNull
  public final LinearLayout llNewPhoneNumberLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAuthenticationPhoneNumber;

  @NonNull
  public final TextView tvAuthenticationText;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCurrentPhoneNumber;

  @NonNull
  public final TextView tvCurrentPhoneNumberText;

  @NonNull
  public final TextView tvModifyPhoneNumber;

  @NonNull
  public final TextView tvNewPhoneNumberText;

  /**
   * tvObtainCode and tvObtainNewCode are plain TextViews, so any click behavior on them is
   * attached by the caller.
   */
  @NonNull
  public final TextView tvObtainCode;

  @NonNull
  public final TextView tvObtainNewCode;

  /**
   * tvPage2Submit and tvPage3Submit are plain TextViews as well, so enabling them or reacting to
   * taps is up to the caller.
   */
  @NonNull
  public final TextView tvPage2Submit;

  @NonNull
  public final TextView tvPage3Submit;

  @NonNull
  public final TextView tvSmsText;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order is fixed and the subclass matches it slot by slot. Because many parameters
   * are TextViews, swapping two of them compiles and points a field at the wrong view.
   */
  protected ActivityChangeBindPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFirstPage, ConstraintLayout clSecondPage,
      ConstraintLayout clThirdPage, EditText etCode, EditText etNewCode, EditText etNewPhoneNumber,
      ImageView ivBack, ImageView ivClose, LinearLayout llCodeLayout,
      LinearLayout llNewPhoneNumberLayout, RelativeLayout rlTitle,
      TextView tvAuthenticationPhoneNumber, TextView tvAuthenticationText, TextView tvBack,
      TextView tvCurrentPhoneNumber, TextView tvCurrentPhoneNumberText,
      TextView tvModifyPhoneNumber, TextView tvNewPhoneNumberText, TextView tvObtainCode,
      TextView tvObtainNewCode, TextView tvPage2Submit, TextView tvPage3Submit, TextView tvSmsText,
      TextView tvTitle) {
    // The base class is set up first so the root and component are recorded before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFirstPage = clFirstPage;
    this.clSecondPage = clSecondPage;
    this.clThirdPage = clThirdPage;
    this.etCode = etCode;
    this.etNewCode = etNewCode;
    this.etNewPhoneNumber = etNewPhoneNumber;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llCodeLayout = llCodeLayout;
    this.llNewPhoneNumberLayout = llNewPhoneNumberLayout;
    this.rlTitle = rlTitle;
    this.tvAuthenticationPhoneNumber = tvAuthenticationPhoneNumber;
    this.tvAuthenticationText = tvAuthenticationText;
    this.tvBack = tvBack;
    this.tvCurrentPhoneNumber = tvCurrentPhoneNumber;
    this.tvCurrentPhoneNumberText = tvCurrentPhoneNumberText;
    this.tvModifyPhoneNumber = tvModifyPhoneNumber;
    this.tvNewPhoneNumberText = tvNewPhoneNumberText;
    this.tvObtainCode = tvObtainCode;
    this.tvObtainNewCode = tvObtainNewCode;
    this.tvPage2Submit = tvPage2Submit;
    this.tvPage3Submit = tvPage3Submit;
    this.tvSmsText = tvSmsText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityChangeBindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the caller only chooses the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityChangeBindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root before return; with false only root's
    // layout parameters are borrowed.
    return ViewDataBinding.<ActivityChangeBindPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_change_bind_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeBindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // For use with no parent, for example when the result's getRoot() is passed to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityChangeBindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view without parent layout parameters until
    // it is attached.
    return ViewDataBinding.<ActivityChangeBindPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_change_bind_phone_number, null, false, component);
  }

  public static ActivityChangeBindPhoneNumberBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere, filling in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityChangeBindPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for view using this layout's id and casts it to this type.
    return (ActivityChangeBindPhoneNumberBinding)bind(component, view, R.layout.activity_change_bind_phone_number);
  }
}
