/*
 * Exposes the item_staked_history layout through typed fields: a RelativeLayout and three text
 * views holding amount, claimable and symbol values. Its static factories inflate that layout or
 * wrap a view already built from it, passing item_staked_history to the data binding library. The
 * default-component overloads forward to the deprecated explicit-component ones, so every path
 * returns one binding whose fields point into the same tree.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

public abstract class ItemStakedHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout stakedHistory;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvClaimable;

    @NonNull
    public final TextView tvSymbol;

    /**
     * The parameter order is stakedHistory, tvAmount, tvClaimable, tvSymbol. A subclass must map
     * its found views to this order, not to their order in the layout.
     */
    protected ItemStakedHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout stakedHistory, TextView tvAmount, TextView tvClaimable,
            TextView tvSymbol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stakedHistory = stakedHistory;
        this.tvAmount = tvAmount;
        this.tvClaimable = tvClaimable;
        this.tvSymbol = tvSymbol;
    }

    @NonNull
    public static ItemStakedHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. A non-null root provides layout params, and it
        // adopts the tree only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStakedHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Deprecated overload taking an explicit component. It inflates item_staked_history.
        return ViewDataBinding.<ItemStakedHistoryBinding>inflateInternal(inflater, R.layout.item_staked_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStakedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller positions the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStakedHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemStakedHistoryBinding>inflateInternal(inflater, R.layout.item_staked_history, null, false, bindingComponent);
    }

    public static ItemStakedHistoryBinding bind(@NonNull View view) {
        // Binds an existing view tree. The cast in the overload requires it to be built from
        // item_staked_history.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStakedHistoryBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ItemStakedHistoryBinding)bind(bindingComponent, view, R.layout.item_staked_history);
    }
}
