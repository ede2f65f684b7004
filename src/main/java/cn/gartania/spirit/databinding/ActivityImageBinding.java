/*
 * Abstract typed holder for the activity_image layout's four views: two Banner views, an ImageView
 * and a TextView. The static inflate and bind overloads route to ViewDataBinding, which builds the
 * concrete subclass for the layout id and passes the mapped views into the protected constructor.
 * Overloads without a component argument fill in DataBindingUtil's default component.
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

import com.youth.banner.Banner;

import cn.gartania.spirit.R;

/**
 * Binding for the activity_image layout, holding 4 views with ids. Each field is non-null once
 * constructed.
 */
public abstract class ActivityImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final Banner mBanner1;

  @NonNull
  public final TextView tvSaveImage;

  /**
   * The parameters follow the field order, as do the casts in the subclass constructor.
   */
  protected ActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, Banner mBanner, Banner mBanner1, TextView tvSaveImage) {
    // The local field count tells ViewDataBinding how many observable fields it tracks; the
    // concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mBanner = mBanner;
    this.mBanner1 = mBanner1;
    this.tvSaveImage = tvSaveImage;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. The default component may be
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.activity_image; only the parent, the attach choice and
    // the component vary across the overloads.
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout is not attached and its root layout params are not
    // resolved against any container.
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, null, false, component);
  }

  public static ActivityImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_image layout.
    return (ActivityImageBinding)bind(component, view, R.layout.activity_image);
  }
}
