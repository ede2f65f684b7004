/*
 * Exposes the eight views of the activity_product_detail layout as final fields, among them a
 * Banner, a NestedScrollView and a RecyclerView. Instances are built only through ViewDataBinding.
 * The inflate overloads call inflateInternal with this layout id, and the bind overloads wrap an
 * existing root. The variants without a component insert DataBindingUtil's default component
 * first.
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gartania.spirit.R;

import com.youth.banner.Banner;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {
    /**
     * These fields are filled only by the constructor. Their NonNull marks rely on each id
     * existing in the layout.
     */
    @NonNull
    public final Banner bnWineDetail;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivGoodsDetail;
    @NonNull
    public final NestedScrollView nsvScroll;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RecyclerView rvImage;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWineTitle;

    /**
     * The argument order must match this signature. ivBack and ivGoodsDetail are both ImageViews,
     * and tvTitle and tvWineTitle are both TextViews, so a swap would compile and run unnoticed.
     */
    protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner bnWineDetail, ImageView ivBack, ImageView ivGoodsDetail, NestedScrollView nsvScroll,
            RelativeLayout rlTitle, RecyclerView rvImage, TextView tvTitle, TextView tvWineTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnWineDetail = bnWineDetail;
        this.ivBack = ivBack;
        this.ivGoodsDetail = ivGoodsDetail;
        this.nsvScroll = nsvScroll;
        this.rlTitle = rlTitle;
        this.rvImage = rvImage;
        this.tvTitle = tvTitle;
        this.tvWineTitle = tvWineTitle;
    }

    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated route for passing an explicit component. The inflated tree joins root only when
     * attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater,
                R.layout.activity_product_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false.
     */
    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater,
                R.layout.activity_product_detail, null, false, bindingComponent);
    }

    /**
     * Uses the default component. The view must be the root of an activity_product_detail tree for
     * the cast to hold.
     */
    public static ActivityProductDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityProductDetailBinding)bind(bindingComponent, view, R.layout.activity_product_detail);
    }
}
