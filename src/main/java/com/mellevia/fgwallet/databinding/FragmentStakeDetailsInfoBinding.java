/*
 * Declares typed handles for the stake-details layout's views and the static entry points that
 * create them. Each inflate overload without a component passes DataBindingUtil's default
 * component to its deprecated twin, which inflates R.layout.fragment_stake_details_info through
 * ViewDataBinding.inflateInternal; the bind pair wraps a view that already exists. The protected
 * constructor only stores the views it is handed, so a subclass must resolve and cast them in the
 * declared parameter order.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

@SuppressWarnings("deprecation")
public abstract class FragmentStakeDetailsInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnClaimReward;

    @NonNull
    public final TextView btnDetails;

    @NonNull
    public final TextView btnUnStake;

    @NonNull
    public final LinearLayout lnFrozen;

    @NonNull
    public final ProgressBar progressBarFull;

    @NonNull
    public final LinearLayout staked;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvFrozenBalance;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvStakedAmount;

    protected FragmentStakeDetailsInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnClaimReward, TextView btnDetails, TextView btnUnStake,
        LinearLayout lnFrozen, ProgressBar progressBarFull, LinearLayout staked, TextView tvAmount,
        TextView tvFrozenBalance, TextView tvReward, TextView tvStakedAmount) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClaimReward = btnClaimReward;
        this.btnDetails = btnDetails;
        this.btnUnStake = btnUnStake;
        this.lnFrozen = lnFrozen;
        this.progressBarFull = progressBarFull;
        this.staked = staked;
        this.tvAmount = tvAmount;
        this.tvFrozenBalance = tvFrozenBalance;
        this.tvReward = tvReward;
        this.tvStakedAmount = tvStakedAmount;
    }

    @NonNull
    public static FragmentStakeDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned binding's
        // root is not yet added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStakeDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStakeDetailsInfoBinding>inflateInternal(inflater, R.layout.fragment_stake_details_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStakeDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStakeDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root gets no parent layout
        // parameters and stays detached.
        return ViewDataBinding.<FragmentStakeDetailsInfoBinding>inflateInternal(inflater, R.layout.fragment_stake_details_info, null, false, component);
    }

    @NonNull
    public static FragmentStakeDetailsInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStakeDetailsInfoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of a fragment_stake_details_info layout for the cast to this
        // type to hold.
        return (FragmentStakeDetailsInfoBinding)bind(component, view, R.layout.fragment_stake_details_info);
    }
}
