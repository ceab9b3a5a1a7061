/*
 * Declares the three views of the fragment_buy_crypto_history layout, two guidelines and a
 * RecyclerView, as public final fields, with static factories that inflate or bind that layout. A
 * subclass fills the fields through the protected constructor, and the factories pick that
 * subclass through ViewDataBinding.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevia.fgwallet.R;

public abstract class FragmentBuyCryptoHistoryBinding extends ViewDataBinding {
    @NonNull
    public final Guideline col005;

    @NonNull
    public final Guideline col095;

    /**
     * recyclerView is the only field here that holds content; the guidelines only position it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The views must be passed in the order col005, col095, recyclerView; the two guidelines share
     * a type, so swapping them would still compile.
     */
    protected FragmentBuyCryptoHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline col005, Guideline col095, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.col005 = col005;
        this.col095 = col095;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentBuyCryptoHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and otherwise forwards the arguments unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBuyCryptoHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_buy_crypto_history and returns its binding;
        // attachToRoot decides whether the new view is added to the parent.
        return ViewDataBinding.<FragmentBuyCryptoHistoryBinding>inflateInternal(inflater, R.layout.fragment_buy_crypto_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBuyCryptoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBuyCryptoHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false flag mean no parent layout parameters are applied.
        return ViewDataBinding.<FragmentBuyCryptoHistoryBinding>inflateInternal(inflater, R.layout.fragment_buy_crypto_history, null, false, component);
    }

    @NonNull
    public static FragmentBuyCryptoHistoryBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBuyCryptoHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_buy_crypto_history.
        return (FragmentBuyCryptoHistoryBinding)bind(component, view, R.layout.fragment_buy_crypto_history);
    }
}
