/*
 * Exposes the staked-history layout's eight views as final typed fields: a title row, symbol,
 * amount and claimable texts, a list, a swipe-refresh layout and a no-data text. Callers get an
 * instance from inflate, which routes through DataBindingUtil's default component to
 * ViewDataBinding.inflateInternal with R.layout.fragment_staked_history, or from bind for a view
 * that is already inflated. Construction belongs to a subclass that looks up each view and passes
 * it in parameter order.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.mellevia.fgwallet.R;

@SuppressWarnings("deprecation")
public abstract class FragmentStakedHistoryBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout constMain;

    @NonNull
    public final ConstraintLayout lnTitle;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SwipeRefreshLayout swipe;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvClaimable;

    @NonNull
    public final MaterialTextView tvNoData;

    @NonNull
    public final TextView tvSymbol;

    protected FragmentStakedHistoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout constMain, ConstraintLayout lnTitle,
        RecyclerView recyclerview, SwipeRefreshLayout swipe, TextView tvAmount,
        TextView tvClaimable, MaterialTextView tvNoData, TextView tvSymbol) {
        // The base class receives the component and root before any field is set, so it cannot
        // read these views during its own setup.
        super(_bindingComponent, _root, _localFieldCount);
        this.constMain = constMain;
        this.lnTitle = lnTitle;
        this.recyclerview = recyclerview;
        this.swipe = swipe;
        this.tvAmount = tvAmount;
        this.tvClaimable = tvClaimable;
        this.tvNoData = tvNoData;
        this.tvSymbol = tvSymbol;
    }

    @NonNull
    public static FragmentStakedHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root is only a source of layout parameters unless attachToRoot is true, in which case
        // the new view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStakedHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStakedHistoryBinding>inflateInternal(inflater, R.layout.fragment_staked_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStakedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStakedHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Detached inflation: no parent, nothing attached, and the root view has no parent layout
        // parameters until it is added somewhere.
        return ViewDataBinding.<FragmentStakedHistoryBinding>inflateInternal(inflater, R.layout.fragment_staked_history, null, false, component);
    }

    @NonNull
    public static FragmentStakedHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStakedHistoryBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the binding the base class builds for this layout id; it works on a view already
        // inflated from fragment_staked_history.
        return (FragmentStakedHistoryBinding)bind(component, view, R.layout.fragment_staked_history);
    }
}
