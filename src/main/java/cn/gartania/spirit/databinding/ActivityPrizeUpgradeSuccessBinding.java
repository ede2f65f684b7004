/*
 * Holds typed, final references to the views of the activity_prize_upgrade_success layout, so
 * screen code reaches them without id lookups. Every static factory ends in a ViewDataBinding
 * helper keyed by this layout id: inflateInternal builds a new view tree together with its
 * binding, and bind wraps a tree that is already inflated. The overloads without a component add
 * DataBindingUtil's default component and forward. Because the constructor is protected, instances
 * come only from those helpers.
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

import cn.gartania.spirit.R;

public abstract class ActivityPrizeUpgradeSuccessBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and never reassigned, so a binding always
     * points at the same view objects.
     */
    @NonNull
    public final ImageView mIvLevel;
    @NonNull
    public final ImageView mIvPrizeUpgradeTitle;
    @NonNull
    public final ImageView mIvWine;
    @NonNull
    public final LinearLayout mLlStroke;
    @NonNull
    public final TextView mTvCheckWineCellar;
    @NonNull
    public final TextView mTvConfirmUpgrade;
    @NonNull
    public final TextView mTvTips;
    @NonNull
    public final TextView mTvWineName;
    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * The local field count goes straight to ViewDataBinding. The views must arrive in this
     * parameter order, because same-typed neighbours such as the four TextViews would be swapped
     * silently.
     */
    protected ActivityPrizeUpgradeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView mIvLevel, ImageView mIvPrizeUpgradeTitle, ImageView mIvWine, LinearLayout mLlStroke,
            TextView mTvCheckWineCellar, TextView mTvConfirmUpgrade, TextView mTvTips, TextView mTvWineName,
            RelativeLayout rlTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvLevel = mIvLevel;
        this.mIvPrizeUpgradeTitle = mIvPrizeUpgradeTitle;
        this.mIvWine = mIvWine;
        this.mLlStroke = mLlStroke;
        this.mTvCheckWineCellar = mTvCheckWineCellar;
        this.mTvConfirmUpgrade = mTvConfirmUpgrade;
        this.mTvTips = mTvTips;
        this.mTvWineName = mTvWineName;
        this.rlTitle = rlTitle;
    }

    /**
     * With attachToRoot true the new tree is added to root. With false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityPrizeUpgradeSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrizeUpgradeSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPrizeUpgradeSuccessBinding>inflateInternal(inflater,
                R.layout.activity_prize_upgrade_success, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the returned root carries no layout parameters derived from a parent.
     */
    @NonNull
    public static ActivityPrizeUpgradeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrizeUpgradeSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPrizeUpgradeSuccessBinding>inflateInternal(inflater,
                R.layout.activity_prize_upgrade_success, null, false, bindingComponent);
    }

    public static ActivityPrizeUpgradeSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view is the root of an inflated activity_prize_upgrade_success tree.
     */
    @Deprecated
    public static ActivityPrizeUpgradeSuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPrizeUpgradeSuccessBinding)bind(bindingComponent, view, R.layout.activity_prize_upgrade_success);
    }
}
