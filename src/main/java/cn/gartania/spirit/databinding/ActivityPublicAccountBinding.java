/*
 * Gives the activity_public_account screen final references to eighteen views: two ImageViews,
 * four LinearLayouts, a RelativeLayout, a RecyclerView and ten TextViews. Instances are made only
 * through the static factories. They pass this layout id to ViewDataBinding's inflateInternal for
 * a new tree, or to bind for one already inflated. The overloads lacking a component add
 * DataBindingUtil's default component and delegate to the deprecated form that takes one.
 */
package cn.gartania.spirit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gartania.spirit.R;

public abstract class ActivityPublicAccountBinding extends ViewDataBinding {
    /**
     * Every field is written once by the constructor, so the references stay fixed for the
     * binding's life.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout llHas;
    @NonNull
    public final LinearLayout llSetIdentity;
    @NonNull
    public final LinearLayout llSetShop;
    /**
     * mLlStoreIsNullLayout and mRlStoreIsNotNullLayout are separate views of different types.
     * Nothing in this class sets their visibility.
     */
    @NonNull
    public final LinearLayout mLlStoreIsNullLayout;
    @NonNull
    public final RelativeLayout mRlStoreIsNotNullLayout;
    /**
     * Only the RecyclerView reference is held; this class sets no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView mRvSubscribeProductInfo;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvIdentityStatus;
    @NonNull
    public final TextView tvIntroduction;
    @NonNull
    public final TextView tvJump;
    @NonNull
    public final TextView tvNotHas;
    @NonNull
    public final TextView tvShop;
    @NonNull
    public final TextView tvShopStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWatchPublicAccount;

    /**
     * The eighteen view arguments follow the field order. Ten TextViews come in a row, so
     * misordered arguments still compile and cast without error.
     */
    protected ActivityPublicAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivLogo, LinearLayout llHas, LinearLayout llSetIdentity,
            LinearLayout llSetShop, LinearLayout mLlStoreIsNullLayout, RelativeLayout mRlStoreIsNotNullLayout,
            RecyclerView mRvSubscribeProductInfo, TextView tvEmpty, TextView tvIdentityStatus,
            TextView tvIntroduction, TextView tvJump, TextView tvNotHas, TextView tvShop, TextView tvShopStatus,
            TextView tvTime, TextView tvTitle, TextView tvWatchPublicAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.llHas = llHas;
        this.llSetIdentity = llSetIdentity;
        this.llSetShop = llSetShop;
        this.mLlStoreIsNullLayout = mLlStoreIsNullLayout;
        this.mRlStoreIsNotNullLayout = mRlStoreIsNotNullLayout;
        this.mRvSubscribeProductInfo = mRvSubscribeProductInfo;
        this.tvEmpty = tvEmpty;
        this.tvIdentityStatus = tvIdentityStatus;
        this.tvIntroduction = tvIntroduction;
        this.tvJump = tvJump;
        this.tvNotHas = tvNotHas;
        this.tvShop = tvShop;
        this.tvShopStatus = tvShopStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvWatchPublicAccount = tvWatchPublicAccount;
    }

    /**
     * Uses the default component. attachToRoot decides whether the tree is added to root or root
     * only supplies layout parameters.
     */
    @NonNull
    public static ActivityPublicAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated entry for passing an explicit component. Every inflate path ends either here or
     * at the two-argument component variant below.
     */
    @NonNull
    @Deprecated
    public static ActivityPublicAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPublicAccountBinding>inflateInternal(inflater,
                R.layout.activity_public_account, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent or attachment.
     */
    @NonNull
    public static ActivityPublicAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPublicAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPublicAccountBinding>inflateInternal(inflater,
                R.layout.activity_public_account, null, false, bindingComponent);
    }

    /**
     * Binds an existing root of this layout with the default component.
     */
    public static ActivityPublicAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from activity_public_account.
     */
    @Deprecated
    public static ActivityPublicAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPublicAccountBinding)bind(bindingComponent, view, R.layout.activity_public_account);
    }
}
