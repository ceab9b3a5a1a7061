/*
 * Represents the transaction-history layout as two included bindings, hasContent and noContent,
 * with no direct views declared here. Inflation goes through inflateInternal with
 * R.layout.fragment_transaction_history, defaulting to DataBindingUtil's default component; bind
 * attaches to a view that is already inflated.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

@SuppressWarnings("deprecation")
public abstract class FragmentTransactionHistoryBinding extends ViewDataBinding {

    /**
     * Both fields are nested bindings, each with its own views and pending state; which one is
     * shown is not decided in this class.
     */
    @NonNull
    public final HasContentTransactionHistoryBinding hasContent;

    @NonNull
    public final NoContentTransactionHistoryBinding noContent;

    protected FragmentTransactionHistoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, HasContentTransactionHistoryBinding hasContent,
        NoContentTransactionHistoryBinding noContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hasContent = hasContent;
        this.noContent = noContent;
    }

    @NonNull
    public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component all pass DataBindingUtil.getDefaultComponent(), which
        // is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_transaction_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root to a
        // container.
        return ViewDataBinding.<FragmentTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_transaction_history, null, false, component);
    }

    @NonNull
    public static FragmentTransactionHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTransactionHistoryBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must come from fragment_transaction_history for the cast to this type to hold.
        return (FragmentTransactionHistoryBinding)bind(component, view, R.layout.fragment_transaction_history);
    }
}
