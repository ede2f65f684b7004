/*
 * Holds the id'd views of the activity_report_detail layout and creates instances through static
 * factories. Each inflate overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_report_detail. Each bind overload ends in the base bind with the same id. The
 * protected constructor only stores the views it is given; the subclass resolves them from the
 * tree first.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.gartania.spirit.R;

/**
 * Binding for the activity_report_detail layout, used by ReportDetailActivity.
 */
public abstract class ActivityReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvPublisher;

  /**
   * The parameters are ordered by field name, and the subclass must cast its slots to match; for
   * example, rvImage comes from slot 7 as the fourth view.
   */
  protected ActivityReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMore, ImageView ivUserImage, RecyclerView rvImage,
      TextView tvContent, TextView tvPublishTime, TextView tvPublisher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivUserImage = ivUserImage;
    this.rvImage = rvImage;
    this.tvContent = tvContent;
    this.tvPublishTime = tvPublishTime;
    this.tvPublisher = tvPublisher;
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both inflate paths share one layout id, so changing it means changing both deprecated
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportDetailBinding>inflateInternal(inflater, R.layout.activity_report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the root element produce no layout parameters,
    // so the container the caller later adds the root to decides its size.
    return ViewDataBinding.<ActivityReportDetailBinding>inflateInternal(inflater, R.layout.activity_report_detail, null, false, component);
  }

  public static ActivityReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReportDetailBinding)bind(component, view, R.layout.activity_report_detail);
  }
}
